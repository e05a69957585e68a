package com.dralenix.android._views.activities;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.SaveTripDialog;
import com.dralenix.android._views.dialogs.SetAlarmDialog;
import com.dralenix.android._views.dialogs.SignInDialog;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.databinding.ARDialogBinding;
import com.dralenix.android.databinding.BCrumbDialogBinding;
import com.dralenix.android.databinding.FilePlanDialogBinding;
import com.dralenix.android.databinding.LegendDialogBinding;
import com.dralenix.android.databinding.LogoutDialogBinding;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.databinding.SocialDialogBinding;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.POI;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.download.DownloadChannelMarkers;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main map screen. It reacts to map readiness, Google API client connection changes, location
 * updates and HTTP responses, and drives the side menu toggles, dialogs and overlays.
 */
public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {


    /**
     * Holds the single anchor alarm circle. It is null whenever no alarm is drawn, and code checks
     * for null before removing it.
     */
    private Circle alarmCircle;
    private KnowWake application;
    private MapActivityBinding binding;
    private DownloadChannelMarkers downloadChannelMarkers;
    private GoogleMap googleMap;
    private Polyline polyLine;
    int width;
    private final boolean mRequestingLocationUpdates = true;
    private Location currentLocation;
    /**
     * This field is static, so the chosen station is shared by every MapActivity instance in the
     * process and outlives recreation of the activity.
     */
    public static WxStation selectedStation = null;
    private final String phoneNumber = "";
    private boolean shallRefreshPOI = false;
    private boolean enableBreadcrumbs = false;
    private String lattitude = "";
    private String longitude = "";
    private double poiLat = 0.0;
    private double poiLng = 0.0;
    private int perm_poi_count = -1;
    private final long pulseDuration = 1000L;

    /**
     * The SOS circles, lines and animations are each kept in their own map, all keyed by String.
     */
    HashMap<String, Circle> sosCircles = new HashMap<>();
    HashMap<String, Polyline> sosLines = new HashMap<>();
    HashMap<String, ValueAnimator> sosAnimations = new HashMap<>();
    private final ArrayList<Polyline> paradeRoutes = new ArrayList<>();
    private boolean isReviewed = false;
    private long countTimer = 0L;

    /**
     * Any click on a POI status view only opens the sign-in dialog.
     */
    private final View.OnClickListener onClickPoiStatusListener = v -> new SignInDialog(MapActivity.this);

    View.OnClickListener poiClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The refresh flag is raised for every click in this listener before the switch,
            // including share location, wake zone and the clicks that return early below.
            shallRefreshPOI = true;

            switch (v.getId()) {
                case R.id.share_location_status:
                    // The shared-location state lives in the application. The server is told "0"
                    // or "1" to match, and turning sharing on also opens the share dialog.
                    if (application.isSharedLocation()) {
                        binding.sidMenuView.shareLocationStatus.setText("OFF");
                        binding.sidMenuView.shareLocationStatus.setTextColor(Color.RED);
                        binding.sidMenuView.sLView.setVisibility(View.GONE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_down);
                        application.setShareLocation(false);
                        updateShareLocation("0");
                    } else {
                        application.setShareLocation(true);
                        binding.sidMenuView.shareLocationStatus.setText("ON");
                        binding.sidMenuView.shareLocationStatus.setTextColor(getResources().getColor(R.color.on_text_color));
                        binding.sidMenuView.sLView.setVisibility(View.VISIBLE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_up);
                        updateShareLocation("1");
                        showShareLocationDialog(false);
                    }
                    break;
                case R.id.breadcrumbs_status:
                case R.id.btnStopTracks:
                    // The slide layer closes first, so the map is visible while the camera moves.
                    binding.mSlideLayer.closeLayer(true);
                    // One toggle serves both the side menu entry and the on-map stop button. Its
                    // new value picks between the stop branch and the start branch.
                    enableBreadcrumbs = !enableBreadcrumbs;
                    binding.sidMenuView.breadcrumbsStatus.setText(enableBreadcrumbs ? "Stop" : "Start New");
                    if (!enableBreadcrumbs) {
                        binding.btnStopTracks.setVisibility(View.GONE);
                        // The camera only moves when both the map and a fix exist. The save dialog
                        // opens either way.
                        if (googleMap != null && currentLocation != null) {
                            double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                            LatLng ll = new LatLng(lat, lng);
                            // Stopping flattens the camera to tilt 0, while starting uses tilt 60.
                            // Both keep zoom 16.5 and a north bearing.
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(ll)      // Sets the center of the map to location user
                                    .tilt(0)                   // Sets the tilt of the camera to 0 degrees
                                    .zoom(16.5f)               // Sets the zoom
                                    .bearing(0)                // Sets the orientation of the camera to north
                                    .build();                  // Creates a CameraPosition from the builder
                            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                        // The current track is handed to the save dialog before anything else can
                        // replace or clear the field.
                        Polyline polyline = polyLine;
                        SaveTripDialog traceDialog = new SaveTripDialog(MapActivity.this, polyline);
                        // Resuming from the save dialog turns recording back on without clearing
                        // polyLine or distance, so the same trip keeps growing. Only the start
                        // branch below resets them.
                        traceDialog.setDialogDismiss(dialogInterface -> {
                            if (traceDialog.isResume()) {
                                enableBreadcrumbs = true;
                                binding.sidMenuView.breadcrumbsStatus.setText(enableBreadcrumbs ? "Stop" : "Start New");
                                binding.btnStopTracks.setVisibility(View.VISIBLE);
                            }
                        });

                    } else {

                        // Starting a recording drops the previous track and zeroes the running
                        // distance, so each new trip is measured from zero.
                        polyLine = null;
                        distance = 0.0;
                        if (googleMap != null && currentLocation != null) {
                            double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                            LatLng ll = new LatLng(lat, lng);
                            CameraPosition cameraPosition = new CameraPosition.Builder()
                                    .target(ll)      // Sets the center of the map to location user
                                    .tilt(60)                   // Sets the tilt of the camera to 60 degrees
                                    .zoom(16.5f)               // Sets the zoom
                                    .bearing(0)                // Sets the orientation of the camera to north
                                    .build();                  // Creates a CameraPosition from the builder
                            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                        }
                        binding.btnStopTracks.setVisibility(View.VISIBLE);
                        // The breadcrumb hint appears on every start until the user ticks its
                        // checkbox and presses OK.
                        if (!application.isBCDontShow()) {


                            final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The hint cannot be cancelled with back or an outside touch, so OK is
                            // the only way out, and that is where the "don't show" choice is read.
                            dialog.setCancelable(false);
                            // Zero dim keeps the map fully visible behind the hint.
                            dialog.getWindow().setDimAmount(0);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // This local name shadows the activity's binding field, so inside this
                            // block and its OK handler "binding" means the hint dialog layout, not
                            // the map screen.
                            final BCrumbDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.dialog_bc_on, null, false);
                            dialog.setContentView(binding.getRoot());
                            // Uses the width field, so the hint is only sized sensibly once width
                            // has been set.
                            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            binding.btnOk.setOnClickListener(view -> {
                                dialog.dismiss();

                                if (binding.cbAR.isChecked()) {

                                    application.setBCDontShow(true);
                                }
                            });
                        }
                    }
                    break;
                case R.id.ivSavedPlaces:
                    application.setSavedPlaces(!application.isSavedPlaces());
                    binding.sidMenuView.poiView.savedPlacesStatus.setChecked(application.isSavedPlaces());
                    break;
                case R.id.ivInlets:
                    // Pirate users return here. For others this click has no effect beyond the
                    // refresh flag set above. The same applies to the cases below.
                    if (application.isPirate()) return;
                    break;
                case R.id.ivServices:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivDiveSites:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivDiveShops:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivFavorites:
                    application.setFavorites(!application.isFavorites());
                    // The favorites flag is flipped before the permanent POIs are fetched, so the
                    // fetch sees the new value.
                    fetchPermanentPOIs();
                    binding.sidMenuView.poiView.favoritesStatus.setChecked(application.isFavorites());
                    checkPOIstatus();
                    break;
                case R.id.ivRestaurants:
                    if (application.isPirate()) return;
                    break;
                case R.id.ivMarinas:
                    if (application.isPirate()) return;
                    break;
                case R.id.pois_status:
                    // enableAllPOIs takes 1 or 0, and the new state is read back from the
                    // application to drive the text, color and list visibility.
                    application.enableAllPOIs(application.isAllPOisEnabled() ? 0 : 1);
                    binding.sidMenuView.poisStatus.setTextColor(application.isAllPOisEnabled() ? getResources().getColor(R.color.on_text_color) : Color.RED);
                    binding.sidMenuView.poisStatus.setText(application.isAllPOisEnabled() ? "ON" : "OFF");
                    if (application.isAllPOisEnabled()) {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_up);
                    } else {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.GONE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_down);
                    }
                    break;
                case R.id.ivWakeZone:
                    // The wake zone flag is flipped, and drawZones runs after either branch so the
                    // map reflects the new value.
                    if (application.isSetWakeZones()) {
                        application.setWakeZone(false);
                        binding.sidMenuView.wakeZoneStatus.setText("OFF");
                        binding.sidMenuView.wakeZoneStatus.setTextColor(Color.RED);
                    } else {
                        application.setWakeZone(true);
                        binding.sidMenuView.wakeZoneStatus.setText("ON");
                        binding.sidMenuView.wakeZoneStatus.setTextColor(getResources().getColor(R.color.on_text_color));
                    }
                    drawZones();
                    break;
                case R.id.ivShareLocation:
                    if (binding.sidMenuView.sLView.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.sLView.setVisibility(View.GONE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.sLView.setVisibility(View.VISIBLE);
                        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
            }
        }
    };
    View.OnClickListener homeScreenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.about: {
                    Utils.logEvent(MapActivity.this, "about_us", null);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app.example/learn-more/"));
                    startActivity(intent);
                    break;
                }
                case R.id.bcDropdown:
                case R.id.bcOptions:
                    // Breadcrumbs, favorites and saved places all start with request code 6, so a
                    // result cannot be told apart by code alone.
                    startActivityForResult(new Intent(MapActivity.this, BreadcrumbsActivity.class), 6);
                    break;
                case R.id.beSocial: {
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final SocialDialogBinding socialBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.social_dialog, null, false);
                    dialog.setContentView(socialBinding.getRoot());
                    dialog.show();
                    // The width is set after show, so this dialog is full width with its height
                    // following its content.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    socialBinding.tvFacebook.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.facebook.com/exampleapp/"));
                        startActivity(intent);
                    });
                    socialBinding.tvInstagram.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.instagram.com/exampleapp/"));
                        startActivity(intent);
                    });
                    socialBinding.tvTwitter.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://twitter.com/exampleapp"));
                        startActivity(intent);
                    });
                    socialBinding.tvCancel.setOnClickListener(view -> dialog.dismiss());
                    break;
                }
                case R.id.btnAnchorAlarm:
                case R.id.ivAlarm:
                    // The slide layer closes first. The alarm dialog then opens only when both the
                    // map and a location fix are available, and otherwise nothing else happens.
                    binding.mSlideLayer.closeLayer(true);
                    if (googleMap != null && currentLocation != null) {
                        double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                        LatLng ll = new LatLng(lat, lng);
                        // moveCamera jumps instantly, unlike the animated moves used for
                        // breadcrumbs, so the circle is placed on an already centered map.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 16.5f));
                        // lat and lng are captured when the button is pressed, so the circle
                        // center and the stored alarm position both use that fix, not any later
                        // location update.
                        new SetAlarmDialog(MapActivity.this, radius -> {
                            // radius is given in feet, the circle needs meters
                            if (alarmCircle == null) {
                                alarmCircle = googleMap.addCircle(new CircleOptions()
                                        .center(new LatLng(lat, lng))
                                        .radius(radius * 0.3048)
                                        .strokeColor(ContextCompat.getColor(MapActivity.this, R.color.blue))
                                        .fillColor(ContextCompat.getColor(MapActivity.this, R.color.blue)));
                            } else {
                                alarmCircle.setRadius(radius * 0.3048);
                            }
                        }).setDialogDismiss(dialogInterface -> {
                            if (!application.isAlarm()) {
                                if (alarmCircle != null) {
                                    alarmCircle.remove();
                                    alarmCircle = null;
                                }
                                binding.btnAnchorAlarm.setVisibility(View.GONE);
                            } else {
                                binding.btnAnchorAlarm.setVisibility(View.VISIBLE);
                                // Stores the position from when the dialog opened, which matches
                                // the circle's center.
                                application.setAlarmLatLongs(lat, lng);
                            }
                            binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
                            binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);
                        });
                    }
                    break;
                case R.id.btn_stop_alarm:
                    // setAlarm takes an int flag. 0 turns the alarm off, and the circle and stop
                    // button are then cleared to match.
                    application.setAlarm(0);
                    if (alarmCircle != null) {
                        alarmCircle.remove();
                        alarmCircle = null;
                    }
                    binding.btnAnchorAlarm.setVisibility(View.GONE);
                    binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
                    binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);
                    break;
                case R.id.checkList:
                    Utils.logEvent(MapActivity.this, "checklist_view", null);
                    startActivity(new Intent(MapActivity.this, ChecklistActivity.class));
                    break;
                case R.id.contactUs: {
                    Utils.logEvent(MapActivity.this, "contact_us", null);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@app.example"));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Example App contact");
                    intent.putExtra(Intent.EXTRA_TEXT, "Example App ");
                    startActivity(Intent.createChooser(intent, "Example App"));
                    break;
                }
                case R.id.floatPlan: {
                    binding.mSlideLayer.closeLayer(true);
                    Utils.logEvent(MapActivity.this, "float_plan_view", null);
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setDimAmount(0);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final FilePlanDialogBinding planBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.file_plan_layout, null, false);
                    dialog.setContentView(planBinding.getRoot());
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // about 70% of the screen width
                    int dialogWidth = metrics.widthPixels / 100 * 70;
                    dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    // The message is built once per dialog and shared by the email and text
                    // buttons, so both send the same body.
                    final StringBuilder builder = new StringBuilder();
                    builder.append("Hi,\n");
                    builder.append(" \n");
                    builder.append("Sending you this information about my trip in case of an emergency. This is where I am going and when I plan to return. Please contact the authorities if you do not hear from me within an hour of my intended time. Thanks! \n");
                    builder.append(" \n");
                    builder.append("Name:  \n");
                    builder.append(" \n");
                    builder.append("Phone Number:  \n");
                    builder.append(" \n");
                    builder.append("Vessel Description & CF Number: \n");
                    builder.append(" \n");
                    builder.append("Number of Passengers & Crew: \n");
                    builder.append(" \n");
                    builder.append("Departure Location: \n");
                    builder.append(" \n");
                    builder.append("Departure Date/Time: \n");
                    builder.append(" \n");
                    builder.append("Destinatnion Location: \n");
                    builder.append(" \n");
                    builder.append("Contact Date/Time: \n");
                    planBinding.btnEmail.setOnClickListener(view -> {
                        Utils.logEvent(MapActivity.this, "float_plan_email", null);
                        dialog.dismiss();
                        // Empty mailto parts leave the recipient for the user to fill in the mail
                        // app.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "FLOAT PLAN UPDATE");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                        startActivity(Intent.createChooser(emailIntent, "Send float plan..."));
                    });
                    // Unlike email, sending a text leaves the float plan dialog open.
                    planBinding.btnText.setOnClickListener(view -> {
                        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.putExtra("sms_body", builder.toString());
                        smsIntent.setType("vnd.android-dir/mms-sms");
                        startActivity(smsIntent);
                    });
                    planBinding.btnNo.setOnClickListener(view -> dialog.dismiss());
                    break;
                }
                case R.id.fvDropdown:
                    startActivityForResult(new Intent(MapActivity.this, FavoriteActivity.class), 6);
                    break;
                case R.id.ivBoat:
                case R.id.settings: {
                    // Pirate users cannot reach settings from either the boat icon or the settings
                    // entry.
                    if (application.isPirate()) {
                        return;
                    }
                    Intent intent = new Intent(MapActivity.this, SettingsActivity.class);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
                    break;
                }
                case R.id.ivChartType:
                    if (binding.sidMenuView.typeCBs.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.typeCBs.setVisibility(View.GONE);
                        binding.sidMenuView.spChartType.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.typeCBs.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spChartType.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                case R.id.ivLogout: {
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final LogoutDialogBinding logoutBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.logout_dialog, null, false);
                    dialog.setContentView(logoutBinding.getRoot());
                    dialog.show();
                    dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                    logoutBinding.btnSend.setOnClickListener(view -> {
                        dialog.dismiss();
                        // The dialog is dismissed before logout runs.
                        application.logout();
                    });
                    logoutBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
                    break;
                }
                case R.id.ivOverlay:
                    if (binding.sidMenuView.overlayCBs.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.overlayCBs.setVisibility(View.GONE);
                        binding.sidMenuView.spOverlay.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.overlayCBs.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spOverlay.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                case R.id.ivPointsOfInterest:
                    if (binding.sidMenuView.poiView.poiItemList.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.GONE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        binding.sidMenuView.poiView.poiItemList.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spPOIs.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                case R.id.legendLayout: {
                    Utils.logEvent(MapActivity.this, "legend_view", null);
                    final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog3);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The legend is the only dialog here that back or an outside touch can close.
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    final LegendDialogBinding legendBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.legend_layout, null, false);
                    dialog.setContentView(legendBinding.getRoot());
                    dialog.show();
                    dialog.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
                    legendBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
                    legendBinding.tvPrivacyPolicy.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.app.example/privacy-policy/"));
                        startActivity(intent);
                    });
                    legendBinding.tvTermsOfUser.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://www.app.example/terms-of-use/"));
                        startActivity(intent);
                    });
                    legendBinding.tvAbout.setOnClickListener(view -> {
                        Utils.logEvent(MapActivity.this, "about_us", null);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://app.example/learn-more/"));
                        startActivity(intent);
                    });
                    break;
                }
                case R.id.mapType:
                    if (binding.sidMenuView.chartView.getVisibility() == View.VISIBLE) {
                        binding.sidMenuView.chartView.setVisibility(View.GONE);
                        binding.sidMenuView.spMapType.setImageResource(R.drawable.ic_arrow_down);
                    } else {
                        Utils.logEvent(MapActivity.this, "map_type_view", null);
                        binding.sidMenuView.chartView.setVisibility(View.VISIBLE);
                        binding.sidMenuView.spMapType.setImageResource(R.drawable.ic_arrow_up);
                    }
                    break;
                case R.id.myFriends:
                    Utils.logEvent(MapActivity.this, "my_friend_view", null);
                    startActivity(new Intent(MapActivity.this, ChatThreadActivity.class));
                    break;
                case R.id.shareApp: {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://app.example"));
                    startActivity(intent);
                    break;
                }
                case R.id.spDropdown:
                    startActivityForResult(new Intent(MapActivity.this, SavedPlacesActivity.class), 6);
                    break;
            }
        }
    };
    View.OnClickListener clickListeners = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.ivChannelMarker:
                    // The channel marker setting cannot change while markers are downloading. The
                    // user gets a wait message instead.
                    if (!downloadChannelMarkers.isDownloading()) {
                        application.setChannelMarker(!application.isChannelMarker());
                        binding.sidMenuView.cbChannelMarkers.setChecked(application.isChannelMarker());
                    } else {
                        KWToast.showInfoMessage(MapActivity.this, "Loading Data. Please wait ...");
                    }
                    break;
                case R.id.slide_arrow:
                    binding.mSlideLayer.closeLayer(true);
                    binding.sidMenuView.searchBar.setText("");
                    break;
                case R.id.returnButton:
                    binding.mSlideLayer.closeLayer(true);
                    break;
                case R.id.btnRecentre:
                    if (googleMap != null && currentLocation != null) {
                        double lat = currentLocation.getLatitude(), lng = currentLocation.getLongitude();
                        LatLng ll = new LatLng(lat, lng);
                        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 16.5f));
                        // The focus flag only flips when a recentre actually happens, that is,
                        // when a map and a fix both exist.
                        focusCurrentLocation = !focusCurrentLocation;
                    }
                    break;
                case R.id.ivPOI:
                    Intent intent = new Intent(MapActivity.this, POIsActivity.class);
                    binding.mSlideLayer.openLayer(true);
                    Utils.logEvent(MapActivity.this, "helm_view", null);
                    break;
                case R.id.ivCaptain:
                    // Pirate users get the sign-in dialog instead of the camera.
                    if (application.isPirate()) {
                        new SignInDialog(MapActivity.this);
                        return;
                    }
                    // After the user ticks the AR dialog checkbox, the camera opens directly with
                    // no dialog.
                    if (application.isARDontShow()) {
                        Intent aIntent = new Intent(MapActivity.this, AugmentedRealityLocationActivity.class);
                        // Request code 5 marks a return from the AR screen. The path through the
                        // dialog's OK button uses the same code.
                        startActivityForResult(aIntent, 5);

                    } else {
                        Utils.logEvent(MapActivity.this, "camera_view", null);
                        final Dialog dialog = new Dialog(MapActivity.this, R.style.CustomDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.getWindow().setDimAmount(0);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        final ARDialogBinding ARdialogBinding = DataBindingUtil.inflate(LayoutInflater.from(MapActivity.this), R.layout.dialog_ar, null, false);
                        dialog.setContentView(ARdialogBinding.getRoot());
                        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.show();
                        ARdialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Utils.logEvent(MapActivity.this, "camera_ok", null);
                                dialog.dismiss();

                                // The "don't show" choice is saved only when OK is pressed with
                                // the box ticked.
                                if (ARdialogBinding.cbAR.isChecked()) {

                                    application.setARDontShow(true);
                                }
                                Intent aIntent = new Intent(MapActivity.this, AugmentedRealityLocationActivity.class);
                                startActivityForResult(aIntent, 5);
                            }
                        });
                    }
                    break;
                case R.id.ivBottomRight:
                    // Adding needs a known location. Without one the user only sees an error
                    // toast.
                    if (currentLocation != null) {
                        showAddCSDialog();

                    } else {
                        KWToast.showErrorMessage(MapActivity.this, "Could not get current location");
                    }
                    break;
            }
        }
    };


    boolean isMarkerRotating = false;
    boolean isFirstTime = true;
    int sostimeCount = 30;
    boolean root = false, tow = false;

    @Nullable
    POI poi = null;

    @Nullable
    private POI startPOI = null;
    @Nullable
    private POI finishPOI = null;


    private boolean focusCurrentLocation = false;
    /**
     * Running trip distance. It is reset to 0.0 each time a new breadcrumb recording starts.
     */
    double distance = 0.0;

    private final PolylineOptions rectOptions = new PolylineOptions();

    private boolean enableDepth = false;

    private Location mapCenterLocation;

    private final CompoundButton.OnCheckedChangeListener onOverlayChangedListener = (buttonView, isChecked) -> {

        if (buttonView.getId() == R.id.cb_wakezone) {
            application.setWakeZone(isChecked);
            drawZones();
        } else if (buttonView.getId() == R.id.cb_channel_markers) {
            // This is the same download guard as the channel marker icon. While downloading, the
            // checkbox still changes visually but the setting does not.
            if (!downloadChannelMarkers.isDownloading()) {
                application.setChannelMarker(isChecked);
                binding.ivChannelMarker.setImageResource(application.isChannelMarker() ? R.drawable.channel_marker_on : R.drawable.channel_marker_off);
                // Markers are fetched around the map center, not the device location.
                fetchChannelMarkers(mapCenterLocation);
            } else {
                KWToast.showInfoMessage(MapActivity.this, "Loading Data. Please wait ...");
            }
        } else if (buttonView.getId() == R.id.cb_icw) {
            // ICW and AIS are stored as 0 whatever the checkbox shows, and the user is told the
            // feature is unavailable.
            application.setICW(0);
            KWToast.showErrorMessage(MapActivity.this, "This feature is not supported yet.");
        } else if (buttonView.getId() == R.id.cb_ais) {
            application.setAIS(0);
            KWToast.showErrorMessage(MapActivity.this, "This feature is not supported yet.");
        }
        // setOverlays runs after every overlay checkbox change, including blocked and unsupported
        // ones.
        setOverlays();
    };

    /**
     * Any checkbox in the share location group triggers the same full update. Which box changed is
     * not passed on.
     */
    private final CompoundButton.OnCheckedChangeListener onShareLocationChangedListener = (buttonView, isChecked) -> updateShareLocation();

    private final View.OnClickListener onClickWxIconsListener = view -> {

        // This reads the singleton rather than the application field, so it works even before that
        // field is assigned.
        if (KnowWake.getInstance().isPirate()) {
            new SignInDialog(MapActivity.this);
            return;
        }
        Intent scrollingIntent = new Intent(MapActivity.this, WeatherActivity.class);
        scrollingIntent.putExtra("scroll", view.getId());
        // selectedStation must be set before any weather icon is clickable. A null here throws
        // NullPointerException.
        scrollingIntent.putExtra("id", selectedStation.getId());
        scrollingIntent.putExtra("stationName", selectedStation.getName());
        scrollingIntent.putExtra("locationName", binding.sidMenuView.wxView.tvLocationName.getText().toString());
        scrollingIntent.putExtra("lat", selectedStation.getLat());
        scrollingIntent.putExtra("lng", selectedStation.getLng());
        startActivity(scrollingIntent);

    };

    /**
     * Android creates activities through a public no-argument constructor, so no setup happens
     * here.
     */
    public MapActivity() {
    }

}
