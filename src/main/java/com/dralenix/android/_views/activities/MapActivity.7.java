package com.dralenix.android._views.activities;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.MarkerManager;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.AddCSDialog;
import com.dralenix.android._views.dialogs.RatingDialogs;
import com.dralenix.android._views.dialogs.SOSDialogs;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.databinding.AddPOIAlertDialogBinding;
import com.dralenix.android.databinding.DepthDialogBinding;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.databinding.PirateDialogBinding;
import com.dralenix.android.databinding.RoutingErrorDialogBinding;
import com.dralenix.android.databinding.ShareLocationDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.PendingPOI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen showing POIs, the anchor alarm, crowd-sourced pins and saved spots. It also receives
 * location and HTTP callbacks.
 */
public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        HttpResponseHandler {

    private Circle alarmCircle;
    private GoogleMap googleMap;
    private MapActivityBinding binding;
    int width;
    private boolean focusCurrentLocation;
    private String longitude;
    private boolean isReviewed;

    private KnowWake application;

    private AnimatorSet animationSet;

    private MarkerManager.Collection poiReqMarkers;

    private Location currentLocation;
    private Location mapCenterLocation;


    private void showDepthDialog() {
        // Skipped for good once the user has ticked "don't ask".
        if (application.isDepthDontShow())

            return;

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        // 270 dp converted to pixels for this screen's density.
        int dialogWidth = (int) Utils.convertDpToPx(this, 270);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);

        DepthDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.depth_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.show();
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnOk.setOnClickListener(v -> {
            Utils.logEvent(MapActivity.this,"reveal_depth_ok",null);
            // The preference is stored only when the box is ticked on OK.
            if(binding.cbDontAsk.isChecked())
            {
                application.setDepthDontShow(true);
            }
            dialog.dismiss();
        });


    }

    private void showPirateDialog() {
        if (!application.isPirate())
        {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.CustomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);

        PirateDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.pirate_dialog, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.show();
        // Uses the activity field width, not a locally computed one.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnChoosePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(MapActivity.this, UpgrateAccountActivity.class);
                startActivity(intent);
            }
        });
        binding.btnPirate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void showRoutingErrorDialog() {
        if (application.isRoutingErrorDontShow())
            return;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division runs before the multiplication. A 1080 px wide screen gives 1080 / 100
        // = 10, then 10 * 70 = 700 px, not 756.
        int width = (displayMetrics.widthPixels / 100) * 70;

        Dialog dialog = new Dialog(this, R.style.CustomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);
        RoutingErrorDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_routing_error, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        Utils.logEvent(this,"routing_error_popup",null);

        binding.btnOk.setOnClickListener(v -> {

            if (binding.cbAR.isChecked())
                application.setRoutingErrorDontShow(true);

            dialog.dismiss();
        });

    }

    int sostimeCount;

    public void showShareLocationDialog(boolean isSOS) {
        // Only the SOS path resets sostimeCount to 30. Other calls leave it unchanged.
        if (isSOS)
            sostimeCount = 30;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Same 70% width rule as the routing dialog. For example, 1440 px gives 14 * 70 = 980 px.
        int width = (displayMetrics.widthPixels / 100) * 70;

        Dialog dialog = new Dialog(this, R.style.CustomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);
        ShareLocationDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share_location, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
        Utils.logEvent(this,"share_location_popup",null);

        binding.btnOk.setOnClickListener(v -> dialog.dismiss());

    }

    private void fetchCurrentPOI() {
        Location centreRegion = new Location("");
        centreRegion.setLatitude(googleMap.getCameraPosition().target.latitude);
        centreRegion.setLongitude(googleMap.getCameraPosition().target.longitude);

        // distanceTo returns metres, so dividing by 1000 gives kilometres. POIs are refetched only
        // when the camera target is more than 40 km from the last fetch centre. For example, 45000
        // m gives 45 km, so the centre moves and POIs are fetched; 39000 m gives 39 km and nothing
        // happens. mapCenterLocation must already be set before this runs.
        float distanceInKM = mapCenterLocation.distanceTo(new Location(centreRegion)) / 1000;
        if (distanceInKM > 40) {
            mapCenterLocation = centreRegion;
            fetchPOIs();
        }
    }

    private void reCentreAndZoom() {
        if (googleMap == null || currentLocation == null)
            return;
        double currentLat = currentLocation.getLatitude();
        double currntLon = currentLocation.getLongitude();

        LatLng latLng = new LatLng(currentLat, currntLon);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5f));
        // Each call flips focusCurrentLocation rather than setting it.
        focusCurrentLocation = !focusCurrentLocation;

        // Six decimals in the default locale. For example, 25.7617 and -80.1918 give "25.761700,
        // -80.191800"; locales with a decimal comma give "25,761700".
        String lat = String.format(Locale.getDefault(), "%.6f", currentLat);
        String lon = String.format(Locale.getDefault(), "%.6f", currntLon);
        String latLongText = String.format(Locale.getDefault(), "%1$s, %2$s", lat, lon);

        binding.latLng.setText("(" + latLongText + ")");
        // The listener is replaced on each call, so it copies the latest text, without the
        // parentheses.
        binding.btnCopy.setOnClickListener(v -> {
            binding.latLngView.setVisibility(View.GONE);
            ClipboardManager systemService = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Location", latLongText);
            systemService.setPrimaryClip(clip);
        });

        animationSet.start();
    }

    private void reCentre() {
        if (googleMap == null || currentLocation == null)
            return;
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        // Keeps the current zoom, unlike reCentreAndZoom, which forces 16.5.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleMap.getCameraPosition().zoom));
    }

    private void showAlarm() {
        // Returns if the alarm screen is already showing, so a second player and vibration are not
        // started.
        if (binding.alarmView.alarmScreen.getVisibility() == View.VISIBLE)
            return;
        //play media
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // The player is created and set to loop even when sound is off. Only start() depends on
        // the setting.
        MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), notification);
        mediaPlayer.setLooping(true);
        if (application.getAlarmSound()) {
            mediaPlayer.start();
        }

        //start vibration
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Starts at once, vibrates 100 ms, then pauses 1000 ms. Repeat index 0 loops the whole
        // pattern until cancel().
        long[] pattern = {0, 100, 1000};
        if (application.getAlarmVibrate() && vibrator.hasVibrator())
            vibrator.vibrate(pattern, 0);


        binding.alarmView.alarmScreen.setVisibility(View.VISIBLE);
        binding.alarmView.btnStopAlarm.setOnClickListener(v -> {
            //stop alarm
            application.setAlarm(0);
            if (alarmCircle != null) {
                alarmCircle.remove();
                alarmCircle = null;
            }
            binding.btnAnchorAlarm.setVisibility(View.GONE);
            binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
            binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);

            binding.alarmView.alarmScreen.setVisibility(View.GONE);
            // The player is stopped and released only if it is playing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            vibrator.cancel();
        });

    }

    /**
     * Builds the analytics key from subcategory and action. For example, "3" with "save" gives
     * "shallow_save". An unknown id gives "_save".
     */
    private void setCSEvent(String subId, String action) {
        String key = "";
        switch (subId) {
            case "1":
                key = "debris";
                break;
            case "2":
                key = "nopass";
                break;
            case "3":
                key = "shallow";
                break;
            case "4":
                key = "marine";
                break;
            case "5":
                key = "relaxed";
                break;
            case "6":
                key = "crowded";
                break;
            case "7":
                key = "party";
                break;
            case "8":
                key = "patrol";
                break;
            case "9":
                key = "sos";
                break;
            case "18":
                key = "dive_flag";
                break;
            case "addLocation":
                key = "saved_spot";
                break;
        }
        key = key + "_" + action;
        Utils.logEvent(this,key,null);
    }

    public void showAddCSDialog() {

        // onChanged runs on every emission of the category list, and each emission builds a new
        // AddCSDialog.
        application.getKnowWakeDatabase().poIsDAO().getCSCategories().observe(this, new Observer<List<CSCategory>>() {
            @Override
            public void onChanged(List<CSCategory> cSCategories) {
                if (cSCategories == null)
                    return;
                for (CSCategory csCategory : cSCategories) {
                    // Category "7" is kept as sosCategory so the SOS flow below can be given it.
                    if (csCategory.getID().equals("7")) {
                        sosCategory = csCategory;
                    }
                }
                AddCSDialog addCSDialog = new AddCSDialog(MapActivity.this, cSCategories);

                addCSDialog.setDialogDismiss(value -> {
                    // Whatever was chosen, closing the dialog returns the camera to
                    // mapCenterLocation at zoom 16.5.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude()), 16.5f));

                    // An empty category id means the dialog closed without a choice.
                    if (TextUtils.isEmpty(addCSDialog.getCategoryId()))
                        return;
                    if (addCSDialog.getCategoryId().equals("addPOI")) {
                        openAddPOIActivity();
                        return;
                    }

                    if (addCSDialog.getCategoryId().equals("7")) {
                        new SOSDialogs(MapActivity.this, sosCategory, currentLocation.getLatitude(), currentLocation.getLongitude());
                        return;
                    }
                    // Category "8" with no value does nothing. The value "1" posts at once without
                    // the pin step. Any other value goes through pin placement below.
                    if (addCSDialog.getCategoryId().equals("8") && addCSDialog.getValue().isEmpty())
                        return;
                    if (addCSDialog.getCategoryId().equals("8") && addCSDialog.getValue().equals("1")) {
                        addCSPoint(addCSDialog.getCategoryId(), addCSDialog.getSubCategoryId(), addCSDialog.getValue());
                        return;
                    }

                    // These listeners are reassigned each time the pin layout is shown, so they
                    // capture the current dialog's choices.
                    binding.setLocation.mpveChartClose.setOnClickListener(view -> {
                        binding.setLocationLayout.setVisibility(View.GONE);
                        binding.pinPoint.setVisibility(View.GONE);
                        setCSEvent(addCSDialog.getSubCategoryId(),"cancel");
                    });

                    binding.setLocationLayout.setVisibility(View.VISIBLE);
                    binding.pinPoint.setVisibility(View.VISIBLE);

                    // Saved spots reuse the pin image and "ADD" label of category "5".
                    if (addCSDialog.getSubCategoryId().equals("addLocation"))
                        setPinHead("5");
                    else
                        setPinHead(addCSDialog.getCategoryId());

                    binding.setLocation.btnSend.setOnClickListener(view -> {
                        // Category "6" (map issue) leaves the pin step and finishes in the fix
                        // chart dialog, sending the subcategory id as the issue id.
                        if (addCSDialog.getCategoryId().equals("6")) {
                            binding.setLocationLayout.setVisibility(View.GONE);
                            binding.pinPoint.setVisibility(View.GONE);
                            addCSDialog.showFixChartDialog(fixValue -> {
                                if (!addCSDialog.getCategoryId().isEmpty()) {
                                    addMapIssue(addCSDialog.getSubCategoryId());
                                }
                            });
                        } else
                        {
                            setCSEvent(addCSDialog.getSubCategoryId(),"save");
                            if (addCSDialog.getSubCategoryId().equals("addLocation")) {
                                binding.setLocationLayout.setVisibility(View.GONE);
                                binding.pinPoint.setVisibility(View.GONE);
                                addCSDialog.showSaveSpotDialog(spotValue -> {
                                    if (!TextUtils.isEmpty(addCSDialog.getCategoryId()) && !TextUtils.isEmpty(addCSDialog.getValue()))
                                        addSaveLocation(addCSDialog.getCategoryId(), addCSDialog.getValue());
                                });
                            } else
                                addCSPoint(addCSDialog.getCategoryId(), addCSDialog.getSubCategoryId(), addCSDialog.getValue());
                        }
                    });
                });


            }
        });
    }

    private void setPinHead(String categoryID) {
        binding.setLocation.btnSend.setText("POST");
        // Category "5" is labelled "ADD". All others keep "POST". Pin images are read from the
        // app's files directory by logo name.
        if (categoryID.equals("5")) {
            binding.setLocation.btnSend.setText("ADD");

            final String imagePath = getFilesDir() + "/" + application.getCSLogo("5");
            Glide.with(this).load(imagePath).into(binding.pinHead);
        } else {
            final String imagePath = getFilesDir() + "/" + application.getCSLogo(categoryID);
            Glide.with(this).load(imagePath).into(binding.pinHead);
        }
    }

    CSCategory sosCategory;

    /**
     * Posts mapCenterLocation, not the current camera target that the other post methods use.
     */
    private void addMapIssue(String issueId) {
        Utils.logEvent(this,"map_issue_send",null);
        new HttpRequest(this, "addCRD", HttpParamBuilder
                .getMapIssueURL(application.getUser_2().getEmail(),
                        application.getUser_2().getUserId(),
                        issueId,
                        mapCenterLocation.getLatitude(),
                        mapCenterLocation.getLongitude()
                ), (body, result, responseCode) -> {
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
        }, true, getString(R.string.please_wait)).execute();
    }

    private void addSaveLocation(String spotID, String notes) {
        // Coordinates are read from the camera target at the moment of the call, where the pin
        // overlay sits.
        new HttpRequest(this, "addLocation", HttpParamBuilder
                .getAddLocationURL(spotID,
                        notes,
                        application.getUser_2().getUserId(),
                        googleMap.getCameraPosition().target.latitude,
                        googleMap.getCameraPosition().target.longitude
                ), (body, result, responseCode) -> {
            if (result != null) {
                try {
                    Utils.logEvent(this,"cs_pin_post",null);
                    // Turns the saved-places layer on before refetching so the new spot is
                    // visible.
                    application.setSavedPlaces(true);
                    binding.sidMenuView.poiView.savedPlacesStatus.setChecked(application.isSavedPlaces());
                    fetchPOIs();
                    KWToast.showSuccessMessage(this, "Your location has been saved");
                } catch (Exception e) {

                }
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    private void updateSaveLocation(PrivateLocation location, String name, String notes) {
        new HttpRequest(this, "addLocation", HttpParamBuilder
                .getUpdateLocationURL(
                        location.getLoc_id(),
                        name,
                        notes
                ), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String response, JSONObject result, VolleyError error) {
                // The in-memory location changes only when the server returned a parsed result.
                if (result != null) {
                    location.setName(name);
                    location.setNotes(notes);
                }

            }
        }, true, getString(R.string.please_wait)).execute();
    }

    private void addCSPoint(String mainCategoryID, String categoryID, String remark) {

        if (remark == null)
            remark = "";
        String urlForAR = HttpParamBuilder.getAddCrowdPOIURL(
                mainCategoryID,
                categoryID,
                application.getUser_2().getUserId(),
                "",
                remark,
                "0",
                googleMap.getCameraPosition().target.latitude,
                googleMap.getCameraPosition().target.longitude
        );

        // For category "8" the remark moves to the sixth argument and the fifth is left empty.
        // Every other category sends the remark fifth and "0" sixth.
        if (mainCategoryID.equals("8")) {
            urlForAR = HttpParamBuilder.getAddCrowdPOIURL(
                    mainCategoryID,
                    categoryID,
                    application.getUser_2().getUserId(),
                    "",
                    "",
                    remark,
                    googleMap.getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude
            );
        }

        // The lambda needs an effectively final copy, because remark may be reassigned above.
        String finalRemark = remark;
        new HttpRequest(this, "addCRD", urlForAR, (body, result, responseCode) -> {
            Utils.logEvent(this,"cs_pin_post",null);
            if (mainCategoryID.equals("8") && finalRemark.equals("1")) {
                try {
                    // Stores the post time under a key built from the returned comment id. For
                    // example, comment_id 42 gives "VDF_Time42". If comment_id is missing, the
                    // exception is only logged, but sostimeCount is still reset to 30.
                    Utils.saveLongSharedPreference(this, System.currentTimeMillis(), "VDF_Time" + result.getInt("comment_id"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sostimeCount = 30;
            }
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
            // The rating dialog opens after every post while isReviewed is false.
            if (!isReviewed) {
                new RatingDialogs(this);
            }
            fetchPOIs();

        }, true, getString(R.string.please_wait)).execute();
    }

    private void addPOI(String name, String remarks) {
        HttpResponseHandler responseHandler = (body, result, responseCode) -> {
            // A post counts as successful only when there is a parsed result and responseCode is
            // null. Otherwise the pin layout stays visible.
            if (result != null && responseCode == null) {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
                Utils.logEvent(this,"poi_request_posted",null);
                KWToast.showSuccessMessage(this, "Your request has been received.");
                fetchPOIs();

            }
        };
        HttpPostRequest addPOI = new HttpPostRequest(
                this,
                "addPOI",
                HttpParamBuilder.getAddPOIBulkURL(),
                responseHandler,
                true,
                getString(R.string.please_wait),
                HttpParamBuilder.getAddPOIJSON(
                        application.getUser_2().getUserId(),
                        googleMap.getCameraPosition().target.latitude,
                        googleMap.getCameraPosition().target.longitude,
                        name,
                        remarks
                )
        );
        addPOI.execute();
    }

    private void getPOIRequests() {
        // Pirate users never get pending POI request markers.
        if (application.isPirate())
            return;

        // Existing request markers are cleared first so a refetch does not stack duplicates.
        if (poiReqMarkers != null)
            poiReqMarkers.clear();

        HttpRequest httpRequest = new HttpRequest(this,
                "POI_Requests",
                HttpParamBuilder.getRequestedPOIURL(application.getUser_2().getUserId()),
                (response, result, responseCode) -> {
                    if (result == null) {
                        return;
                    }
                    try {
                        // Each entry of "details" becomes one pending marker. Any exception ends
                        // the loop silently, and markers added before it stay on the map.
                        for (int i = 0; i < result.getJSONArray("details").length(); i++) {
                            JSONObject jsonObject = result.getJSONArray("details").getJSONObject(i);

                            addPendingPOIMarker(new PendingPOI(jsonObject));
                        }
                    } catch (Exception e) {

                    }
                }, false, getString(R.string.please_wait)
        );
        httpRequest.execute();
    }

    private void openAddPOIActivity() {
        // After "don't show" has been chosen, this opens straight at mapCenterLocation. The
        // first-time path below opens at currentLocation instead. Request code 2 identifies the
        // result.
        if (application.isAddPOIDialogShown()) {
            Intent intent = new Intent(this, AddPOIActivity.class);
            intent.putExtra("lat", mapCenterLocation.getLatitude());
            intent.putExtra("lon", mapCenterLocation.getLongitude());
            startActivityForResult(intent, 2);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return;
        }
        Dialog alertDialog = new Dialog(this, R.style.CustomDialog);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setDimAmount(0);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(this);

        AddPOIAlertDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.add_poi_alert_dialog, null, false);
        alertDialog.setContentView(binding.getRoot());

        alertDialog.show();
        binding.btnOk.setOnClickListener(view -> {
            if (binding.chkDontShow.isChecked()) {
                application.setAddPOIDialogShown();
            }
            alertDialog.dismiss();
            // Without a GPS fix the add-POI screen is not opened, and only an error toast is
            // shown.
            if (currentLocation != null) {
                Intent intent = new Intent(this, AddPOIActivity.class);
                intent.putExtra("lat", currentLocation.getLatitude());
                intent.putExtra("lon", currentLocation.getLongitude());
                startActivityForResult(intent, 2);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            } else
                KWToast.showErrorMessage(this, "Could not get current location");

        });
    }
}
