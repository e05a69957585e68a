/*
 * Lists the breadcrumb entries held in MapActivity's static breadcrumbArrayList and lets the user
 * choose one to send back to the activity that started this screen. onCreate binds the layout,
 * wires the back button to finish without a result, and calls setUpList. setUpList builds the
 * adapter once over that shared list and installs the click handler. Tapping an entry that has at
 * least one point returns its details as the result and closes the screen.
 */
package com.dralenix.android._views.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.model.LatLng;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.BreadcrumbAdapter;
import com.dralenix.android.databinding.ActivityBreadcrumbsBinding;

import java.util.List;

public class BreadcrumbsActivity extends AppCompatActivity {
    private BreadcrumbAdapter savedPlacesAdapter;
    private KnowWake application;
    private ActivityBreadcrumbsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_breadcrumbs);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(v -> finish());
        setUpList();
    }

    /**
     * The layout manager, divider and adapter are created only while no adapter exists, so a
     * repeat call cannot stack a second divider. The click listener is set again on every call.
     */
    private void setUpList() {
        if (savedPlacesAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            savedPlacesAdapter = new BreadcrumbAdapter(this,  MapActivity.breadcrumbArrayList);
            binding.recyclerView.setAdapter(savedPlacesAdapter);
        }
        savedPlacesAdapter.setClickViewOnChartListener((view, position) -> {
            List<LatLng> listings = MapActivity.breadcrumbArrayList.get(position).getListings();
            // An entry with null or empty listings ignores the tap, so the screen stays open and
            // no result is set.
            if(listings!=null && listings.size()>=1) {
                Intent intent = new Intent();
                intent.putExtra("name", MapActivity.breadcrumbArrayList.get(position).getName());
                // Only the first point of the entry is returned, as separate latitude and
                // longitude doubles.
                intent.putExtra("lat", listings.get(0).latitude);
                intent.putExtra("lng", listings.get(0).longitude);
                intent.putExtra("position", position);
                intent.putExtra("point", "Trip");
                setResult(RESULT_OK, intent);
                // The flag is written into the shared static list itself, not a copy, so
                // MapActivity's own list carries the change.
                MapActivity.breadcrumbArrayList.get(position).setEnable(true);
                finish();
            }
        });

    }
}
