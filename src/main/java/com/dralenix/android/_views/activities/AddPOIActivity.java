/*
 * Lets the user choose a point-of-interest category, either from a wrapping grid fed by the local
 * database's POI categories or from a single saved-places icon. A grid tap stores the category id
 * and pin icon and dims the icon, while tapping the icon sets a fixed "addLocation" id and clears
 * the grid selection. Send returns the choice as Intent extras with RESULT_OK. Close also returns
 * RESULT_OK but with no extras, and back returns RESULT_CANCELED. Every exit goes through the
 * overridden finish, which adds a slide animation.
 */
package com.dralenix.android._views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.POIChooseAdapter;
import com.dralenix.android.databinding.AddPOIActivityBinding;
import com.dralenix.android.utils.Utils;

public class AddPOIActivity extends AppCompatActivity {

    AddPOIActivityBinding binding;

    /**
     * Created in the LiveData observer, so it stays null until the first category list arrives.
     */
    private POIChooseAdapter poiCategoryAdapter;

    double lat, lon;
    /**
     * An empty string means nothing is chosen yet; addPOI refuses to return a result in that
     * state.
     */
    String categoryId = "";
    String pinIcon = "";

    private KnowWake application;

    int width;

    private static final int REQUEST_CODE_POI_DETAIL = 1012;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_poi);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Integer division runs first, so a 1080 px wide screen gives 10 * 90 = 900.
        width = dm.widthPixels/100 * 90;

        application = KnowWake.getInstance();
        String logo = getFilesDir() + "/" + application.getCSLogo("5");
        Glide.with(this).load(logo).into(binding.ivSavedPlaces);

        // The saved-places choice uses a fixed id and no pin icon, and setSelectedIndex(-1) clears
        // the grid highlight. The null check covers taps that happen before the categories have
        // loaded.
        binding.ivSavedPlaces.setOnClickListener(v -> {
            binding.ivSavedPlaces.setAlpha(1f);
            categoryId = "addLocation";
            if(poiCategoryAdapter != null){
                poiCategoryAdapter.setSelectedIndex(-1);
            }
        });

        // The result carries no extras, so the caller gets RESULT_OK without a categoryId.
        binding.ivClose.setOnClickListener(v -> {
            Intent resultIntent = new Intent();
            setResult(RESULT_OK,resultIntent);
            finish();
        });

        binding.btnSend.setOnClickListener(view -> {
            addPOI();
        });

        Utils.logEvent(this, "location_start", null);

        // Runs on every emission of the category list. It republishes the list into the static
        // MapActivity.poiCategories and rebuilds the layout manager and adapter from scratch.
        application.getKnowWakeDatabase().poIsDAO().getPOICategories().observe(this, poiCategories -> {
            if(poiCategories == null) return;
            MapActivity.poiCategories = poiCategories;
            FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(this);
            mFlexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
            mFlexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

            binding.poiRecyclerView.setLayoutManager(mFlexboxLayoutManager);

            poiCategoryAdapter = new POIChooseAdapter(this, poiCategories);
            binding.poiRecyclerView.setAdapter(poiCategoryAdapter);

            // Ceiling division for three items per row: 7 categories give 2 rows plus 1 for the
            // remainder, so 3 rows.
            int rows = poiCategories.size()/3;
            if(poiCategories.size() % 3 != 0){
                rows += 1;
            }

            int height = (int) Math.ceil(Utils.convertDpToPx(this,108));
            // The list height is fixed to rows times 108 dp in pixels, so 3 rows take 324 dp.
            binding.poiRecyclerView.getLayoutParams().height = rows * height;

            // A grid tap records that category's id and pin icon and dims the saved-places icon to
            // show it is no longer selected.
            poiCategoryAdapter.setItemClickListener((view, position) -> {
                categoryId = poiCategories.get(position).getID();
                pinIcon = poiCategories.get(position).getPin_icon();

                binding.ivSavedPlaces.setAlpha(0.5f);
            });
        });
    }

    private void addPOI() {
        if(categoryId.isEmpty()){
            Toast.makeText(this,"Select POI",Toast.LENGTH_SHORT).show();
            return;
        }

        // The caller reads the chosen category through the "categoryId" and "pinIcon" extras.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("categoryId",categoryId);
        resultIntent.putExtra("pinIcon",pinIcon);
        setResult(RESULT_OK,resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        setResult(RESULT_CANCELED,resultIntent);
        finish();
    }

    @Override
    public void finish() {
        // The slide transition is applied after every finish call, including close, send and back.
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

}
