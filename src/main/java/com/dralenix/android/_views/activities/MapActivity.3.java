package com.dralenix.android._views.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import androidx.databinding.DataBindingUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.SignInDialog;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.doubleclick.DoubleClick;
import com.dralenix.android.utils.doubleclick.DoubleClickListener;
import com.dralenix.android.utils.download.DownloadChannelMarkers;
import com.dralenix.android.utils.download.DownloadJsonPOI;
import com.dralenix.android.utils.download.DownloadWakeZone;
import com.dralenix.android.utils.download.DownloadWxStations;
import com.dralenix.android.utils.download.OnDownloadCompleteListener;
import com.dralenix.android.utils.download.UpdateResources;
import com.dralenix.android.utils.plist.PListArray;
import com.dralenix.android.utils.plist.PListDict;
import com.dralenix.android.utils.plist.PListParser;
import com.wunderlist.slidinglayer.SlidingLayer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONObject;

public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        HttpResponseHandler {

    public static int MESSAGES_COUNT = 0, FRIEND_REQUESTS_COUNT = 0;
    private static final String TAG = MapActivity.class.getSimpleName();
    public static Breadcrumb sharedTrip = null;
    public static PrivateLocation sharedLocation = null;
    public static POI sharedPoi = null;
    public static CrowdPOI sharedSos = null;
    public static JSONObject sharedPermPoi = null;
    public static WxStation selectedStation = null;
    private KnowWake application;
    private MapActivityBinding binding;
    private PListArray array;
    private GoogleMap googleMap;
    private boolean shallRefreshPOI, enableDepth;
    int width;
    private AnimatorSet animationSet;
    private DownloadJsonPOI downloadJsonPOI;
    private long countTimer;
    private Timer timer;
    private String lattitude, longitude;
    private double poiLat, poiLng;
    private DownloadWakeZone downloadWakeZone;
    private DownloadChannelMarkers downloadChannelMarkers;
    private Marker depthMarker;
    private Dialog navAlertDialog;
    private GoogleApiClient googleApiClient;
    private UpdateResources updateResources;
    View.OnClickListener poiClickListener;
    View.OnClickListener homeScreenListener;
    View.OnClickListener clickListeners;

    @Override
    protected void onNotificationReceived(Intent data) {
        super.onNotificationReceived(data);
        getChatThreads();
        String action = data.getStringExtra("action");
        // POI requests are refetched only for these four actions, and only once onMapReady has
        // supplied googleMap.
        if ((action.equals("NEW_POI_APPROVED") || action.equals("NEW_POI_REJECTED") ||
                action.equals("OPEN_ACTIVITY_5") || action.equals("OPEN_ACTIVITY_6")) && googleMap != null)
            getPOIRequests();
    }

    void getChatThreads() {
        // Guest users have no user id for the chat-threads request, so no counts are fetched.
        if (application.isPirate())
            return;
        new HttpRequest(this, "chatThreads", HttpParamBuilder.getChatThreadsURL(application.getUser_2().getUserId()), (tag, result, error) -> {
            if (result != null && error == null) {
                try {
                    // Both counts are read before anything is assigned. If either key is missing,
                    // getInt throws, and the statics and badge keep their previous values.
                    int unreadMsg = result.getInt("totalunReadCounts");
                    int totalFriendRequests = result.getInt("totalFriendsRequests");
                    FRIEND_REQUESTS_COUNT = totalFriendRequests;
                    MESSAGES_COUNT = unreadMsg;
                    // The badge shows unread messages plus friend requests and is hidden when the
                    // sum is 0.
                    int pendingRequests = unreadMsg + totalFriendRequests;
                    binding.sidMenuView.pendingRequests.setText(String.valueOf(pendingRequests));
                    binding.sidMenuView.pendingRequests.setVisibility(pendingRequests > 0 ? View.VISIBLE : View.GONE);
                } catch (Exception ignored) {
                }
            }
        }, false, getString(R.string.please_wait)).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on for as long as this window is showing.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding must exist before any of the view setup below touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        application = KnowWake.getInstance();
        Utils.logEvent(this, "home_view", null);
        dayChecker();
        try {
            // Bundled zones until an updated zone file has been downloaded
            if (TextUtils.isEmpty(application.getLastUpdatedWakeZone())) {
                InputStream is = getAssets().open("routes.plist");
                PListDict obj_dict = (PListDict) PListParser.parse(is);
                array = obj_dict.getPListArray("zones");
            } else {
                // This is the downloaded zone file in the app's internal files directory. It is
                // read instead of the bundled asset once a last-updated value is stored.
                String path = getFilesDir() + "/zone.plist";
                Log.e(TAG, "parseUpdatedPOIs: " + path);
                FileInputStream fis = new FileInputStream(path);
                PListDict obj_dict = (PListDict) PListParser.parse(fis);
                array = obj_dict.getPListArray("zones");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division runs before the multiply, so the width is rounded down to whole
        // hundredths of the screen: 1080 px gives 10 * 85 = 850, and 1079 px also gives 850.
        width = (displayMetrics.widthPixels / 100) * 85;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // googleMap stays null until the map fragment calls onMapReady.
        mapFragment.getMapAsync(this);


        // The API client is built only when Play services are available. onStart checks for null
        // before connecting.
        if (checkPlayServices()) {
            buildGoogleApiClient();
            createLocationRequest();
        }


        // A single tap re-centres on the user. A double tap re-centres and zooms.
        binding.ivFocusUserLocation.setOnClickListener(new DoubleClick(new DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                reCentre();
            }

            @Override
            public void onDoubleClick(View v) {
                reCentreAndZoom();
            }
        }));

        binding.ivChannelMarker.setOnClickListener(clickListeners);
        binding.btnRecentre.setOnClickListener(clickListeners);
        binding.ivPOI.setOnClickListener(clickListeners);
        binding.ivBottomRight.setOnClickListener(clickListeners);
        binding.ivCaptain.setOnClickListener(clickListeners);
        binding.slideArrow.setOnClickListener(clickListeners);
        binding.sidMenuView.returnButton.setOnClickListener(clickListeners);
        binding.sidMenuView.about.setOnClickListener(homeScreenListener);
        binding.sidMenuView.beSocial.setOnClickListener(homeScreenListener);
        binding.sidMenuView.shareApp.setOnClickListener(homeScreenListener);
        binding.sidMenuView.legendLayout.setOnClickListener(homeScreenListener);
        binding.sidMenuView.contactUs.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivLogout.setOnClickListener(homeScreenListener);
        binding.sidMenuView.floatPlan.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivPointsOfInterest.setOnClickListener(homeScreenListener);
        binding.sidMenuView.mapType.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivChartType.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivOverlay.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivBoat.setOnClickListener(homeScreenListener);
        binding.sidMenuView.settings.setOnClickListener(homeScreenListener);
        binding.sidMenuView.poiView.fvDropdown.setOnClickListener(homeScreenListener);
        binding.sidMenuView.bcDropdown.setOnClickListener(homeScreenListener);
        binding.sidMenuView.bcOptions.setOnClickListener(homeScreenListener);
        binding.sidMenuView.poiView.spDropdown.setOnClickListener(homeScreenListener);
        binding.sidMenuView.chatMessage.setOnClickListener(homeScreenListener);
        binding.sidMenuView.myFriends.setOnClickListener(homeScreenListener);
        binding.sidMenuView.checkList.setOnClickListener(homeScreenListener);
        binding.sidMenuView.ivAlarm.setOnClickListener(homeScreenListener);
        binding.btnAnchorAlarm.setOnClickListener(homeScreenListener);
        binding.alarmView.btnStopAlarm.setOnClickListener(homeScreenListener);
        binding.mSlideLayer.setStickTo(SlidingLayer.STICK_TO_LEFT);
        // Tapping the layer does not toggle it, so open and close happen only through explicit
        // calls.
        binding.mSlideLayer.setChangeStateOnTap(false);
        binding.slideArrow.setVisibility(View.GONE);
        binding.fadeBlackScreen.setVisibility(View.GONE);

        binding.rlSpeedView.setOnClickListener(view -> {
            Utils.logEvent(MapActivity.this, "home_preference_view", null);
            startActivity(new Intent(MapActivity.this, PreferencesActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
        });
        binding.sidMenuView.poisStatus.setOnClickListener(poiClickListener);
        binding.sidMenuView.ivWakeZone.setOnClickListener(poiClickListener);
        binding.sidMenuView.poiView.ivSavedPlaces.setOnClickListener(poiClickListener);
        binding.sidMenuView.poiView.ivFavorites.setOnClickListener(poiClickListener);
        binding.sidMenuView.ivShareLocation.setOnClickListener(poiClickListener);
        binding.sidMenuView.shareLocationStatus.setOnClickListener(poiClickListener);
        binding.sidMenuView.breadcrumbsStatus.setOnClickListener(poiClickListener);
        binding.btnStopTracks.setOnClickListener(poiClickListener);
        binding.sidMenuView.wxView.craftAdvisory.setOnClickListener(view -> {
        });
        binding.sidMenuView.wxView.btnSearchStations.setOnClickListener(v -> {
            // Guests get the sign-in dialog instead of the station list.
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(MapActivity.this);
                return;
            }
            Intent stationIntent = new Intent(MapActivity.this, StationsActivity.class);
            // Station details come from the static selectedStation, which must be set before this
            // button is used.
            stationIntent.putExtra("lat", selectedStation.getLat());
            stationIntent.putExtra("lng", selectedStation.getLng());
            stationIntent.putExtra("id", selectedStation.getId());
            stationIntent.putExtra("stationName", selectedStation.getName());
            stationIntent.putExtra("locationName", binding.sidMenuView.wxView.tvLocationName.getText().toString());
            startActivity(stationIntent);
        });

        binding.mSlideLayer.setOnInteractListener(new SlidingLayer.OnInteractListener() {
            @Override
            public void onOpen() {
                binding.slideArrow.setVisibility(View.VISIBLE);
                binding.cheetBar.setVisibility(View.VISIBLE);
                binding.fadeBlackScreen.setVisibility(View.VISIBLE);
                binding.cheetBarBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onShowPreview() {

            }

            @Override
            public void onClose() {
                binding.slideArrow.setVisibility(View.GONE);
                binding.cheetBar.setVisibility(View.GONE);
                binding.fadeBlackScreen.setVisibility(View.GONE);
                binding.cheetBarBottom.setVisibility(View.GONE);
                // A POI refresh requested while the layer was open is deferred until it closes.
                // The flag is cleared first so the fetch happens once.
                if (shallRefreshPOI) {
                    shallRefreshPOI = false;
                    fetchPOIs();
                }
                binding.sidMenuView.searchBar.clearFocus();
            }

            @Override
            public void onOpened() {
            }

            @Override
            public void onPreviewShowed() {
            }

            @Override
            public void onClosed() {
            }
        });
        binding.depthView.setOnClickListener(v -> {
            // Turning depth off also removes the marker currently shown.
            enableDepth = !enableDepth;
            binding.depthView.setBackgroundResource(enableDepth ? R.drawable.depth_on : R.drawable.depth_off);
            if (!enableDepth && depthMarker != null)
                depthMarker.remove();
        });

        binding.ivShowHide.setOnClickListener(view -> {
            if (binding.rlContent.getVisibility() == View.VISIBLE) {
                binding.rlContent.setVisibility(View.GONE);
                binding.ivShowHide.setImageResource(R.drawable.show);
            } else {
                binding.rlContent.setVisibility(View.VISIBLE);
                binding.ivShowHide.setImageResource(R.drawable.hide);
            }
        });

        updateResources = new UpdateResources(this, false);
        downloadJsonPOI = new DownloadJsonPOI(this);
        downloadWakeZone = new DownloadWakeZone(this);
        downloadChannelMarkers = new DownloadChannelMarkers(this);


        // The soft keyboard stays hidden when the screen opens, even though setSearchView sets up
        // a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setSearchView();
        saveDeviceToken();
        getWxStations();
        scheduleTimer();
        fetchFavorites();
        setUpOptions();
        Log.e(TAG, "onCreate: MapActivity");
        initChartType();
        initShareLocation();

        // The navigation alert appears only when no shared trip, POI, location, SOS or permanent
        // POI is pending, and only if this instance has not already built one.
        if (sharedTrip == null && sharedPoi == null && sharedLocation == null && sharedSos == null && sharedPermPoi == null && navAlertDialog == null)
            showNavAlertDialog();

        if (application.isPirate()) {
            binding.sidMenuView.ivFriends.setVisibility(View.GONE);
            binding.sidMenuView.lineFriend.setVisibility(View.GONE);
            binding.sidMenuView.ivShareLocation.setVisibility(View.GONE);
            binding.sidMenuView.lineShareLocation.setVisibility(View.GONE);
            binding.sidMenuView.poiView.ivSavedPlaces.setVisibility(View.GONE);
            binding.sidMenuView.poiView.lineSavedSpots.setVisibility(View.GONE);
            binding.sidMenuView.poiView.ivFavorites.setVisibility(View.GONE);
            binding.sidMenuView.poiView.lineFavorites.setVisibility(View.GONE);
            binding.sidMenuView.ivAlarm.setVisibility(View.GONE);
            binding.sidMenuView.lineAlarm.setVisibility(View.GONE);
            binding.sidMenuView.ivBreadcrumbs.setVisibility(View.GONE);
            binding.sidMenuView.lineBreadcrumbs.setVisibility(View.GONE);
            binding.sidMenuView.settings.setVisibility(View.GONE);
            binding.sidMenuView.lineSettings.setVisibility(View.GONE);
            binding.sidMenuView.btnSignIn.setOnClickListener(view -> {
                Intent i = new Intent(MapActivity.this, SelectSignInActivity.class);
                // Clearing the task means that after sign-in, Back does not return to this guest
                // session of the map.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            });
        }
        binding.sidMenuView.manageFriends.setOnClickListener(v -> {
            startActivity(new Intent(this, SelectFriendActivity.class));
        });
        binding.sidMenuView.manageGroups.setOnClickListener(v -> {
            Intent i = new Intent(MapActivity.this, FriendActivity.class);
            i.putExtra("isGroup", true);
            startActivity(i);
        });

        // A missing lat or lng extra leaves that field at 0.0. The extras are parsed from strings,
        // and parseDouble throws NumberFormatException on non-numeric text.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("lat"))
                poiLat = Double.parseDouble(getIntent().getStringExtra("lat"));
            if (getIntent().hasExtra("lng"))
                poiLng = Double.parseDouble(getIntent().getStringExtra("lng"));
        }
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.latLngView, "alpha", 1f, 0.3f);
        fadeOut.setDuration(3000);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.latLngView, "alpha", 0.3f, 1f);
        fadeIn.setDuration(0);
        animationSet = new AnimatorSet();
        // The fade-out runs for 3 s first. The zero-length fade-in then snaps alpha back to 1, so
        // the view is fully opaque the next time the set is started.
        animationSet.play(fadeIn).after(fadeOut);
        animationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view is hidden once the fade ends, and the start listener shows it again.
                // Each run of the set therefore shows the view for about 3 s.
                binding.latLngView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.latLngView.setVisibility(View.VISIBLE);
            }
        });
        // The version text is underlined across its full length and opens the store listing when
        // tapped.
        SpannableString ss = new SpannableString(String.format(getString(R.string.kw_version), "5.0"));
        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
        binding.sidMenuView.tvVersion.setText(ss);
        binding.sidMenuView.tvVersion.setOnClickListener(v -> {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dralenix.android"));
            startActivity(browse);
        });
    }

    static String readFile(String path, Charset encoding) throws IOException {
        // The whole file is read into memory and decoded with the given charset.
        byte[] encoded = Files.readAllBytes(Paths.get(path));
        return new String(encoded, encoding);
    }

    private void getWxStations() {
        DownloadWxStations downloadWxStations = new DownloadWxStations(this);
        // Both callbacks are empty, so the download's outcome has no effect on this screen.
        downloadWxStations.startDownloading(new OnDownloadCompleteListener() {
            @Override
            public void onDownloadCompleted() {
            }

            @Override
            public void onDownloadFailed() {
            }
        });
    }

    // Polls online users near the last known position every 5 seconds
    private void scheduleTimer() {
        timer = new Timer();
        // The first tick comes 5 s after scheduling and then every 5 s. Ticks run on the Timer's
        // own background thread, not the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                countTimer++;
                // Polling is skipped until both coordinate strings have been set. An empty or null
                // value in either one suppresses the request for that tick.
                if (!TextUtils.isEmpty(lattitude) && !TextUtils.isEmpty(longitude)) {
                    fetchOnlineUsers(lattitude, longitude);
                }
            }
        }, 5000, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the background thread. Without it, ticks would keep calling
        // fetchOnlineUsers after the activity is destroyed.
        if (timer != null)
            timer.cancel();
        // The shared fields are static and outlive this instance. The trip's polyline is removed
        // from the map, and every shared item is cleared so the next MapActivity does not reopen
        // them.
        if (sharedTrip != null && sharedTrip.getPolyLine() != null)
            sharedTrip.getPolyLine().remove();
        sharedTrip = null;
        sharedPoi = null;
        sharedLocation = null;
        sharedSos = null;
        sharedPermPoi = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The connection is made on each start, and only if Play services allowed the client to be
        // built.
        if (googleApiClient != null)
            googleApiClient.connect();
    }
}
