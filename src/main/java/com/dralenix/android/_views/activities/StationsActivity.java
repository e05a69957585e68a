/*
 * A map screen for picking a weather station or a place. It starts from the lat, lng and name
 * extras and puts a selection marker there. Each time the camera stops, it loads station pins for
 * the visible area from the local database. A text search asks the server for up to four places
 * plus any number of stations and lists them. Choosing a result or the current location moves the
 * selection marker. Update publishes that marker's tag as MapActivity.selectedStation, sets
 * isStationChanged and closes. Tapping a pin opens WeatherActivity for it.
 */
package com.dralenix.android._views.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.LoadingDialog;
import com.dralenix.android.adapters.SearchStationAdapter;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.databinding.StationsActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.POIClusterRenderer;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import static com.dralenix.android.utils.Utils.hideKeyboard;
import static com.dralenix.android.utils.Utils.isEmpty;
import static com.dralenix.android.utils.Utils.newLatFromKmToNPosition;
import static com.dralenix.android.utils.Utils.newLatFromKmToSPosition;
import static com.dralenix.android.utils.Utils.newLngFromKmToEPosition;
import static com.dralenix.android.utils.Utils.newLngFromKmToWPosition;

public class StationsActivity extends AppCompatActivity implements OnMapReadyCallback {

    private static final String TAG = "StationsActivity";
    private KnowWake application;
    /**
     * Taken from the intent, defaulting to 0. They set the start position, and the search request
     * is also sent from them rather than from the camera.
     */
    private double lat, lng;
    private String stationName = "";
    private String locationName = "";
    private GoogleMap googleMap;
    private Marker selectedMarker;
    /**
     * Id of the station to highlight when its pin first loads; reset to "" after that, so the
     * highlight happens once.
     */
    private String stationId = "";
    StationsActivityBinding binding;
    /**
     * True while moveToSelectedStation's own setText is settling, so the search watcher does not
     * search for text the code wrote.
     */
    private boolean isSelected = false;


