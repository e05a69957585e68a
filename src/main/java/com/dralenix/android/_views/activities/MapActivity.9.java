package com.dralenix.android._views.activities;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.ActiveDiveFlagDialog;
import com.dralenix.android._views.dialogs.RatingDialogs;
import com.dralenix.android._views.dialogs.SOSMarkerInfoCard;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.OnlineUser;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import com.dralenix.android.utils.download.DownloadChannelMarkers;
import com.dralenix.android.utils.download.DownloadJsonPOI;
import com.dralenix.android.utils.download.DownloadWakeZone;
import com.dralenix.android.utils.download.OnDownloadCompleteListener;
import com.dralenix.android.utils.download.UpdateResources;
import com.dralenix.android.utils.plist.PListArray;
import com.dralenix.android.utils.plist.PListDict;
import com.dralenix.android.utils.plist.PListException;
import com.dralenix.android.utils.plist.PListParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.HashSet;
import org.json.JSONObject;

public class MapActivity extends KnowWakeBaseActivity
        implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        LocationListener, HttpResponseHandler {

    private static final String TAG = MapActivity.class.getSimpleName();
    
    private MapActivityBinding binding;
    private KnowWake application;

    private POI startPOI;
    private POI finishPOI;
    public static HashMap<String, POI> favoritePOIs = new HashMap<>();
    public static HashMap<String, JSONObject>favoritePermanentPOIs = new HashMap<>();

    private long countTimer;
    
    private Location lastPoiLocation;
    private Location lastLocation;
    private Location currentLocation;

    private GoogleMap googleMap;

    private ClusterManager<SOIMapClusterItem> mClusterManager;
    private MarkerManager.Collection onlineUserMarkers;
    private int perm_poi_count;
    private String longitude;

    private MarkerManager.Collection sosMarkers;
    private MarkerManager.Collection vdfMarkers;

    private HashMap<String, Circle> diveFlagCircle;

    HashMap<String, Circle> sosCircles;
    HashMap<String, Polyline> sosLines;
    HashMap<String, ValueAnimator> sosAnimations;

    private PListArray array;

    private DownloadJsonPOI downloadJsonPOI;
    private DownloadWakeZone downloadWakeZone;
    private DownloadChannelMarkers downloadChannelMarkers;
    private UpdateResources updateResources;

    private boolean isReviewed;
    private void fetchFavorites() {
        if (application.isPirate()) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // GetFavorites
        HttpRequest request = new HttpRequest(MapActivity.this, "GetFavorites", HttpParamBuilder.getFavoriteURL(application.getUser_2().getUserId()), (tag, json, error) -> {
            try {
                // The map is emptied before the status is checked. An error response or a null
                // json still leaves no favorites, because the NullPointerException is caught by
                // the outer handler.
                favoritePOIs.clear();
                // Permanent favorites are read only when the status is "000" and "details" is
                // non-empty. If "PermPoisDetails" is missing, the outer catch ends parsing after
                // the normal POIs are stored.
                if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {

                    // normal POIs
                    for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                        JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                        try {
                            // skip entries whose latitude or longitude cannot be parsed
                            double latitude = Double.parseDouble(detail.getString("latitude"));
                            double longitude = Double.parseDouble(detail.getString("longitude"));

                            // The coordinates parsed above are not used; parsing them only rejects
                            // entries whose coordinates are not numbers.
                            POI favoritePOI = new POI(detail);
                            favoritePOIs.put(favoritePOI.getId(), favoritePOI);
                        } catch (Exception e) {
                            // parsing failed
                        }
                    }

                    // permanent POIs
                    for (int i = 0; i < json.getJSONArray("PermPoisDetails").length(); i++) {
                        JSONObject detail = json.getJSONArray("PermPoisDetails").getJSONObject(i);
                        try {
                            String ID = detail.getString("ID");
                            favoritePermanentPOIs.put(ID, detail);
                        } catch (Exception e) {
                            // parsing failed
                        }
                    }
                }
            } catch (Exception e){
                // parsing failed
            }
        },false, null);
        request.execute();
    }

    /**
     * Only "1" turns sharing on. Any other value turns it off. The callback does not check the
     * result or the error.
     */
    public void updateShareLocation (String shareLocation) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(MapActivity.this, "shareLocation", HttpParamBuilder.getShareLocationURL(application.getUser_2().getUserId(), shareLocation), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String requestTag, JSONObject result, VolleyError error) {
                if (shareLocation.equals("1")) {
                    onAllShareLocation();
                } else {
                    offAllShareLocation();
                }
                binding.ivFocusUserLocation.setImageResource(shareLocation.equals("1")?R.drawable.map_user_location_on:R.drawable.map_user_location);
            }
        }, false, null).execute();
    }

    /**
     * Listeners are removed before the request so that checkbox changes made afterwards do not run
     * their handlers. They are not set again in this method.
     */
    private void onAllShareLocation () {
        binding.sidMenuView.shareLocationStatus.setText("ON");
        binding.sidMenuView.shareLocationStatus.setTextColor(getResources().getColor(R.color.on_text_color));

        binding.sidMenuView.sLView.setVisibility(View.VISIBLE);
        binding.sidMenuView.shareLocationDropdown.setImageResource(R.drawable.ic_arrow_up);
        binding.sidMenuView.cbFriends.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbEveryOne.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbGroups.setOnCheckedChangeListener(null);

        // Turns on sharing with all three audiences at once. The user is updated and the menu
        // refreshed only when the request succeeds.
        String share_With_Location_url = HttpParamBuilder.getUpdateShareWithURL(application.getUser_2().getUserId(), "1", "1", "1");
        HttpRequest request = new HttpRequest(MapActivity.this, "UPD", share_With_Location_url, (tag, json, error) -> {
            if (json != null && error == null) {
                application.updateUser(json);
                initShareLocation();
            }
        }, false, getString(R.string.please_wait));
        request.execute();
    }

    private void offAllShareLocation () {
        binding.sidMenuView.cbFriends.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbEveryOne.setOnCheckedChangeListener(null);
        binding.sidMenuView.cbGroups.setOnCheckedChangeListener(null);

        String share_With_Location_url = HttpParamBuilder.getUpdateShareWithURL(application.getUser_2().getUserId(), "0", "0", "0");
        HttpRequest request = new HttpRequest(MapActivity.this, "UPD", share_With_Location_url, (tag, json, error) -> {
            if (json != null && error == null) {
                application.updateUser(json);
                initShareLocation();
            }
        }, false, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Advanced by 5 on each fetchOnlineUsers call that has a user id. The SOS and dive-flag layers
     * are rebuilt only when it exceeds 30: from 0 that is the seventh call (7 × 5 = 35). It is
     * then reset to 0.
     */
    int sostimeCount;
    /***
     * Requests Online users
     * @param latitude
     * @param longitude
     */
    private void fetchOnlineUsers(String latitude, String longitude) {
        // Without a user id no request is sent and the SOS counter does not advance.
        if (application.getUser_2() == null || TextUtils.isEmpty(application.getUser_2().getUserId())) {
            return;
        }

        sostimeCount+=5;

        if (currentLocation != null && lastPoiLocation!= null){
            // The TextView is updated on the UI thread. The speed is derived from currentLocation
            // and lastLocation.
            runOnUiThread(() ->
                binding.tvSpeed.setText("" + Utils.getSpeed(application.getUser_2().getSpeedUnit(), currentLocation, lastLocation))
            );
        }
        new HttpRequest(this,"onlineUsers",HttpParamBuilder.getOnlineUsersURL(latitude, longitude, application.getUser_2().getUserId()), (tag, json, error) -> {
            // Hidden before any check, so the progress bar clears on errors and null responses
            // too.
            binding.progressBar.setVisibility(View.GONE);

            if(application == null|| application.getUser_2() == null){
                return;
            }

            try {
                // Any exception in this block ends the whole update. Users, SOS and dive flags
                // that follow the failing step are not refreshed on this poll.
                if (json != null && json.getString("Code").equals("0")){
                    int countPrmpois = json.optInt("perm_poi_count");
                    // perm_poi_count starts at 0, so the first response with a nonzero count
                    // always fetches the permanent POIs.
                    if (countPrmpois != perm_poi_count) {
                        perm_poi_count = countPrmpois;
                        // Refetch permanent POIs when their count has changed.
                        fetchPermanentPOIs();
                    }
                    checkNewResourceUpdate(json);

                    // The collection and its click listener are created once, on the first
                    // successful poll. Returning false from the listener lets the map run its
                    // default marker-click behaviour as well.
                    if (onlineUserMarkers == null) {
                        onlineUserMarkers = mClusterManager.getMarkerManager().newCollection();
                        onlineUserMarkers.setOnMarkerClickListener((marker) -> {
                            OnlineUser onlineUser = (OnlineUser) marker.getTag();
                            showUserMarkerInfoDialog(onlineUser);
                            return false;
                        });
                    }

                    // Every poll replaces the whole set of user markers. Each marker is removed
                    // from the map first, and then the collection is emptied.
                    for (Marker m : onlineUserMarkers.getMarkers()) {
                        m.remove();
                    }
                    onlineUserMarkers.clear();
                    for (int i = 0; i < json.getJSONArray("users").length(); i++) {
                        JSONObject object = json.getJSONArray("users").getJSONObject(i);
                        try {
                            OnlineUser onlineUser = new OnlineUser(object);
                            addUserMarker(onlineUser);
                        } catch (Exception e) {
                        }
                    }

                    // Created lazily like the user collection. The click listener builds the SOS
                    // card from the CrowdPOI stored as the marker tag.
                    if (sosMarkers == null) {
                        sosMarkers = mClusterManager.getMarkerManager().newCollection();
                        sosMarkers.setOnMarkerClickListener((m) -> {
                            CrowdPOI crowdPOI = (CrowdPOI) m.getTag();
                            SOSMarkerInfoCard sosCard = new SOSMarkerInfoCard(this, crowdPOI);
                            sosCard.setOnClickDirectionListener(v -> {
                                sosCard.hide();
                                showRouting();
                                // The route start is the current location at the moment of the
                                // tap, not when the card was opened.
                                startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                                finishPOI = new POI("S.O.S.", String.valueOf(crowdPOI.getLatitude()), String.valueOf(crowdPOI.getLongitude()), "");
                                binding.edStart.setText(startPOI.getName());
                                binding.edFinish.setText(finishPOI.getName());

                                if (startPOI != null && finishPOI != null) {
                                    getRoute(startPOI, finishPOI);
                                }
                            });
                            sosCard.setOnClickMessageListener(v -> {
                                OnlineUser onlineUser = new OnlineUser();
                                onlineUser.setVesselName(crowdPOI.getVesselName());
                                onlineUser.setUser_avatar_profile(crowdPOI.getUser_avatar_profile());
                                onlineUser.setUserId(crowdPOI.getUserId());
                                createChat(onlineUser);
                            });
                            sosCard.setOnClickCancelListener(v -> {
                                // Cancelling removes the SOS on the server, then removes its
                                // marker and circle from the map, ends its animation and drops its
                                // route line.
                                removeCrowdPOI(crowdPOI.getID(), application.getUser_2().getUserId());
                                m.remove();
                                sosCard.hide();
                                if (sosCircles != null) {
                                    sosCircles.get(crowdPOI.getID()).remove();
                                    sosAnimations.get(crowdPOI.getID()).end();
                                    if (sosLines.containsKey(crowdPOI.getID())) {
                                        sosLines.get(crowdPOI.getID()).remove();
                                        sosLines.remove(crowdPOI.getID());
                                    }
                                }
                            });
                            return false;
                        });
                    }
                    if (sostimeCount > 30) {
                        for (String id : sosCircles.keySet()) {
                            sosCircles.get(id).remove();
                            sosAnimations.get(id).end();
                        }
                        sosCircles.clear();
                        sosAnimations.clear();
                        sosMarkers.clear();

                        // Collects the ids of SOS entries in this response. Lines whose id is no
                        // longer reported are hidden, not removed, and show again if the id comes
                        // back.
                        HashSet<String> sosIds = new HashSet<>();

                        for (int i = 0; i < json.getJSONArray("sos").length(); i++) {
                            JSONObject object = json.getJSONArray("sos").getJSONObject(i);
                            try {
                                CrowdPOI crowdPOI = new CrowdPOI(object);
                                sosIds.add(crowdPOI.getID());

                                addSosMarker(crowdPOI);
                            } catch (Exception ignore) {
                            }
                        }

                        for (String id : sosLines.keySet())
                            sosLines.get(id).setVisible(sosIds.contains(id));


                        // Dive-flag circles are added to googleMap directly, not to the marker
                        // collection. Each one is removed by the id on its marker's tag before the
                        // collection is cleared, otherwise it would stay on the map.
                        for (Marker m: vdfMarkers.getMarkers()) {
                            CrowdPOI crowdPOI = (CrowdPOI) m.getTag();
                            if (crowdPOI != null && diveFlagCircle.containsKey(crowdPOI.getID())) {
                                diveFlagCircle.get(crowdPOI.getID()).remove();
                                diveFlagCircle.remove(crowdPOI.getID());
                            }
                        }
                        vdfMarkers.clear();
                        for (int i = 0; i < json.getJSONArray("divFlag").length(); i++) {
                            JSONObject object = json.getJSONArray("divFlag").getJSONObject(i);
                            try {
                                CrowdPOI crowdPOI = new CrowdPOI(object);
                                addVDFMarker(crowdPOI);
                            } catch (Exception e) {
                            }
                        }
                        sostimeCount = 0;
                    }

                }
            } catch (Exception e) {

            }
        },false,null).execute();
    }

    boolean isFirstTime;
    /**
     * Starts downloads of POIs, zones, aids, categories and icons when the server reports
     * newer versions, and shows the rating dialog when due.
     * @param details
     */
    private void checkNewResourceUpdate(JSONObject details){
        String iconsLastModifiedDate = details.optString("icons_modification_date");
        String categoriesLastModifiedDate = details.optString("last_category_modified");
        String latestZoneTimestamp = details.optString("lastZoneUpdate");
        String latestAidTimestamp = details.optString("lastAidUpdate");
        isReviewed = details.optBoolean("isReviewed", false);
        String poi_zip_updated = details.optString("poi_zip_updated");

        String apkVersion = details.optString("ApkVersion");
        binding.sidMenuView.tvVersion.setText(apkVersion);

        // optString gives "" for a missing key, so an absent field differs from any non-empty
        // stored value and starts a download.
        if (!poi_zip_updated.equals(application.getLastPoiZipUpdated())) {
            if (!downloadJsonPOI.isDownloading()) {
                downloadJsonPOI.startDownloading(new OnDownloadCompleteListener() {
                    @Override
                    public void onDownloadCompleted() {
                        application.setLastPoiZipUpdated(poi_zip_updated);
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        }
        if (!application.getLastUpdatedWakeZone().equals(latestZoneTimestamp)) {
            if (!downloadWakeZone.isDownloading()) {
                downloadWakeZone.startDownloading(new OnDownloadCompleteListener() {
                    @Override
                    public void onDownloadCompleted() {
                        try {
                            application.setLastUpdatedWakeZone(latestZoneTimestamp);
                            // After a zone download, zones are parsed again from zone.plist in the
                            // app files directory and redrawn. A missing or malformed file leaves
                            // the previous zones on the map.
                            String path = getFilesDir() +"/zone.plist";
                            Log.e(TAG, "parseUpdatedPOIs: " + path);

                            PListDict dict = (PListDict)PListParser.parse(new FileInputStream(path));
                            array = dict.getPListArray("zones");
                            drawZones();
                        } catch (PListException | FileNotFoundException e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        }
        if (!application.getLastUpdatedAid().equals(latestAidTimestamp)) {
            if (!downloadChannelMarkers.isDownloading()) {
                downloadChannelMarkers.startDownloading(new OnDownloadCompleteListener() {
                    @Override
                    public void onDownloadCompleted() {
                        application.setLastUpdatedAid(latestAidTimestamp);
                    }

                    @Override
                    public void onDownloadFailed() {

                    }
                });
            }
        }

        // On the first call the rating dialog appears when the review count is exactly 3. On later
        // calls it appears only when the count is 0 and countTimer is exactly 60. It never appears
        // once the server reports isReviewed.
        if (isFirstTime) {
            isFirstTime = false;
            // review dialog.
            if (!isReviewed) {
                if (application.getReviewCount() == 3) {
                    new RatingDialogs(MapActivity.this);
                }
            }
        } else {
            if (!isReviewed) {
                if (application.getReviewCount() == 0 && countTimer == 60) {
                    new RatingDialogs(MapActivity.this);
                }
            }
        }

        // Categories and icons are flagged for update only when their stamps differ. startUpdating
        // is still called when neither is flagged.
        if (!updateResources.isUpdating()) {
            updateResources.enableUpdate(
                    !application.getLastUpdatedPOICategories().equals(categoriesLastModifiedDate),
                    !application.getLastUpdatedIcons().equals(iconsLastModifiedDate));
            updateResources.startUpdating(() -> {
                // nothing for now
            });
        }
    }


    POI poi;
    /**
     * Parses normal POIs
     *
     * @param json
     */
    private void parsePOIs(JSONObject json) {
        // The pending POI field is added once and then cleared, so a later call does not add it
        // again. The loop below uses a local with the same name.
        if (poi != null){
            mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
            poi= null;
        }
        try {
            if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {
                Log.e(TAG, "parsePOIs: " + json.getJSONArray("details").length());
                for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                    JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                    try {
                        // skip entries whose latitude or longitude cannot be parsed
                        double latitude = Double.parseDouble(detail.getString("latitude"));
                        double longitude = Double.parseDouble(detail.getString("longitude"));

                        POI poi = new POI(detail);
                        mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
                    } catch (Exception e) {
                        // parsing failed
                    }
                }
            }
        } catch (Exception e) {

        }
        // Re-clusters once after all items are added. This also runs when the response failed, so
        // earlier additions are still drawn.
        mClusterManager.cluster();
    }

    /**
     * Parses crowd POIs.
     *
     * @param json
     */
    private void parseClusterPOIs(JSONObject json) {
        try {
            if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {
                for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                    JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                    try {
                        double latitude = Double.parseDouble(detail.getString("Latitude"));
                        double longitude = Double.parseDouble(detail.getString("Longitude"));

                        CrowdPOI crowdPOI = new CrowdPOI(detail);
                        mClusterManager.addItem(new SOIMapClusterItem(null, crowdPOI, null));

                        // Category "8" also gets a filled circle, 45.72 metres in radius, stored
                        // under the POI id in the same map that addVDFMarker writes to. The later
                        // entry replaces the earlier one for that id.
                        if (crowdPOI.getCategoryID().equals("8")) {
                            Circle circle = googleMap.addCircle(
                                    new CircleOptions()
                                            .center(new LatLng(crowdPOI.getLatitude(), crowdPOI.getLongitude()))
                                            .radius(45.72)
                                            .strokeWidth(0)
                                            .fillColor(ContextCompat.getColor(this, R.color.diveflag_radius)));
                            diveFlagCircle.put(crowdPOI.getID(), circle);
                        }

                    } catch (Exception e) {
                        // parsing failed
                    }
                }
            }
        } catch (Exception e) {

        }
        mClusterManager.cluster();
    }

    /**
     * Parses private POIs from a JSON response.
     *
     * @param json
     */
    private void parsePrivatePOIs(JSONObject json) {
        try {
            if (json.getString("Status").equals("000") && json.getJSONArray("details").length() > 0) {
                for (int i = 0; i < json.getJSONArray("details").length(); i++) {
                    JSONObject detail = json.getJSONArray("details").getJSONObject(i);
                    try {
                        PrivateLocation privatePOI = new PrivateLocation(detail);
                        // A private POI is shown unless a preference keyed by its loc_id is false.
                        // With no preference stored, it is shown.
                        boolean isShown = Utils.getBooleanSharedPreference(MapActivity.this, privatePOI.getLoc_id(), true);
                        if (isShown) {
                            mClusterManager.addItem(new SOIMapClusterItem(null, null, privatePOI));
                        }
                    } catch (Exception e) {
                        // parsing failed
                    }
                }
            }
        } catch (Exception e) {
        }
        mClusterManager.cluster();
    }


    /**
     * Adds a dive-flag marker (with its radius circle) and asks the owner
     * whether the flag is still active once it has expired.
     */
    private void addVDFMarker(CrowdPOI crowdPOI) {
        // The stored value is compared with System.currentTimeMillis(), so it is an epoch time in
        // milliseconds. A value of 0 means there is no stamp, and the flag is never treated as
        // expired.
        long time_seconds = Utils.getLongSharedPreference(this, "VDF_Time" + crowdPOI.getID(), 0);

        //parse activeAlert of VDF from crowdPOI
        int minutesToExpired;

        try {
            minutesToExpired = Integer.parseInt(crowdPOI.getActive_alert());
        } catch (Exception e){
            // An active alert that is missing or not an integer falls back to 15 minutes.
            minutesToExpired = 15;
        }
        // the current user owns this dive flag and it has expired
        if (crowdPOI.getUser_id().equals(application.getUser_2().getUserId())) {
            // Expiry is checked in milliseconds. For an active alert of "15" the limit is 15 × 60
            // × 1000 = 900000 ms, so the owner is asked once the stamp is more than 15 minutes
            // old.
            if ((time_seconds > 0) && (((System.currentTimeMillis() - time_seconds) > (minutesToExpired * 60 * 1000)))){
                double latitude = crowdPOI.getLatitude();
                double longitude = crowdPOI.getLongitude();

                // The camera target is 0.0013 degrees of latitude north of the flag, so the flag
                // appears below the centre of the view.
                LatLng position = new LatLng(latitude + 0.0013, longitude);
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16.5f));
                // VDF Dialog
                ActiveDiveFlagDialog dialog = new ActiveDiveFlagDialog(this, crowdPOI);
                dialog.setOnNoClickListener(v -> {
                    removeCrowdPOI(crowdPOI.getID(), application.getUser_2().getUserId());
                    dialog.hide();
                    // Setting the counter to 30 makes the next poll add 5 and reach 35, which is
                    // above 30, so the SOS and dive-flag layers are rebuilt on that poll instead
                    // of up to six polls later.
                    sostimeCount = 30;
                });
                dialog.show();
            }

        }

        LatLng position = new LatLng(crowdPOI.getLatitude(), crowdPOI.getLongitude());
        // Anchored at the centre of the icon, so the flag image is centred on its position.
        MarkerOptions options = new MarkerOptions().anchor(0.5f, 0.5f).position(position);
        // The pin is decoded from the app files directory and scaled to 58 × 70 dp without
        // filtering.
        int width = (int) Utils.convertDpToPx(this, 58);
        int height = (int) Utils.convertDpToPx(this, 70);
        Bitmap b = BitmapFactory.decodeFile(getFilesDir() + "/" + application.getCSPin(crowdPOI.getCategoryID()));
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, height, false);
        options.icon(BitmapDescriptorFactory.fromBitmap(smallMarker));

        Marker m = vdfMarkers.addMarker(options);
        // The maximum z-index draws dive flags above other markers.
        m.setZIndex(Float.MAX_VALUE);
        m.setTag(crowdPOI);

        if (crowdPOI.getCategoryID().equals("8")) {
            Circle circle = googleMap.addCircle(
                    new CircleOptions()
                            .center(new LatLng(crowdPOI.getLatitude(), crowdPOI.getLongitude()))
                            .radius(45.72)
                            .strokeColor(ContextCompat.getColor(this, R.color.diveflag_radius))
                            .fillColor(ContextCompat.getColor(this, R.color.diveflag_radius)));
            diveFlagCircle.put(crowdPOI.getID(), circle);
        }
    }

    /**
     * Marks POI.
     *
     * @param poi
     */
    private void addPoiMarker(POI poi) {
        mClusterManager.addItem(new SOIMapClusterItem(poi, null, null));
        // Re-clusters after every single item, so the new marker shows immediately.
        mClusterManager.cluster();
    }

    private void addPrivateMarker(PrivateLocation poi) {
        mClusterManager.addItem(new SOIMapClusterItem(null, null, poi));
        mClusterManager.cluster();
    }

    
}
