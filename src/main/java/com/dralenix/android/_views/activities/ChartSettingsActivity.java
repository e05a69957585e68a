/*
 * Offers four mutually exclusive map types as check boxes bound to the map type stored on the
 * application object. Checking a box writes its Google Maps type constant to the application and
 * then calls setChartType, which redraws all four boxes from the stored value. onCreate calls
 * setChartType once after wiring the listeners, so the screen opens showing the saved type.
 */
package com.dralenix.android._views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.ActivityChartSettingsBinding;

public class ChartSettingsActivity extends AppCompatActivity {

    private ActivityChartSettingsBinding binding;
    private KnowWake application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart_settings);
        application = KnowWake.getInstance();
        binding.ibBack.setOnClickListener(view -> finish());

        // Each listener acts only on b == true. setChartType unchecks the other boxes, and that
        // fires their listeners with false, which the listeners ignore, so the update does not
        // recurse.
        binding.cbStandard.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                application.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                setChartType();
            }
        });

        binding.cbSatellite.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                application.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                setChartType();
            }
        });

        binding.cbHybrid.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                application.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                setChartType();
            }
        });

        binding.cbTerrain.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                application.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                setChartType();
            }
        });

        // Runs after the listeners are attached, so the box set to checked here also fires its
        // listener. That listener writes back the same stored type and redraws once more.
        setChartType();

    }

    /**
     * Checks exactly the box that matches the stored type and clears the other three. setChecked
     * fires a listener only when the state actually changes. Any stored value outside these four
     * cases leaves the boxes as they are.
     */
    private void setChartType() {

        switch (application.getMapType()) {
            case GoogleMap.MAP_TYPE_HYBRID:
                binding.cbStandard.setChecked(false);
                binding.cbSatellite.setChecked(false);
                binding.cbHybrid.setChecked(true);
                binding.cbTerrain.setChecked(false);
                break;
            case GoogleMap.MAP_TYPE_NORMAL:
                binding.cbStandard.setChecked(true);
                binding.cbSatellite.setChecked(false);
                binding.cbHybrid.setChecked(false);
                binding.cbTerrain.setChecked(false);
                break;
            case GoogleMap.MAP_TYPE_TERRAIN:
                binding.cbStandard.setChecked(false);
                binding.cbSatellite.setChecked(false);
                binding.cbHybrid.setChecked(false);
                binding.cbTerrain.setChecked(true);
                break;
            case GoogleMap.MAP_TYPE_SATELLITE:
                binding.cbStandard.setChecked(false);
                binding.cbSatellite.setChecked(true);
                binding.cbHybrid.setChecked(false);
                binding.cbTerrain.setChecked(false);
                break;

        }
    }


}