    private ClusterManager<SOIMapClusterItem> mClusterManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_stations);
        application = KnowWake.getInstance();
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("id")) {
                stationId = getIntent().getStringExtra("id");
                // getStringExtra can return null, and the pin callback calls stationId.equals, so
                // null is normalised to "".
                if (stationId == null)
                    stationId = "";
            }
            lat = getIntent().getDoubleExtra("lat", 0);
            lng = getIntent().getDoubleExtra("lng", 0);
            locationName = getIntent().getStringExtra("locationName");
            stationName = getIntent().getStringExtra("stationName");
        }
        binding.locationName.setText(locationName);
        binding.stationName.setText(stationName);
        binding.etSearch.setText(locationName);
        if (isEmpty(stationName))
            binding.stationName.setVisibility(View.GONE);

        // The map is loaded only when fine location is granted. Otherwise googleMap and
        // selectedMarker stay null, and the handlers that check them do nothing.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
        // Runs once typing stops. Text longer than two characters is searched: "abc" searches,
        // while "ab" cancels any pending "SEARCH" request and hides the list.
        Utils.addStopTypingTextWatcher(binding.etSearch, () -> {
            if (isSelected) {
                return;
            }
            String search = binding.etSearch.getText().toString();
            if (search.length() > 2) {
                search(search);
            } else {
                KnowWake.getInstance().cancelPendingRequests("SEARCH");
                binding.rvSearch.setVisibility(View.GONE);
            }
        });

        // Does nothing until onMapReady has created selectedMarker. Whatever WxStation is in the
        // marker's tag is published.
        binding.update.setOnClickListener(v -> {
            if (selectedMarker == null)
                return;
            MapActivity.isStationChanged = true;
            MapActivity.selectedStation = (WxStation) selectedMarker.getTag();
            KWToast.showSuccessMessage(this, "Location updated successfully.");
            finish();
        });
        binding.ibBack.setOnClickListener(v -> finish());
        // Moves the camera and the selection marker to the user's current position. The marker's
        // tag becomes a WxStation with only coordinates, so Update would publish it without an id
        // or name.
        binding.ivFocusUserLocation.setOnClickListener(v -> {
            if (googleMap == null || selectedMarker == null)
                return;
            LatLng userLocation = new LatLng(Double.parseDouble(application.getCurrentLatitude()), Double.parseDouble(application.getCurrentLongitude()));
            CameraUpdate location = CameraUpdateFactory.newLatLngZoom(userLocation, 11);  // Zoom in
            googleMap.animateCamera(location);
            selectedMarker.setPosition(userLocation);
            WxStation userStation = new WxStation();
            userStation.setLat(userLocation.latitude);
            userStation.setLng(userLocation.longitude);
            selectedMarker.setTag(userStation);
        });
        binding.currentLocation.setOnClickListener(v -> {
            double lat = Double.parseDouble(application.getCurrentLatitude());
            double lng = Double.parseDouble(application.getCurrentLongitude());
            WxStation wxStation = new WxStation();
            wxStation.setLat(lat);
            wxStation.setLng(lng);
            LoadingDialog dialog = new LoadingDialog(this);
            // Reverse geocoding runs in the dialog's show listener so the loading dialog is
            // already visible while getLocationName works.
            dialog.setOnShowListener(ds -> {
                String name = Utils.getLocationName(this, lat, lng);
                wxStation.setLocation(name);
                moveToSelectedStation(wxStation);
                dialog.hide();
            });
            dialog.show();
        });
    }

    private void setupClusterManager() {
        mClusterManager = new ClusterManager<>(this, googleMap);
        mClusterManager.setAlgorithm(new PreCachingAlgorithmDecorator<SOIMapClusterItem>(
                new NonHierarchicalDistanceBasedAlgorithm<SOIMapClusterItem>()));
        mClusterManager.setRenderer(new POIClusterRenderer(this, googleMap, mClusterManager));
        googleMap.setOnMarkerClickListener(mClusterManager);
    }

    /**
     * A separate marker collection holds only the station pins, so clear() removes them without
     * touching selectedMarker, which is added to the map directly.
     */
    private MarkerManager.Collection stationMarkers;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setCompassEnabled(false);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        this.googleMap.setMapType(application.getMapType());
        stationMarkers = new MarkerManager(this.googleMap).newCollection();
        // Opens at zoom 11 from a detail screen and at zoom 7 otherwise. Zoom 7 is also the lowest
        // level at which fetchStationMarkers loads pins.
        if (getIntent().hasExtra("fromDetail")) {
            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 11);  // Zoom in
            this.googleMap.moveCamera(center);
        } else {
            CameraUpdate center =
                    CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 7);
            this.googleMap.moveCamera(center);
        }
        WxStation wxStation = new WxStation();
        wxStation.setLat(lat);
        wxStation.setLng(lng);
        // Starts with a tag holding only the coordinates, so Update works before any choice is
        // made.
        selectedMarker = this.googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.selected_station))
                .anchor(0.5f, 0.5f)
                .position(new LatLng(lat, lng)));
        selectedMarker.setTag(wxStation);
        // Every camera stop reloads the pins for the new visible area.
        this.googleMap.setOnCameraIdleListener(() -> {
            fetchStationMarkers();
        });

        // Each tagged marker is read as a WxStation. If it has no location name, one is reverse
        // geocoded under a loading dialog before WeatherActivity starts. Returning false keeps the
        // map's default click behaviour.
        this.googleMap.setOnMarkerClickListener(marker -> {
            WxStation wxStation1 = (WxStation) marker.getTag();
            Intent intent = new Intent(this, WeatherActivity.class);
            intent.putExtra("id", wxStation1.getId());
            intent.putExtra("stationName", wxStation1.getName());
            intent.putExtra("locationName", wxStation1.getLocation());
            intent.putExtra("lat", wxStation1.getLat());
            intent.putExtra("lng", wxStation1.getLng());
            intent.putExtra("fromStation", true);
            if (!isEmpty(wxStation1.getLocation())) {
                startActivity(intent);
                // When opened from a detail screen, this screen closes once WeatherActivity is
                // started.
                if (getIntent().hasExtra("fromDetail"))
                    finish();

            } else {
                LoadingDialog dialog = new LoadingDialog(this);
                dialog.setOnShowListener(ds -> {
                    String name = Utils.getLocationName(this, marker.getPosition().latitude, marker.getPosition().longitude);
                    intent.putExtra("locationName", name);
                    startActivity(intent);
                    dialog.hide();
                    if (getIntent().hasExtra("fromDetail"))
                        finish();
                });
                dialog.show();
            }
            return false;
        });
    }


    private void search(String name) {
        String URL = HttpParamBuilder.getSearchWxStationURL(application.getUser_2().getUserId(), lat, lng, name);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URL, null, response -> parseResponse(response), error -> {
        });


        // Cancelling the "SEARCH" tag first means only the latest query can reach parseResponse.
        // The error listener is empty, so a failed search leaves the list as it was.
        KnowWake.getInstance().cancelPendingRequests("SEARCH");
        KnowWake.getInstance().addToRequestQueue(jsonObjectRequest, "SEARCH");
    }

    /**
     * Requires Status "000". Places come first, capped at four and holding only formatted_address;
     * all stations follow, parsed by Gson. Entries that fail are skipped. For example, 6 places
     * and 3 stations give 7 rows. If parsing stops early, the rows collected so far are still
     * shown.
     */
    private void parseResponse(JSONObject object) {
        List<WxStation> stations = new ArrayList<>();

        try {
            if (object.getString("Status").equals("000")) {
                if (object.getJSONArray("placeData").length() > 0) {


                    int placesSize = object.getJSONArray("placeData").length();
                    if (placesSize > 4)
                        placesSize = 4;
                    for (int i = 0; i < placesSize; i++) {
                        JSONObject jsonObject = object.getJSONArray("placeData").getJSONObject(i);
                        try {
                            String address = jsonObject.getString("formatted_address");
                            WxStation station = new WxStation();
                            station.setLocation(address);
                            stations.add(station);
                        } catch (Exception e) {
                        }
                    }
                }

                // Reached only when "placeData" parsed, since an exception from a missing
                // placeData array jumps past this block to the outer catch.
                if (object.getJSONArray("stations").length() > 0) {
                    Gson gson = new Gson();
                    for (int i = 0; i < object.getJSONArray("stations").length(); i++) {
                        JSONObject jsonObject = object.getJSONArray("stations").getJSONObject(i);
                        try {
                            stations.add(gson.fromJson(jsonObject.toString(), WxStation.class));
                        } catch (Exception e) {
                        }
                    }
                }


            }
        } catch (Exception ignored) {
        }

        setUpList(stations);

    }

    /**
     * Asks the Geocoder for up to five matches and uses the first. It returns null when there is
     * no match or on an IOException.
     */
    public LatLng getLocationFromAddress(String strAddress) {

        Geocoder coder = new Geocoder(this);
        List<Address> address;
        LatLng p1 = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.size() == 0) {
                return null;
            }

            Address location = address.get(0);
            p1 = new LatLng(location.getLatitude(), location.getLongitude() );

        } catch (IOException ex) {

            ex.printStackTrace();
        }

        return p1;
    }

    /**
     * A new adapter is built for every result set. The divider is added only while none exists, so
     * repeated searches don't stack dividers.
     */
    private void setUpList(List<WxStation> stations) {
        binding.rvSearch.setVisibility(View.VISIBLE);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        if (binding.rvSearch.getItemDecorationCount() == 0)
            binding.rvSearch.addItemDecoration(itemDecoration);
        SearchStationAdapter adapter = new SearchStationAdapter(this, stations);
        binding.rvSearch.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {
            binding.rvSearch.setVisibility(View.GONE);
            hideKeyboard(this);
            binding.etSearch.clearFocus();
            // Place rows have no id, so their address is geocoded first. If that fails, nothing
            // moves, although the list is already hidden.
            if (isEmpty(stations.get(position).getId())) {
                LoadingDialog dialog = new LoadingDialog(this);
                dialog.setOnShowListener(ds -> {
                    LatLng latLng = getLocationFromAddress(stations.get(position).getLocation());
                    if (latLng != null) {
                        stations.get(position).setLat(latLng.latitude);
                        stations.get(position).setLng(latLng.longitude);
                        moveToSelectedStation(stations.get(position));
                    }
                    dialog.hide();
                });
                dialog.show();

            } else {
                moveToSelectedStation(stations.get(position));
            }
        });
    }

    /**
     * isSelected is set before setText so the search watcher skips the change. Any exception, such
     * as selectedMarker or googleMap being null before the map is ready, is swallowed and leaves
     * the screen unchanged.
     */
    private void moveToSelectedStation(WxStation wxStation) {
        try {
            isSelected = true;
            locationName = wxStation.getLocation();
            binding.etSearch.setText(locationName);
            binding.locationName.setText(wxStation.getLocation());
            binding.stationName.setText(wxStation.getName());
            if (isEmpty(wxStation.getName()))
                binding.stationName.setVisibility(View.GONE);
            else
                binding.stationName.setVisibility(View.VISIBLE);
            LatLng latLng = new LatLng(wxStation.getLat(), wxStation.getLng());
            selectedMarker.setPosition(latLng);
            selectedMarker.setTag(wxStation);
            selectedMarker.setVisible(true);
            CameraUpdate center = CameraUpdateFactory.newLatLngZoom(latLng, 11);  // Zoom in
            googleMap.animateCamera(center);
            // Lets the search watcher ignore the text change caused by setText above
            binding.locationName.postDelayed(() -> {
                isSelected = false;
            }, 1000);
        } catch (Exception ignored) {
        }

    }


    /**
     * Clears the current pins, then loads stations in a box around the visible centre. The box's
     * radius comes from the visible area and is capped at 100.
     */
    private void fetchStationMarkers() {
        if (googleMap == null)
            return;
        if (stationMarkers == null)
            return;
        stationMarkers.clear();
        float zoomLevel = googleMap.getCameraPosition().zoom;
        Log.i(TAG, "fetchStationMarkers: zoomLevel " + zoomLevel);
        // Below zoom 7 the map is left with no pins, because the clear has already happened.
        if (zoomLevel < 7)
            return;
        double radius = Utils.getMapVisibleRadius(googleMap);
        if (radius > 100)
            radius = 100;
        Log.i(TAG, "fetchStationMarkers: radius " + radius);
        LatLng latLng = googleMap.getProjection().getVisibleRegion().latLngBounds.getCenter();


        double sLat = newLatFromKmToSPosition(latLng.latitude, radius);
        double nLat = newLatFromKmToNPosition(latLng.latitude, radius);
        double wLng = newLngFromKmToWPosition(latLng.latitude, latLng.longitude, radius);
        double eLng = newLngFromKmToEPosition(latLng.latitude, latLng.longitude, radius);

        LiveData<List<WxStation>> stationsInRange = application.getKnowWakeDatabase().poIsDAO().loadWxStationssInRange(sLat, nLat, wLng, eLng);
        stationsInRange.observe(this, wxStations -> {
            Log.i(TAG, "fetchStationMarkers: markers " + wxStations.size());

            for (WxStation wxStation : wxStations) {
                addStationMarkers(wxStation);
            }
            // The observer is removed after its first delivery, so each camera stop adds pins
            // once. Later database changes don't re-add them.
            stationsInRange.removeObservers(this);
        });
    }


    /**
     * Loads the pin image named by pin_icon from the app's files directory, scaled to 30 by 41 dp.
     * The marker is added only when the bitmap is ready, so a failed load adds no pin.
     */
    private void addStationMarkers(WxStation station) {
        final double lat = station.getLat();
        final double lng = station.getLng();

        Glide.with(this).asBitmap()
                .load(getFilesDir() + "/" + station.getPin_icon())
                .apply(new RequestOptions().override((int) Utils.convertDpToPx(this, 30), (int) Utils.convertDpToPx(this, 41)))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            Marker marker = stationMarkers.addMarker(new MarkerOptions()
                                    .icon(BitmapDescriptorFactory.fromBitmap(resource))
                                    .anchor(0.5f, 0.5f)
                                    .position(new LatLng(lat, lng)));
                            // The first time this pin is the station passed in as "id", the plain
                            // selection marker is hidden and takes this station as its tag, so only
                            // the station's own pin shows.
                            if (stationId.equals(station.getId())) {
                                selectedMarker.setTag(station);
                                selectedMarker.setVisible(false);
                                stationId = "";
                            }
                            marker.setTag(station);
                        }
                    }
                });

    }
}
