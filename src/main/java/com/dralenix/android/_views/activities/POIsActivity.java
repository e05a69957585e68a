/*
 * Shows a panel, 90% of the screen wide, for choosing the map type and switching the wake-zone and
 * tow-zone layers on or off. Each choice is written to the KnowWake application the moment it is
 * tapped. onCreate highlights the stored map type and sets every point-of-interest icon to half
 * opacity. Only the two zone icons can start at full opacity, which reflects their stored flags.
 * Save and back both return RESULT_OK with an empty intent, and the overridden finish plays a
 * slide animation on every exit.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.POIActivityBinding;

public class POIsActivity extends Activity {

    private KnowWake application;
    private POIActivityBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pois);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division happens before the multiplication, so the width rounds down to a
        // multiple of 90. Example: 1080 gives 1080 / 100 = 10, then 10 * 90 = 900, and 1079 also
        // gives 900.
        width = displayMetrics.widthPixels / 100 * 90;
        binding.parent.getLayoutParams().width = width;

        application = KnowWake.getInstance();

        binding.ivMarinas.setOnClickListener(poiClickListener);
        binding.ivRestaurants.setOnClickListener(poiClickListener);
        binding.ivDiveShops.setOnClickListener(poiClickListener);
        binding.ivSandBars.setOnClickListener(poiClickListener);
        binding.ivInlets.setOnClickListener(poiClickListener);
        binding.ivBoatRamps.setOnClickListener(poiClickListener);
        binding.ivSnorkelSpots.setOnClickListener(poiClickListener);
        binding.ivDiveSites.setOnClickListener(poiClickListener);
        binding.ivServices.setOnClickListener(poiClickListener);
        binding.ivWakeZone.setOnClickListener(poiClickListener);
        binding.ivTowZones.setOnClickListener(poiClickListener);

        binding.tvMapHybrid.setOnClickListener(mapTypeClickListener);
        binding.tvMapNormal.setOnClickListener(mapTypeClickListener);
        binding.tvMapSatelite.setOnClickListener(mapTypeClickListener);

        // Inverts the colours of the button for the stored map type. A value that matches none of
        // the three cases leaves all three buttons with their layout colours.
        int mapType_index = application.getMapType();
        switch (mapType_index) {
            case GoogleMap.MAP_TYPE_NORMAL:
                binding.tvMapNormal.setBackgroundColor(Color.BLACK);
                binding.tvMapNormal.setTextColor(Color.WHITE);
                break;
            case GoogleMap.MAP_TYPE_SATELLITE:
                binding.tvMapSatelite.setBackgroundColor(Color.BLACK);
                binding.tvMapSatelite.setTextColor(Color.WHITE);
                break;
            case GoogleMap.MAP_TYPE_HYBRID:
                binding.tvMapHybrid.setBackgroundColor(Color.BLACK);
                binding.tvMapHybrid.setTextColor(Color.WHITE);
                break;
        }

        // Half opacity marks a layer as off. The zone icons use full opacity when their stored
        // flag is set, and poiClickListener keeps the two in step.
        binding.ivMarinas.setAlpha(0.5f);
        binding.ivRestaurants.setAlpha(0.5f);
        binding.ivDiveShops.setAlpha(0.5f);
        binding.ivSandBars.setAlpha(0.5f);
        binding.ivBoatRamps.setAlpha(0.5f);
        binding.ivSnorkelSpots.setAlpha(0.5f);
        binding.ivDiveSites.setAlpha(0.5f);
        binding.ivServices.setAlpha(0.5f);
        binding.ivInlets.setAlpha(0.5f);
        binding.ivWakeZone.setAlpha(application.isSetWakeZones() ? 1f : 0.5f);
        binding.ivTowZones.setAlpha(application.isSetTowZones() ? 1f : 0.5f);

        // Runs after the defaults above, so when isPirate is true these four icons end at 0.3
        // whatever was set before.
        if (application.isPirate()) {
            binding.ivRestaurants.setAlpha(0.3f);
            binding.ivServices.setAlpha(0.3f);
            binding.ivDiveShops.setAlpha(0.3f);
            binding.ivMarinas.setAlpha(0.3f);
        }

        // The listeners have already stored every choice, so save only reports RESULT_OK and
        // closes.
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        });
    }

    /**
     * Panel width in pixels, computed once in onCreate.
     */
    int width;
    /**
     * Resets all three buttons, inverts the tapped one and stores its map type, as the zone toggles
     * store theirs. The cast holds because only the three TextViews use this listener.
     */
    View.OnClickListener mapTypeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            binding.tvMapHybrid.setBackgroundColor(Color.WHITE);
            binding.tvMapNormal.setBackgroundColor(Color.WHITE);
            binding.tvMapSatelite.setBackgroundColor(Color.WHITE);

            binding.tvMapHybrid.setTextColor(Color.BLACK);
            binding.tvMapNormal.setTextColor(Color.BLACK);
            binding.tvMapSatelite.setTextColor(Color.BLACK);

            v.setBackgroundColor(Color.BLACK);
            ((TextView) v).setTextColor(Color.WHITE);
            // Any tapped view that is neither the normal nor the satellite button falls through to
            // MAP_TYPE_HYBRID.
            application.setMapType(v == binding.tvMapNormal ? GoogleMap.MAP_TYPE_NORMAL
                    : v == binding.tvMapSatelite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_HYBRID);
        }

    };
    // Only the wake and tow zone icons toggle here; other POI clicks are ignored
    View.OnClickListener poiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the stored flag on each tap and flips both the flag and the icon opacity
            // together, so repeated taps alternate between 0.5 and 1.
            switch (v.getId()) {
                case R.id.ivWakeZone:
                    if (application.isSetWakeZones()) {
                        binding.ivWakeZone.setAlpha(0.5f);
                        application.setWakeZone(false);
                    } else {
                        binding.ivWakeZone.setAlpha(1f);
                        application.setWakeZone(true);
                    }
                    break;
                case R.id.ivTowZones:
                    if (application.isSetTowZones()) {
                        binding.ivTowZones.setAlpha(0.5f);
                        application.setTowZones(false);
                    } else {
                        binding.ivTowZones.setAlpha(1f);
                        application.setTowZones(true);
                    }
                    break;
            }
        }
    };

    /**
     * super is not called, so this method alone closes the screen, and back reports RESULT_OK just
     * like save does.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }


    /**
     * The transition runs after super.finish(), so every path that closes this screen, whether
     * save or back, uses the same slide.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
