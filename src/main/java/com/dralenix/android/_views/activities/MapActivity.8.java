package com.dralenix.android._views.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.clustering.ClusterManager;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {
    private static final String TAG = MapActivity.class.getSimpleName();
    /**
     * These shared items are set before the activity opens. While any is non-null, the first fix
     * does not move the camera to the vessel.
     */
    public static Breadcrumb sharedTrip = null;
    public static PrivateLocation sharedLocation = null;
    public static POI sharedPoi = null;
    public static CrowdPOI sharedSos = null;
    public static JSONObject sharedPermPoi = null;
    private MapActivityBinding binding;
    private GoogleApiClient googleApiClient;
    private Marker vesselMarker;
    private Location currentLocation, lastLocation, lastPoiLocation, mapCenterLocation;
    private GoogleMap googleMap;
    private LocationRequest mLocationRequest;
    boolean isMarkerRotating;
    private String lattitude;
    private String longitude;
    private double poiLat, poiLng;
    POI poi;
    double distance;

    private KnowWake application;
    private final ArrayList<Polyline> paradeRoutes;
    private HashMap<String, Circle> diveFlagCircle;
    private ClusterManager<SOIMapClusterItem> mClusterManager;
    /**
     * The favourites are held statically and keyed by string, so they outlive this activity
     * instance.
     */
    public static HashMap<String, POI> favoritePOIs = new HashMap<>();
    public static HashMap<String, JSONObject> favoritePermanentPOIs = new HashMap<>();

    private MarkerManager.Collection poiReqMarkers;
    private MarkerManager.Collection permanentMarkers;
    private MarkerManager.Collection paradesMarkers;

    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Once the user has declined before, the rationale dialog is shown and the request is
            // made only after it is dismissed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Utils.showDialog(getString(R.string.location_permission_info), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MapActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                1235);

                    }
                }, this);

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1235);
            }
            // Returning false means permission is not yet granted. The outcome arrives later in
            // the permission result callback under request code 1235.
            return false;
        } else {
            return true;
        }
    }

    public boolean checkCallPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1236 identifies this call-permission request in the result callback.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1236);
            return false;
        } else {
            return true;
        }
    }

    private void checkPOIstatus() {
        // The side menu and channel-marker icon are redrawn from the application's current flags.
        // The POI list adapter is refreshed when one is attached.
        binding.ivChannelMarker.setImageResource(application.isChannelMarker() ? R.drawable.channel_marker_on : R.drawable.channel_marker_off);
        binding.sidMenuView.poisStatus.setTextColor(application.isAllPOisEnabled() ?
                getResources().getColor(R.color.on_text_color) : Color.RED);
        binding.sidMenuView.poisStatus.setText(application.isAllPOisEnabled() ? "ON" : "OFF");
        binding.sidMenuView.poiView.savedPlacesStatus.setChecked(application.isSavedPlaces());
        binding.sidMenuView.poiView.favoritesStatus.setChecked(application.isFavorites());
        if (!application.isSetWakeZones()) {
            binding.sidMenuView.wakeZoneStatus.setText("OFF");
            binding.sidMenuView.wakeZoneStatus.setTextColor(Color.RED);
        } else {
            binding.sidMenuView.wakeZoneStatus.setText("ON");
            binding.sidMenuView.wakeZoneStatus.setTextColor(getResources().getColor(R.color.on_text_color));
        }

        if (!application.isSharedLocation()) {
            binding.sidMenuView.shareLocationStatus.setText("OFF");
            binding.sidMenuView.shareLocationStatus.setTextColor(Color.RED);
        } else {
            binding.sidMenuView.shareLocationStatus.setText("ON");
            binding.sidMenuView.shareLocationStatus.setTextColor(getResources().getColor(R.color.on_text_color));
        }
        binding.sidMenuView.alarmStatus.setText(application.isAlarm() ? "ON" : "OFF");
        binding.sidMenuView.alarmStatus.setTextColor(application.isAlarm() ? Color.GREEN : Color.RED);
        application.isAlarm();
        if (binding.sidMenuView.poiView.poiRecyclerView.getAdapter() != null)
            binding.sidMenuView.poiView.poiRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void displayLocation() {
        // Either fine or coarse permission is enough. With neither, nothing is read or drawn.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        // On the first call lastLocation takes the current fix. If the fused provider has no fix
        // yet, both are null, the null access in the try is swallowed, and the next call tries
        // again.
        if (lastLocation == null) {
            lastLocation = currentLocation;
            try {
                application.setLatLongs("" + lastLocation.getLatitude(), "" + lastLocation.getLongitude());
            } catch (Exception ignore) {
            }
        }
        if (currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            if (googleMap != null) {
                LatLng loc = new LatLng(latitude, longitude);
                if (vesselMarker == null) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(loc);
                    markerOptions.flat(true);
                    // The vessel marker is created hidden and centre-anchored. animateMarker with
                    // hideMarker false makes it visible at the end of the first move.
                    markerOptions.visible(false);
                    markerOptions.anchor(0.5f, 0.5f);
                    vesselMarker = googleMap.addMarker(markerOptions);
                    setVesselMarker(this, application.getUser_2().getUser_avatar_map(), vesselMarker);
                } else {
                    animateMarker(loc, false);
                }
                // mapCenterLocation is null only until the first usable fix. Camera placement and
                // the initial POI, channel-marker and weather fetches therefore run once, not on
                // every update.
                if (mapCenterLocation == null) {
                    mapCenterLocation = new Location("");
                    mapCenterLocation.setLatitude(latitude);
                    mapCenterLocation.setLongitude(longitude);
                    lastPoiLocation = new Location("");
                    lastPoiLocation.setLatitude(latitude);
                    lastPoiLocation.setLongitude(longitude);
                    // The camera is centred only when no shared trip, POI, location, SOS or
                    // permanent POI is pending. A non-zero poiLat/poiLng pair takes priority over
                    // the vessel position.
                    if (sharedTrip == null && sharedPoi == null && sharedLocation == null && sharedSos == null && sharedPermPoi == null) {
                        if (poiLat != 0 && poiLng != 0)
                            googleMap.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(
                                            new LatLng(poiLat, poiLng), 16.5f));
                        else
                            googleMap.moveCamera(CameraUpdateFactory
                                    .newLatLngZoom(loc, 16.5f));
                    }
                    fetchPOIs();
                    fetchChannelMarkers(mapCenterLocation);
                    getWxData();
                }
            }
            binding.tvSpeed.setText("" + Utils.getSpeed(application.getUser_2().getSpeedUnit(), currentLocation, lastLocation));
            double bearAngle = 0;
            if (currentLocation.hasBearing()) {
                bearAngle = lastLocation.bearingTo(currentLocation);
                // Location.bearingTo returns -180 to 180 degrees. Adding 360 to a negative value
                // maps it into 180–360, so -90 becomes 270. The compass ladder below expects
                // 0–360.
                if (!(bearAngle >= 0 && bearAngle <= 180)) {
                    bearAngle = bearAngle + 180 + 180;
                }
            } else {
                // The same 0–360 normalization is applied here, so both bearing sources feed the
                // compass ladder in one range.
                bearAngle = Utils.angleFromCoordinate(lastLocation, currentLocation);
                if (!(bearAngle >= 0 && bearAngle <= 180)) {
                    bearAngle = bearAngle + 180 + 180;
                }
            }

            // A bearing of exactly 0 leaves the marker's rotation unchanged. This happens on the
            // first fix, because lastLocation was just set to currentLocation.
            if (bearAngle != 0) {
                rotateMarker(vesselMarker, (float) bearAngle);
            }
            // The branches overlap and the first match wins, so the effective ranges are N above
            // 340 or up to 20, NE 20–90, E 90–110, SE 110–180, S 180–200, SW 200–250, W 250–290
            // and NW 290–340.
            if (bearAngle > 340 || bearAngle <= 20) {
                binding.tvDirection.setText("N");
            } else if (bearAngle > 0 && bearAngle <= 90) {
                binding.tvDirection.setText("NE");
            } else if (bearAngle > 70 && bearAngle <= 110) {
                binding.tvDirection.setText("E");
            } else if (bearAngle > 90 && bearAngle <= 180) {
                binding.tvDirection.setText("SE");
            } else if (bearAngle > 160 && bearAngle <= 200) {
                binding.tvDirection.setText("S");
            } else if (bearAngle > 180 && bearAngle <= 250) {
                binding.tvDirection.setText("SW");
            } else if (bearAngle > 250 && bearAngle <= 290) {
                binding.tvDirection.setText("W");
            } else if (bearAngle > 270 && bearAngle <= 360) {
                binding.tvDirection.setText("NW");
            }

            // Speed and bearing always compare two consecutive fixes, so this must stay the last
            // step.
            lastLocation = currentLocation;
        }
    }

    private void rotateMarker(final Marker marker, final float toRotation) {
        // While a rotation is animating, new target angles are dropped rather than queued.
        if (!isMarkerRotating) {
            final Handler handler = new Handler();
            final long start = SystemClock.uptimeMillis();
            final float startRotation = marker.getRotation();

            final Interpolator interpolator = new LinearInterpolator();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    isMarkerRotating = true;

                    long elapsed = SystemClock.uptimeMillis() - start;
                    // The rotation runs linearly over 1500 ms, reposting every 16 ms. t reaches
                    // 1.0 once 1500 ms have elapsed.
                    float t = interpolator.getInterpolation((float) elapsed / 1500);

                    float rot = t * toRotation + (1 - t) * startRotation;
                    // Angles below -180 are halved, so -200 is drawn as -100.
                    rot = -rot > 180 ? rot / 2 : rot;
                    marker.setRotation(rot);

                    if (t < 1.0) {
                        // Post again 16ms later.
                        handler.postDelayed(this, 16);
                    } else {
                        isMarkerRotating = false;
                    }
                }
            });
        }
    }

    private void animateMarker(final LatLng toPosition, final boolean hideMarker) {
        if (toPosition == null) return;
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = googleMap.getProjection();
        Point startPoint = proj.toScreenLocation(vesselMarker.getPosition());
        // The start point is taken through the map projection, converting the marker position to a
        // screen point and back.
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            double newLng, newLat;

            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / 1500); //duration
                newLng = t * toPosition.longitude + (1 - t) * startLatLng.longitude;
                newLat = t * toPosition.latitude + (1 - t) * startLatLng.latitude;
                vesselMarker.setPosition(new LatLng(newLat, newLng));

                // Each frame adds the straight distance from the animation start to that frame's
                // position. The field accumulates across all moves.
                distance += distance(startLatLng.latitude, startLatLng.longitude, newLat, newLng);
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    // Visibility is applied only after the final frame, once t has reached 1.0.
                    vesselMarker.setVisible(!hideMarker);
                }
            }
        });
    }

    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        // Updates are requested as often as every 100 ms at high accuracy. They are delivered only
        // after the device has moved at least 1 metre.
        mLocationRequest.setInterval(100L);
        mLocationRequest.setFastestInterval(100L);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(1.0f);
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // A user-recoverable error shows the Play Services dialog with request code 1000.
        // Otherwise the activity closes.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        1000).show();

            } else {
                KWToast.showErrorMessage(this, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    protected void startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;

        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, this);
    }

    protected void stopLocationUpdates() {
        // Removing updates needs a connected client, so a disconnected or unbuilt client is
        // skipped.
        if (googleApiClient != null && googleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = "
                + result.getErrorCode());
    }

    @Override
    public void onConnected(Bundle arg0) {
        // The last known fix is shown before subscribing, so the map has a position before the
        // first update arrives.
        displayLocation();
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // After a suspension the client reconnects, and onConnected then re-subscribes to updates.
        googleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {
        // The download ping goes out once. The flag is set as soon as the request starts,
        // regardless of the response, which is ignored.
        if (!application.isAppInstalled()) {
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            String appdownloadurl = HttpParamBuilder.getAppDownloadURL(location.getLatitude() + "", location.getLongitude() + "", deviceId, application.getUser_2().getUserId());

            new HttpRequest(MapActivity.this, "AppDownload", appdownloadurl, new HttpResponseHandler() {
                @Override
                public void onHttpRequestComplete(String tag, JSONObject object, VolleyError error) {
                }
            }, false, null).execute();

            application.setAppInstalled();
        }
        lattitude = String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());
        application.setCurrentLatLongs(lattitude, longitude);
        displayLocation();
        if (application.isAlarm()) {
            double aLat = application.getAlarmLatitude();
            double aLng = application.getAlarmLongitude();
            ArrayList<LatLng> latLngs = new ArrayList<>();
            latLngs.add(new LatLng(location.getLatitude(), location.getLongitude()));
            latLngs.add(new LatLng(aLat, aLng));
            // computeLength over two points gives the geodesic distance in metres. Multiplying by
            // 3.28084 converts it to feet, so 100 m becomes about 328 ft before the comparison
            // with the alarm radius.
            double length = SphericalUtil.computeLength(latLngs);
            length = length * 3.28084;
            // showAlarm fires on every fix while the device stays farther than the radius from the
            // alarm point.
            if (length > application.getAlarmRadius()) {
                showAlarm();
            }
        }
    }

    private void fetchUpdatedPOIs(int index) {
        binding.progressBar.setVisibility(View.VISIBLE);
        String poiURL = HttpParamBuilder.getUpdatedPOIs(application.getUser_2().getUserId(), index);
        new HttpRequest(this, "results.json", poiURL, (tag, object, e) -> {
            if (object != null) {
                parseUpdatedPOIs(object, index);
            } else {
                KWToast.showErrorMessage(this, "Server error.");
            }
        }, false, null).execute();
    }

    private void fetchPOIs() {
        // Without a network the map falls back to the normal tile type.
        if (!Utils.isNetworkConnected(this))
            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        else
            googleMap.setMapType(application.getMapType());
        // The clusters are emptied before repopulating, so repeated fetches do not duplicate
        // items.
        mClusterManager.clearItems();
        if (application.isFavorites()) {
            parsePOIs(null);
            setUpFavoritesPOIs();
        }
        // A non-empty last-update stamp means POIs are read from the local database. The query
        // uses a box extending 40 km from the map centre in each direction and the comma-separated
        // selected types.
        if (!application.getLastPoiZipUpdated().isEmpty()) {
            double s = Utils.newLatFromKmToSPosition(mapCenterLocation.getLatitude(), 40.0);
            double n = Utils.newLatFromKmToNPosition(mapCenterLocation.getLatitude(), 40.0);
            double wLong = Utils.newLngFromKmToWPosition(mapCenterLocation.getLongitude(), 40.0);
            double eLong = Utils.newLngFromKmToEPosition(mapCenterLocation.getLongitude(), 40.0);
            String sr = application.getSelectedPOIs();
            String[] arr = sr.split(",");
            // The LiveData observer is bound to this activity's lifecycle and calls setUpPOIs
            // again whenever the matching rows change.
            application.getKnowWakeDatabase().poIsDAO().loadInRange(arr, s, n, wLong, eLong).observe(this, this::setUpPOIs);
        } else if (!application.getSelectedPOIs().isEmpty()) {
            // Any earlier "fetchPOIs" request is cancelled so that an older response cannot
            // overwrite a newer one.
            application.cancelPendingRequests("fetchPOIs");
            binding.progressBar.setVisibility(View.VISIBLE);
            String poiURL = HttpParamBuilder.getPOIURL(application.getSelectedPOIs(), mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude(), 40L);
            new HttpRequest(this, "fetchPOIs", poiURL, this, false, null).execute();
        } else {
            parsePOIs(null);
            fetchCrowdPOIs();
        }
    }

    public void setUpPOIs(List<KWPOI> kwpoList) {
        Log.e("Local Pois", "size: " + kwpoList.size());
        // A pending single POI is added once and then cleared, so later refreshes do not add it
        // again.
        if (poi != null) {
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
            poi = null;
        }
        for (KWPOI kwpoi : kwpoList) {
            mClusterManager.addItem(new SOIMapClusterItem(new POI(kwpoi), null, null));

        }
        mClusterManager.cluster();
        // Crowd POIs are refreshed after every local POI load, including each LiveData change.
        fetchCrowdPOIs();
    }

    public void setUpFavoritesPOIs() {
        if (poi != null) {
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
            poi = null;
        }
        for (POI poi : favoritePOIs.values()) {
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
        }
        mClusterManager.cluster();
    }

    private void fetchCrowdPOIs() {
        // Crowd, private and permanent layers are skipped entirely in pirate mode.
        if (application.isPirate())
            return;
        // Dive-flag circles and request markers are removed before the new request, so each
        // response starts from an empty layer.
        if (diveFlagCircle != null) {
            for (Circle c : diveFlagCircle.values()) {
                c.remove();
            }
            diveFlagCircle.clear();
        }
        for (Marker m : poiReqMarkers.getMarkers()) {
            m.remove();
        }

        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this, "fetchCrowdPOIs", HttpParamBuilder.getCrowdPOIURL(application.getUser_2().getUserId(), mapCenterLocation.getLatitude(), mapCenterLocation.getLongitude()), this, false, null).execute();

    }

    private void removeCrowdPOI(String user_id, String header) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this, "removeCrowdPOIs", HttpParamBuilder.getRemoveCrowdPOIURL(user_id, header), this, false, null).execute();

    }

    private void removePrivatePOI(String poiId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this, "removePVTPOIs", HttpParamBuilder.getPVTPOIURL(poiId), this, false, null).execute();
    }

    private void fetchPrivateLocation(String poiId) {
        if (application.isPirate()) {
            return;
        }
        // Private locations are fetched only while saved places are switched on.
        if (application.isSavedPlaces()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            new HttpRequest(this, "fetchPrivateLocation", HttpParamBuilder.getPrivateLocationURL(application.getUser_2().getUserId()), this, false, null).execute();
        }
    }

    private void fetchPermanentPOIs() {
        if (application.isPirate()) {
            return;
        }
        // The old permanent markers and parade routes are removed from the map before the
        // collections are cleared, so nothing is left drawn.
        for (Marker m : permanentMarkers.getMarkers()) {
            m.remove();
        }
        for (Polyline p : paradeRoutes) {
            p.remove();
        }
        paradesMarkers.clear();
        paradeRoutes.clear();
        permanentMarkers.clear();
        binding.progressBar.setVisibility(View.VISIBLE);
        // With favorites on, permanent markers come only from the stored favorites and no request
        // is made.
        if (application.isFavorites()) {
            for (JSONObject object : favoritePermanentPOIs.values()) {
                addPermanentMarker(object);
            }
        } else {
            String poiURL = HttpParamBuilder.getPermanentPOIURL(application.getUser_2().getUserId());
            new HttpRequest(this, "fetchPermanentPOIs", poiURL, (tag, object, e) -> {
                try {
                    // Markers are added only for status "000" with a non-empty details array.
                    // Parse errors are swallowed, which leaves the layer empty.
                    if (object.getString("Status").equals("000") && object.getJSONArray("details").length() > 0) {
                        for (int i = 0; i < object.getJSONArray("details").length(); i++) {
                            addPermanentMarker(object.getJSONArray("details").getJSONObject(i));
                        }
                    }
                } catch (Exception ignore) {
                }

            }, false, null).execute();
        }
    }

}
