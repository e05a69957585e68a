/*
 * Edits seven units: speed, distance, depth, wind speed, temperature, swell height and tide
 * height. Each is stored on the user as a numeric string code. onResume checks the button for each
 * stored code, and update reads the checked buttons back into codes. update then either writes the
 * codes into the local user JSON (user id "0") or sends them to the server and stores the returned
 * user. A selector group switches between the navigation and weather layouts. With a "from" extra
 * the button reads "NEXT", and a save continues to NotificationPreferencesActivity with "from" set
 * to "boarding".
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.WhyAskDialog;
import com.dralenix.android.databinding.PreferencesActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import org.json.JSONObject;

public class PreferencesActivity extends Activity {
    private PreferencesActivityBinding binding;

    private KnowWake application;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferences);

        application = KnowWake.getInstance();

        if (getIntent().hasExtra("from")) {
            binding.update.setText("NEXT");
        }
        binding.ibBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
        });

        binding.update.setOnClickListener(view -> update());
        binding.whyAsk.setOnClickListener(view -> new WhyAskDialog(this));
        // Keeps only one of the two layouts visible. An id other than these two leaves visibility
        // as it was, so the starting state comes from the layout file.
        binding.rgSelector.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_navigation:
                    binding.layoutNavigation.setVisibility(View.VISIBLE);
                    binding.layoutWeather.setVisibility(View.GONE);
                    break;
                case R.id.rb_weather:
                    binding.layoutNavigation.setVisibility(View.GONE);
                    binding.layoutWeather.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
    }

    @Override protected void onResume() {
        super.onResume();
        // Each switch maps a stored code to a button. Codes outside the listed cases leave that
        // group unchanged, and a null code throws a NullPointerException when the switch runs on
        // it.
        switch (application.getUser_2().getSpeedUnit()) {
            case "0":
                binding.rbKmHr.setChecked(true);
                break;
            case "1":
                binding.rbKts.setChecked(true);
                break;
            case "2":
                binding.rbMph.setChecked(true);
                break;
        }
        switch (application.getUser_2().getDistanceUnit()) {
            case "0":
                binding.rbKm.setChecked(true);
                break;
            case "1":
                binding.rbNm.setChecked(true);
                break;
            case "2":
                binding.rbMi.setChecked(true);
                break;
        }
        switch (application.getUser_2().getDepthUnit()) {
            case "0":
                binding.rbMeters.setChecked(true);
                break;
            case "1":
                binding.rbFeet.setChecked(true);
                break;
            case "2":
                binding.rbFathoms.setChecked(true);
                break;
        }
        // The wind codes use a different order from the speed codes. Here "0" means knots and "1"
        // means km/h, while for speed "0" means km/h and "1" means knots, so the two must not be
        // mixed up when editing.
        switch (application.getUser_2().getWind_speed()) {
            case "0":
                binding.rbWindKnots.setChecked(true);
                break;
            case "1":
                binding.rbWindKmHr.setChecked(true);
                break;
            case "2":
                binding.rbWindMph.setChecked(true);
                break;
            case "3":
                binding.rbWindMs.setChecked(true);
                break;
        }
        switch (application.getUser_2().getTemperature()) {
            case "0":
                binding.rbC.setChecked(true);
                break;
            case "1":
                binding.rbF.setChecked(true);
                break;
        }
        switch (application.getUser_2().getSwell_height()) {
            case "0":
                binding.rbSwellMeters.setChecked(true);
                break;
            case "1":
                binding.rbSwellFeet.setChecked(true);
                break;
        }
        switch (application.getUser_2().getTide_height()) {
            case "0":
                binding.rbTideMeters.setChecked(true);
                break;
            case "1":
                binding.rbTideFeet.setChecked(true);
                break;
        }
    }

    /**
     * Each code starts at a default that is kept when no listed button is checked. The km/h,
     * meters and m/s buttons have no case of their own and rely on these defaults.
     */
    void update() {
        Utils.logEvent(this, "preference_update", null);
        // The km/h button and an empty selection both leave "0". Example: with rb_kts checked the
        // result is "1".
        String speedUnit = "0";
        switch (binding.rgSpeed.getCheckedRadioButtonId()) {
            case R.id.rb_kts:
                speedUnit = "1";
                break;
            case R.id.rb_mph:
                speedUnit = "2";
                break;
        }
        String distanceUnit = "0";
        switch (binding.rgDistance.getCheckedRadioButtonId()) {
            case R.id.rb_km:
                distanceUnit = "0";
                break;
            case R.id.rb_nm:
                distanceUnit = "1";
                break;
            case R.id.rb_mi:
                distanceUnit = "2";
                break;
        }
        String depth = "0";
        switch (binding.rgDepth.getCheckedRadioButtonId()) {
            case R.id.rb_feet:
                depth = "1";
                break;
            case R.id.rb_fathoms:
                depth = "2";
                break;
        }
        // This default is "3", not "0", so the m/s button, which has no case, still saves as "3",
        // the code onResume reads back as m/s.
        String wind_speed = "3";
        switch (binding.rgWindSpeed.getCheckedRadioButtonId()) {
            case R.id.rb_wind_knots:
                wind_speed = "0";
                break;
            case R.id.rb_wind_kmHr:
                wind_speed = "1";
                break;
            case R.id.rb_wind_mph:
                wind_speed = "2";
                break;
        }
        String temperature = "0";
        switch (binding.rgTemperature.getCheckedRadioButtonId()) {
            case R.id.rb_c:
                temperature = "0";
                break;
            case R.id.rb_f:
                temperature = "1";
                break;
        }
        // Only feet has a case, so meters or no selection saves "0". The tide group below follows
        // the same rule.
        String swell_height = "0";
        switch (binding.rgSwellHeight.getCheckedRadioButtonId()) {
            case R.id.rb_swell_feet:
                swell_height = "1";
                break;
        }
        String tide_height = "0";
        switch (binding.rgTideHeight.getCheckedRadioButtonId()) {
            case R.id.rb_tide_feet:
                tide_height = "1";
                break;
        }

        // With user id "0" the codes go into the local user JSON under these keys and nothing is
        // sent. Any exception is caught with no message, and the screen stays open. The return
        // skips the request below.
        if (application.getUser_2().getUserId().equals("0")) {
            try {
                JSONObject jsonObject = application.getUserJsonObject();
                jsonObject.put("speedUnit", speedUnit);
                jsonObject.put("distanceUnit", distanceUnit);
                jsonObject.put("depthUnit", depth);
                jsonObject.put("wind_speed", wind_speed);
                jsonObject.put("temperature", temperature);
                jsonObject.put("swell_height", swell_height);
                jsonObject.put("tide_height", tide_height);

                application.updateUser(jsonObject);

                // Passes the onboarding marker on, so NotificationPreferencesActivity relabels its
                // button and then opens the map after its own save.
                if (getIntent().hasExtra("from")) {
                    Intent intent = new Intent(this, NotificationPreferencesActivity.class);
                    intent.putExtra("from", "boarding");
                    startActivity(intent);
                } else {
                    KWToast.showSuccessMessage(this, "Preferences updated");

                }
                finish();
            } catch (Exception e) {
            }
            return;
        }

        // Builds the request URL from the user id and the seven codes. The handler below acts only
        // on a non-null response with no error.
        String url = HttpParamBuilder.getUpdatePreferencesURL(application.getUser_2().getUserId(), speedUnit, distanceUnit, depth, wind_speed, temperature, swell_height, tide_height);
        new HttpRequest(this, "UPD", url,
                new HttpResponseHandler() {
                    @Override
                    public void onHttpRequestComplete(String tag, JSONObject jsonObject, VolleyError error) {
                        if (jsonObject != null && error == null) {
                            application.updateUser(jsonObject);

                            if (getIntent().hasExtra("from")) {
                                Intent intent = new Intent(PreferencesActivity.this, NotificationPreferencesActivity.class);
                                intent.putExtra("from", "boarding");
                                startActivity(intent);
                            } else {
                                // Sets the static flag on MapActivity only on this path. The
                                // onboarding path and the local branch above leave it unchanged.
                                MapActivity.isStationChanged = true;
                                KWToast.showSuccessMessage(PreferencesActivity.this, "Preferences updated");

                            }
                            // Closes this screen after a successful save on either path. After a
                            // failed request the screen stays open.
                            finish();
                        }
                    }
                }, true, getString(R.string.please_wait)).execute();
    }

}
