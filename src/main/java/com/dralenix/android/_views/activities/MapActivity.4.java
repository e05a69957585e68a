package com.dralenix.android._views.activities;
import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.PermanentPoiCard;
import com.dralenix.android._views.dialogs.PopUps;
import com.dralenix.android._views.dialogs.RatingDialogs;
import com.dralenix.android._views.dialogs.TripDetailDialog;
import com.dralenix.android.adapters.POICategoryAdapter;
import com.dralenix.android.adapters.SearchPOIListAdapter;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PendingPOI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {

    public static List<POICategory> poiCategories;
    private KnowWake application;
    private MapActivityBinding binding;
    private GoogleApiClient googleApiClient;
    private GoogleMap googleMap;
    private ClusterManager<SOIMapClusterItem> mClusterManager;
    private MarkerManager.Collection channelMarkers;
    private MarkerManager.Collection depthMarkers;
    private MarkerManager.Collection paradesMarkers;
    private MarkerManager.Collection permanentMarkers;
    private MarkerManager.Collection poiReqMarkers;
    private MarkerManager.Collection vdfMarkers;
    private HashMap<String, Circle> diveFlagCircle;
    private Location currentLocation;
    private String longitude;
    private POI startPOI;
    private POI finishPOI;
    private SearchPOIListAdapter adapter;
    private Marker vesselMarker;

    private Circle alarmCircle;
    public static Breadcrumb sharedTrip = null;
    public static PrivateLocation sharedLocation = null;
    public static POI sharedPoi = null;
    public static CrowdPOI sharedSos = null;
    public static JSONObject sharedPermPoi = null;
    public static boolean isPOIAdded = false;
    private boolean shallRefreshPOI, isReviewed;

    @Override
    public void onResume() {
        super.onResume();

        // this is to clear all the notification on phone statusBar
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This cancels every notification this app has posted, on each resume.
        notificationManager.cancelAll();

        // The saved map type is applied only when online. Otherwise the current type is kept.
        if (Utils.isNetworkConnected(this) && googleMap != null)
            googleMap.setMapType(application.getMapType());

        getChatThreads();

        onResumeStuff();

        checkPOIstatus();

        if (application.isPirate()) {
            binding.sidMenuView.boatName.setVisibility(View.GONE);
            binding.sidMenuView.btnSignIn.setVisibility(View.VISIBLE);
        } else {
            binding.sidMenuView.boatName.setVisibility(View.VISIBLE);
            binding.sidMenuView.btnSignIn.setVisibility(View.GONE);
            binding.sidMenuView.boatName.setText(application.getUser_2().getVesselName());
        }
        Utils.setVesselImage(this, application.getUser_2().getUser_avatar_profile(), binding.sidMenuView.ivBoat);
        Utils.setVesselImage(this, application.getUser_2().getUser_avatar_profile(), binding.sidMenuView.SLimage);

        if (binding.mSlideLayer.isOpened()) {
            if (binding.fadeBlackScreen.getVisibility() == View.GONE)
                binding.fadeBlackScreen.setVisibility(View.VISIBLE);
            if (binding.cheetBar.getVisibility() == View.GONE)
                binding.cheetBar.setVisibility(View.VISIBLE);
            if (binding.cheetBarBottom.getVisibility() == View.GONE)
                binding.cheetBarBottom.setVisibility(View.VISIBLE);
        } else {
            if (binding.fadeBlackScreen.getVisibility() == View.VISIBLE)
                binding.fadeBlackScreen.setVisibility(View.GONE);
            if (binding.cheetBar.getVisibility() == View.VISIBLE)
                binding.cheetBar.setVisibility(View.GONE);
            if (binding.cheetBarBottom.getVisibility() == View.VISIBLE)
                binding.cheetBarBottom.setVisibility(View.GONE);
        }

        try {
            // A null currentLocation throws here, and the catch then skips the vessel marker,
            // breadcrumbs and weather until a location is known.
            double lat_ = currentLocation.getLatitude();
            double lng_ = currentLocation.getLongitude();
            if (googleMap != null) {
                // The vessel marker is created only once. It is flat and centre-anchored so that
                // it lies on the map at the vessel's position, and it starts hidden until
                // setVesselMarker applies the avatar.
                if (vesselMarker == null) {
                    // MARKER DEFAULTS SETTINGS....
                    LatLng latLng = new LatLng(lat_, lng_);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.flat(true);
                    markerOptions.visible(false);
                    markerOptions.anchor(0.5f, 0.5f);
                    vesselMarker = googleMap.addMarker(markerOptions);

                }
                setVesselMarker(this, application.getUser_2().getUser_avatar_map(), vesselMarker);

                drawBreadcrumbs();
                getWxData();
            }
        } catch (Exception ignore) {
        }

        // SPEED UNIT
        switch (application.getUser_2().getSpeedUnit()) {
            // Unit codes are "0", "1" and "2". Any other value leaves the label as it was.
            case "0":
                binding.textView4.setText("km/hr");
                break;
            case "1":
                binding.textView4.setText("kts");
                break;
            case "2":
                binding.textView4.setText("mph");
                break;
        }
        // DEPTH UNIT
        switch (application.getUser_2().getDepthUnit()) {
            case "0":
                binding.depthUnit.setText("m");
                break;
            case "1":
                binding.depthUnit.setText("ft");
                break;
            case "2":
                binding.depthUnit.setText("fath");
                break;
        }

        //fetch POI
        if (googleMap != null)
            fetchPOIs();

        // isPOIAdded is a one-shot static flag. It is reset right after the toast so the message
        // shows only once.
        if (isPOIAdded) {
            KWToast.showSuccessMessage(this, "Your request has been received.");
            isPOIAdded = false;
            if (!isReviewed) new RatingDialogs(this);
        }


    }

    private void onResumeStuff() {

        // Location updates start only when permission is granted, a location provider is on and
        // the client is connected. onPause stops them again.
        if (checkLocationPermission() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkLocation()) {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                startLocationUpdates();
            }
        }

    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the list keeps its current height.
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View view = null;

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back in for reuse, so only the measured height is
            // kept from each pass.
            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                // Only the first row gets explicit layout params; later rows reuse that view, so
                // their params carry over.
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Each row's height is added up, plus one divider between each pair of rows. For example,
        // 3 rows of 50 px with a 2 px divider give 150 + 2 * 2 = 154 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    private void setSearchView() {
        binding.sidMenuView.searchBar.setOnClickListener(view -> {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MapActivity.this, binding.sidMenuView.searchBarView, "searchView");
            startActivityForResult(new Intent(MapActivity.this, RoutingMenuActivity.class), 6, options.toBundle());
        });

        // POI category list in the side menu
        application.getKnowWakeDatabase().poIsDAO().getPOICategories().observe(this, categories -> {
            if (categories != null) {
                ArrayList<POICategory> arrayList = new ArrayList<>();
                // The static list keeps every category, including the one left out of the side
                // menu list.
                poiCategories = categories;
                for (POICategory poICategory : categories) {
                    // category "23" is left out of the list
                    if (!poICategory.getID().equals("23")) arrayList.add(poICategory);
                }
                binding.sidMenuView.poiView.poiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                POICategoryAdapter adapter = new POICategoryAdapter(this, arrayList);
                binding.sidMenuView.poiView.poiRecyclerView.setAdapter(adapter);
                // The list is sized to fit every row at 71 dp each, rounded up to whole pixels.
                // For example, 142 px per row and 10 categories give 1420 px.
                int row = (arrayList.size()) * (int) Math.ceil(Utils.convertDpToPx(this, 71.0f));
                binding.sidMenuView.poiView.poiRecyclerView.getLayoutParams().height = (int) row;
                adapter.setItemClickListener((view, position) -> shallRefreshPOI = true);
            }
        });

    }

    private boolean checkLocation() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            // A provider check that throws counts as disabled.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignore) {
        }

        boolean network_enabled = false;
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ignored) {
        }
        // With both GPS and network providers off, a non-cancelable dialog is shown and false is
        // returned. Its only button leads to the system location settings.
        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setMessage("KnowWake needs location service to run properly, please enable them from settings");
            builder.setNegativeButton("Open settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(myIntent);
                }
            });
            builder.show();
            return false;
        }
        return true;
    }

    private void saveDeviceToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult instanceIdResult) {
                String newToken = instanceIdResult.getToken();
                // The response is ignored, so a failed token save goes unreported.
                HttpRequest httpRequest = new HttpRequest(
                        MapActivity.this,
                        "saveDeviceToken",
                        HttpParamBuilder.getSaveDeviceToken(newToken, application.getUser_2().getUserId()),
                        new HttpResponseHandler() {

                            @Override
                            public void onHttpRequestComplete(String url, JSONObject jsonObject, VolleyError error) {
                            }
                        },
                        false,
                        getString(R.string.please_wait));
                httpRequest.execute();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with onResumeStuff, so location updates run only while the activity is in the
        // foreground.
        stopLocationUpdates();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The client is disconnected only if it was connected, so calling onStop repeatedly does
        // nothing extra.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Sets up the marker collections and their click listeners, and moves the camera
     * to any shared trip, location or POI.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        this.googleMap = googleMap;

        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        googleMap.setMapType(application.getMapType());

        setupClusterManager();

        drawZones();

        // The marker manager has to be the map's click listener so that each collection below gets
        // clicks only for its own markers. setupClusterManager must run first, or mClusterManager
        // is null here.
        googleMap.setOnMarkerClickListener(mClusterManager.getMarkerManager());

        depthMarkers = mClusterManager.getMarkerManager().newCollection();
        channelMarkers = mClusterManager.getMarkerManager().newCollection();
        poiReqMarkers = mClusterManager.getMarkerManager().newCollection();
        permanentMarkers = mClusterManager.getMarkerManager().newCollection();
        paradesMarkers = mClusterManager.getMarkerManager().newCollection();
        vdfMarkers = mClusterManager.getMarkerManager().newCollection();
        diveFlagCircle = new HashMap<>();

        // Every listener returns false, so the map's default marker behaviour (centring the camera
        // and showing the info window) still runs after the dialog opens.
        poiReqMarkers.setOnMarkerClickListener(marker -> {
            if (marker.getTag() instanceof PendingPOI) {
                showPendingPOIAlertDialog(marker);
                return false;
            }
            if (marker.getTag() instanceof CrowdPOI) {
                showCrowdPOIMapMarkerInfoDialog(marker);
            }
            return false;
        });

        vdfMarkers.setOnMarkerClickListener(marker -> {
            showCrowdPOIMapMarkerInfoDialog(marker);
            return false;
        });

        channelMarkers.setOnMarkerClickListener(marker -> {
            showChannelMarkerDialog(marker);
            return false;
        });

        permanentMarkers.setOnMarkerClickListener(marker -> {

            try {
                // The tag is expected to be a JSONObject with name, lat and lng as strings. Any
                // other tag, a missing key or an unparsable number throws, is caught, and shows no
                // card.
                JSONObject permPOI = (JSONObject) marker.getTag();

                String permPoiName = permPOI.getString("name");
                double lat = Double.parseDouble(permPOI.getString("lat"));
                double lng = Double.parseDouble(permPOI.getString("lng"));
                PermanentPoiCard permanentPoiCard = new PermanentPoiCard(this, permPOI);
                // The route starts from currentLocation as it is when the button is pressed, not
                // when the marker was tapped.
                permanentPoiCard.setOnClickRoutListener(v -> {
                    showRouting();
                    startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                    finishPOI = new POI(permPoiName, String.valueOf(lat), String.valueOf(lng), "");
                    binding.edStart.setText(startPOI.getName());
                    binding.edFinish.setText(finishPOI.getName());
                    if (startPOI != null && finishPOI != null) {
                        getRoute(startPOI, finishPOI);
                    }
                });

                permanentPoiCard.setOnDeleteListener((view, position) -> {
                    if (application.isFavorites()) {
                        fetchPermanentPOIs();
                    }
                });

            } catch (Exception ignored) {
            }
            return false;
        });


        paradesMarkers.setOnMarkerClickListener(marker -> {

            try {
                JSONObject permPOI = (JSONObject) marker.getTag();

                if (permPOI == null) return false;

                String permID = permPOI.optString("parentPermID");
                String name = permPOI.optString("name");
                String type = permPOI.optString("type");
                String typeData = permPOI.optString("typeData");

                // With no type there is nothing to open, and only the default marker behaviour
                // runs.
                if (TextUtils.isEmpty(type))
                    return false;

                // A type of "none" means the parade point stands in for a permanent POI. Its card
                // is shown for the permanent marker whose ID matches parentPermID.
                if (type.equals("none")) {
                    // A permanent marker missing any of ID, name, lat or lng throws, and this
                    // stops the whole search.
                    for (Marker permMarker : permanentMarkers.getMarkers()) {
                        JSONObject permPOIforMarker = (JSONObject) permMarker.getTag();
                        String ID = permPOIforMarker.getString("ID");
                        String permPoiName = permPOIforMarker.getString("name");
                        double lat = Double.parseDouble(permPOIforMarker.getString("lat"));
                        double lng = Double.parseDouble(permPOIforMarker.getString("lng"));
                        if (ID.equals(permID)) {
                            PermanentPoiCard permanentPoiCard = new PermanentPoiCard(this, permPOIforMarker);
                            permanentPoiCard.setOnClickRoutListener(v -> {
                                showRouting();
                                startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                                finishPOI = new POI(permPoiName, String.valueOf(lat), String.valueOf(lng), "");
                                binding.edStart.setText(startPOI.getName());
                                binding.edFinish.setText(finishPOI.getName());
                                if (startPOI != null && finishPOI != null) {
                                    getRoute(startPOI, finishPOI);
                                }
                            });
                            break;
                        }
                    }
                } else {
                    // A "url" type opens typeData in an external viewer. Any other non-empty type
                    // shows typeData in the in-app web view popup.
                    if (type.equals("url")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(typeData));
                        startActivity(i);
                    } else {
                        PopUps.showWebViewPopUp(this, name, typeData);
                    }
                }
            } catch (Exception ignored) {
            }
            return false;
        });

        fetchBreadcrumbs();

        if (application.isAlarm()) {
            // Circle radius is in metres, so the stored alarm radius is scaled by 0.3048, the
            // foot-to-metre factor: 100 becomes 30.48 m.
            alarmCircle = googleMap.addCircle(new CircleOptions()
                    .center(new LatLng(application.getAlarmLatitude(), application.getAlarmLongitude()))
                    .radius(application.getAlarmRadius() * 0.3048)
                    .strokeColor(ContextCompat.getColor(this, R.color.alarm_radius))
                    .fillColor(ContextCompat.getColor(this, R.color.alarm_radius)));

        }

        if (sharedTrip != null) {
            // The shared trip is wrapped in a new Breadcrumb. Any polyline it already holds is
            // removed before drawing, so the route is not drawn twice.
            Breadcrumb breadcrumb = new Breadcrumb(sharedTrip);
            if (breadcrumb.getPolyLine() != null)
                breadcrumb.getPolyLine().remove();
            drawRoute(breadcrumb);
            new TripDetailDialog(this, breadcrumb, -1);
        }

        // Each shared item below moves the camera to zoom 16.5. When several are set, the last one
        // in this order wins: location, POI, SOS, permanent POI.
        if (sharedLocation != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(sharedLocation.getLatitude(), sharedLocation.getLongitude()), 16.5f);
            this.googleMap.moveCamera(cameraUpdate);
            addPrivateMarker(sharedLocation);
        }

        if (sharedPoi != null) {
            // The database insert runs off the main thread. The camera move does not wait for it.
            AsyncTask.execute(() -> application.getKnowWakeDatabase().poIsDAO().insert(new KWPOI(sharedPoi)));
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(sharedPoi.getLatitude(), sharedPoi.getLongitude()), 16.5f);
            this.googleMap.moveCamera(cameraUpdate);
        }

        if (sharedSos != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(sharedSos.getLatitude(), sharedSos.getLongitude()), 16.5f);
            this.googleMap.moveCamera(cameraUpdate);
        }

        if (sharedPermPoi != null) {
            try {
                // A shared permanent POI with missing or unparsable coordinates leaves the camera
                // where it is.
                double lat = Double.parseDouble(sharedPermPoi.getString("lat"));
                double lng = Double.parseDouble(sharedPermPoi.getString("lng"));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16.5f);
                this.googleMap.moveCamera(cameraUpdate);
            } catch (Exception ignore) {
            }
        }

    }

}
