/*
 * Shows a craft advisory passed in through intent extras: a title, an icon file that Glide loads
 * from the app's files directory, and a JSON array that CraftAdapter renders as a divided list.
 * Without extras only the back button is wired up.
 */
package com.dralenix.android._views.activities;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.CraftAdapter;
import com.dralenix.android.databinding.CraftAdviseActivityBinding;
import com.dralenix.android.utils.Utils;

import org.json.JSONArray;

public class CraftAdvisoryActivity extends AppCompatActivity {

    private CraftAdviseActivityBinding binding;
    private KnowWake application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_craft_advise);
        application = KnowWake.getInstance();

        if (getIntent().getExtras() != null) {
            String title = getIntent().getStringExtra("craftAdvisoryMainTitle");
            String advisoryData = getIntent().getStringExtra("craftAdvisoryData");
            String fileName = getIntent().getStringExtra("craftAdvisoryIcon");

            binding.tvTitle.setText(title);

            Glide.with(this).load(getFilesDir() + "/" + fileName).into(binding.craftAdvisory);

            setUpList(advisoryData);
        }

        binding.back.setOnClickListener(view -> finish());
    }

    private void setUpList(String data) {
        // Empty data leaves the list blank, and text that is not a JSON array is caught, so the
        // list then gets no adapter either.
        if (Utils.isEmpty(data)) return;
        try {
            JSONArray advisoryData = new JSONArray(data);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(CraftAdvisoryActivity.this));
            // The divider is added on each call; onCreate makes that call at most once.
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(CraftAdvisoryActivity.this, DividerItemDecoration.VERTICAL));

            CraftAdapter adapter = new CraftAdapter(CraftAdvisoryActivity.this, advisoryData);
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception ignored) {

        }
    }
}
