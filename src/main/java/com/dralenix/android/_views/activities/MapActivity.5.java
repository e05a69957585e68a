package com.dralenix.android._views.activities;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.data.ChannelMarker;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.MyLatLng;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.POIClusterRenderer;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import com.dralenix.android.utils.maptile.CustomTileProvider;
import com.dralenix.android.utils.plist.PListArray;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.json.JSONObject;

/**
 * Map screen. It draws wake or tow zones as a tile overlay, clusters POI markers, and shows
 * channel markers near the visible area. It also handles map and marker taps.
 */
public class MapActivity extends KnowWakeBaseActivity implements
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, HttpResponseHandler {

    private static final String TAG = MapActivity.class.getSimpleName();
    private KnowWake application;
    private MapActivityBinding binding;
    private GoogleMap googleMap;
    private TileOverlay tileOverlay;
    /**
     * Camera target at the last POI reload. Later reloads are measured from this point, so it must
     * be non-null before the camera-idle listener runs.
     */
    private Location lastPoiLocation;
    private Location mapCenterLocation;
    private ClusterManager<SOIMapClusterItem> mClusterManager;
    private MarkerManager.Collection paradesMarkers;
    private MarkerManager.Collection permanentMarkers;
    private PListArray array;
    private MarkerManager.Collection channelMarkers;
    private boolean enableDepth;

    /**
     * Zone colours read by drawWakeZones for zone types 3, 4 and 6 to 14. They are set only by
     * dayChecker. Until it has run they stay 0, which as an ARGB colour is fully transparent.
     */
    int specialColor;
    int dailyColor;
    int dailyColor1;
    int dailyColor2;
    int dailyColor3;
    int dailyColor4;
    int dailyColor5;
    int dailyColor6;
    int dailyColor7;
    int dailyColor8;
    int dailyColor9;

    /**
     * Runs on every camera idle. It shows or hides parade and permanent markers by zoom, then
     * rebuilds the channel markers around the visible centre.
     */
    private void fetchChannelMarkers(final Location location) {
        if (googleMap == null) {
            return;
        }
        float zoomLevel = googleMap.getCameraPosition().zoom;
        String name = "hideOnZoom";
        // Below zoom 10, all parade markers are hidden, but only permanent markers tagged
        // "hideOnZoom" = "1" are hidden. From zoom 10 up, every parade and permanent marker is
        // shown again.
        if (zoomLevel < 10.0F) {
            for (Marker marker : paradesMarkers.getMarkers()) {
                if (marker.isVisible()) {
                    marker.setVisible(false);
                }
            }

            for (Marker marker : permanentMarkers.getMarkers()) {
                // Every permanent marker must carry a JSONObject tag. Any other tag fails the
                // cast, and a missing tag fails here too.
                if (((JSONObject) marker.getTag()).optString(name).equals("1")) {
                    if (marker.isVisible()) {
                        marker.setVisible(false);
                    }
                }
            }
        } else {
            for (Marker marker : paradesMarkers.getMarkers()) {
                if (!marker.isVisible()) {
                    marker.setVisible(true);
                }
            }

            for (Marker marker : permanentMarkers.getMarkers()) {
                if (!marker.isVisible()) {
                    marker.setVisible(true);
                }
            }
        }

        if (channelMarkers == null) {
            return;
        }
        // Old channel markers are removed before the setting and zoom checks. Turning the setting
        // off or zooming out therefore clears them at the next camera idle.
        for (Marker marker : channelMarkers.getMarkers()) {
            marker.remove();
        }
        channelMarkers.clear();

        if (!application.isChannelMarker()) {
            return;
        }

        Log.i(TAG, "fetchChannelMarkers: zoomLevel " + zoomLevel);
        // Channel markers are loaded only from zoom 12.5 up, which is higher than the zoom 10
        // threshold above.
        if (zoomLevel < 12.5) {
            return;
        }

        double radius = Utils.getMapVisibleRadius(googleMap);
        Log.i(TAG, "fetchChannelMarkers: radius " + radius);
        LatLng center = googleMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
        // Builds a south/north/east/west box by stepping the visible radius out from the centre.
        // The query then takes markers inside that box.
        double latS = Utils.newLatFromKmToSPosition(center.latitude, radius);
        double latN = Utils.newLatFromKmToNPosition(center.latitude, radius);
        double lngE = Utils.newLngFromKmToEPosition(center.longitude, radius);
        double lngW = Utils.newLngFromKmToWPosition(center.longitude, radius);
        LiveData<List<ChannelMarker>> markerData = application.getKnowWakeDatabase()
                .poIsDAO().loadChannelMarkersInRange(latS, latN, lngW, lngE);
        markerData.observe(this, markers -> {
            Log.i(TAG, "fetchChannelMarkers: markers " + markers.size());
            for (ChannelMarker marker : markers) {
                addChannelMarker(marker);
            }
            // One-shot read: the observer detaches after the first result. Each camera idle starts
            // a fresh query instead of stacking observers.
            markerData.removeObservers(this);
        });
    }

    private void drawZones() {
        // Wake zones are drawn only when both the tow and wake settings are on. Otherwise any
        // visible overlay is removed.
        if (application.isTowZoneActivated() && application.isWakeZoneActivated()) {
            drawWakeZones();
        } else {
            if (tileOverlay != null && tileOverlay.isVisible()) {
                tileOverlay.remove();
            }
        }
    }

    private void drawWakeZones_() {
        if (array != null) {
            try {
                getResources().getColor(R.color.blue);
                for (int i = 0; i < array.size(); i++) {
                    try {
                        int zonetype = array.getPListDict(i).getInt("zonetype");
                        int color = Color.RED;
                        switch (zonetype) {
                            case 1:
                                color = Color.YELLOW;
                                break;
                            case 2:
                                color = Color.GREEN;
                                break;
                            case 3:
                                color = dailyColor;
                                break;
                            case 4:
                                color = specialColor;
                                break;
                            case 5:
                                color = getResources().getColor(R.color.colorPrimary);
                                break;
                            case 6:
                                color = dailyColor1;
                                break;
                            case 7:
                                color = dailyColor2;
                                break;
                            case 8:
                                color = dailyColor3;
                                break;
                            case 9:
                                color = dailyColor4;
                                break;
                            case 10:
                                color = dailyColor5;
                                break;
                            case 11:
                                color = dailyColor6;
                                break;
                            case 12:
                                color = dailyColor7;
                                break;
                            case 13:
                                color = dailyColor8;
                                break;
                            case 14:
                                color = dailyColor9;
                                break;
                        }
                        PolylineOptions polylineOptions = new PolylineOptions().width(5).color(color);

                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                polylineOptions.add(new LatLng(Double.parseDouble(sLat), Double.parseDouble(sLng)));
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one ring per zone from its "coordinates" list and renders all rings through a single
     * tile overlay. Each point carries its own zone's colour.
     */
    private void drawWakeZones() {
        if (array != null) {
            int color = getResources().getColor(R.color.colorAccent);
            ArrayList<ArrayList<MyLatLng>> polylines = new ArrayList<>();
            try {
                for (int i = 0; i < array.size(); i++) {
                    ArrayList<MyLatLng> rings = new ArrayList<>();
                    int zonetype = array.getPListDict(i).getInt("zonetype");
                    // A zone type picks its colour. Types 3, 4 and 6 to 14 depend on the
                    // date-based colours from dayChecker.
                    switch (zonetype) {
                        case 1:
                            color = Color.YELLOW;
                            break;
                        case 2:
                            color = Color.GREEN;
                            break;
                        case 3:
                            color = dailyColor;
                            break;
                        case 4:
                            color = specialColor;
                            break;
                        case 5:
                            color = getResources().getColor(R.color.colorPrimary);
                            break;
                        case 6:
                            color = dailyColor1;
                            break;
                        case 7:
                            color = dailyColor2;
                            break;
                        case 8:
                            color = dailyColor3;
                            break;
                        case 9:
                            color = dailyColor4;
                            break;
                        case 10:
                            color = dailyColor5;
                            break;
                        case 11:
                            color = dailyColor6;
                            break;
                        case 12:
                            color = dailyColor7;
                            break;
                        case 13:
                            color = dailyColor8;
                            break;
                        case 14:
                            color = dailyColor9;
                            break;
                        // zone type 0 and unknown zone types are drawn red
                        case 0:
                        // In Java a switch may list default among the other cases. Types 20 to 28
                        // below still match their own labels, and only unlisted types fall through
                        // to red.
                        default:
                            color = Color.RED;
                            break;
                        case 20:
                            color = ContextCompat.getColor(this, R.color.zone20);
                            break;
                        case 21:
                            color = ContextCompat.getColor(this, R.color.zone21);
                            break;
                        case 22:
                            color = ContextCompat.getColor(this, R.color.zone22);
                            break;
                        case 23:
                            color = ContextCompat.getColor(this, R.color.zone23);
                            break;
                        case 24:
                            color = ContextCompat.getColor(this, R.color.zone24);
                            break;
                        case 25:
                            color = ContextCompat.getColor(this, R.color.zone25);
                            break;
                        case 26:
                            color = ContextCompat.getColor(this, R.color.zone26);
                            break;
                        case 27:
                            color = ContextCompat.getColor(this, R.color.zone27);
                            break;
                        case 28:
                            color = ContextCompat.getColor(this, R.color.zone28);
                            break;
                    }

                    try {
                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                // A point whose lat or long does not parse is skipped, and the
                                // rest of the zone is kept.
                                rings.add(new MyLatLng(Double.parseDouble(sLat), Double.parseDouble(sLng), color));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Unlike drawTowZones, rings are added whatever their size, even with zero
                        // or one point. A zone missing its "coordinates" throws before this line
                        // and is left out.
                        polylines.add(rings);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only a visible overlay is removed before the field is pointed at the new one.
                if (tileOverlay != null && tileOverlay.isVisible()) {
                    tileOverlay.remove();
                }
                // After the loop, color holds the colour of the last zone read. Per-zone colours
                // are carried by the points.
                CustomTileProvider tileProvider = new CustomTileProvider(polylines, color);
                tileOverlay = googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as drawWakeZones, but every zone uses the accent colour and there is no per-type
     * colouring.
     */
    private void drawTowZones() {
        if (array != null) {
            int color = getResources().getColor(R.color.colorAccent);
            ArrayList<ArrayList<MyLatLng>> polylines = new ArrayList<>();
            try {
                for (int i = 0; i < array.size(); i++) {
                    ArrayList<MyLatLng> rings = new ArrayList<>();
                    try {
                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                rings.add(new MyLatLng(Double.parseDouble(sLat), Double.parseDouble(sLng), color));
                            } catch (Exception e) {
                            }
                        }
                        // A ring needs at least two points to form a line, so empty and
                        // single-point zones are dropped.
                        if (rings.size() > 1) {
                            polylines.add(rings);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (tileOverlay != null && tileOverlay.isVisible()) {
                    tileOverlay.remove();
                }
                CustomTileProvider tileProvider = new CustomTileProvider(polylines, color);
                tileOverlay = googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void drawTowZones_() {
        if (array != null) {
            try {
                int color = getResources().getColor(R.color.colorAccent);
                for (int i = 0; i < array.size(); i++) {
                    try {
                        PolylineOptions polylineOptions = new PolylineOptions().width(5).color(color);

                        for (int j = 0; j < array.getPListDict(i).getPListArray("coordinates").size(); j++) {
                            String sLat = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                            String sLng = array.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                            try {
                                polylineOptions.add(new LatLng(Double.parseDouble(sLat), Double.parseDouble(sLng)));
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Sets the zone colours from the current weekday and date.
    public void dayChecker() {
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        // dailyColor is yellow on Saturday and Sunday, and green on all other days.
        boolean isWeekend = (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) || (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        // Calendar.MONTH counts from 0 (January) to 11 (December). The month comparisons below use
        // that scale, not 1 to 12.
        int month = cal.get(Calendar.MONTH);
        if (month < 10) {
            month++;
        }

        if (isWeekend) {
            dailyColor = Color.YELLOW;
        } else {
            dailyColor = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) > 10 && cal.get(Calendar.DAY_OF_MONTH) > 4) || cal.get(Calendar.MONTH) < 5 && cal.get(Calendar.DAY_OF_MONTH) <= 30) {
            specialColor = Color.YELLOW;
        } else {
            specialColor = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) > 3 && cal.get(Calendar.DAY_OF_MONTH) >= 1) || cal.get(Calendar.MONTH) < 12 && cal.get(Calendar.DAY_OF_MONTH) <= 15) {
            dailyColor1 = Color.GREEN;
        } else {
            dailyColor1 = Color.YELLOW;
        }

        if ((cal.get(Calendar.MONTH) > 10 && cal.get(Calendar.DAY_OF_MONTH) >= 15) || cal.get(Calendar.MONTH) < 4 && cal.get(Calendar.DAY_OF_MONTH) <= 31) {
            dailyColor2 = Color.YELLOW;
        } else {
            dailyColor2 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) > 4 && cal.get(Calendar.DAY_OF_MONTH) >= 1) || cal.get(Calendar.MONTH) < 12 && cal.get(Calendar.DAY_OF_MONTH) <= 15) {
            dailyColor3 = Color.GREEN;
        } else {
            dailyColor3 = Color.YELLOW;
        }

        if ((cal.get(Calendar.MONTH) >= 11 && cal.get(Calendar.DAY_OF_MONTH) >= 26) || cal.get(Calendar.MONTH) < 4 && cal.get(Calendar.DAY_OF_MONTH) <= 31) {
            dailyColor4 = Color.YELLOW;
        } else {
            dailyColor4 = Color.RED;
        }

        if ((cal.get(Calendar.MONTH) >= 4 && cal.get(Calendar.DAY_OF_MONTH) >= 5) || cal.get(Calendar.MONTH) < 10 && cal.get(Calendar.DAY_OF_MONTH) <= 7) {
            dailyColor5 = Color.GREEN;
        } else {
            dailyColor5 = Color.YELLOW;
        }

        if ((cal.get(Calendar.MONTH) >= 4 && cal.get(Calendar.DAY_OF_MONTH) >= 5) || cal.get(Calendar.MONTH) < 10 && cal.get(Calendar.DAY_OF_MONTH) <= 7) {
            dailyColor6 = Color.YELLOW;
        } else {
            dailyColor6 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) >= 4 && cal.get(Calendar.DAY_OF_MONTH) >= 5) || cal.get(Calendar.MONTH) < 10 && cal.get(Calendar.DAY_OF_MONTH) <= 7) {
            dailyColor7 = Color.YELLOW;
        } else {
            dailyColor7 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) >= 9 && cal.get(Calendar.DAY_OF_MONTH) >= 1) || cal.get(Calendar.MONTH) < 5 && cal.get(Calendar.DAY_OF_MONTH) <= 30) {
            dailyColor8 = Color.YELLOW;
        } else {
            dailyColor8 = Color.GREEN;
        }

        if ((cal.get(Calendar.MONTH) >= 10 && cal.get(Calendar.DAY_OF_MONTH) >= 16) || cal.get(Calendar.MONTH) < 2 && cal.get(Calendar.DAY_OF_MONTH) <= 31) {
            dailyColor9 = Color.YELLOW;
        } else {
            dailyColor9 = Color.GREEN;
        }
    }

    /**
     * Wires the map listeners. The marker-click listener and the camera-idle listener go through
     * the cluster manager, so cluster and item taps reach the handlers below.
     */
    private void setupClusterManager() {
        mClusterManager = new ClusterManager<>(this, googleMap);
        // The pre-caching decorator computes clusters for nearby zoom levels ahead of time, so
        // zooming does not stall while clusters are recomputed.
        mClusterManager.setAlgorithm(new PreCachingAlgorithmDecorator<>(new NonHierarchicalDistanceBasedAlgorithm<>()));
        mClusterManager.setRenderer(new POIClusterRenderer(this, googleMap, mClusterManager));
        googleMap.setOnMarkerClickListener(mClusterManager);
        // This replaces any earlier camera-idle listener on the map. The cluster manager still
        // gets its own onCameraIdle call at the end of this handler.
        googleMap.setOnCameraIdleListener(() -> {
            try {
                Location cameraPosition = new Location("");
                cameraPosition.setLatitude(googleMap.getCameraPosition().target.latitude);
                cameraPosition.setLongitude(googleMap.getCameraPosition().target.longitude);
                // distanceTo returns metres, so dividing by 1000 gives kilometres. For example,
                // 45,000 m becomes 45 km, which is more than 40, so POIs reload.
                double distance = (lastPoiLocation.distanceTo(new Location(cameraPosition))) / 1000;
                mapCenterLocation.setLatitude(cameraPosition.getLatitude());
                mapCenterLocation.setLongitude(cameraPosition.getLongitude());
                // reload POIs once the camera has moved more than 40 km
                if (distance > 40.0) {
                    // Moving the reference point to the new target means the next 40 km is
                    // measured from here, not from the first load.
                    lastPoiLocation.setLatitude(cameraPosition.getLatitude());
                    lastPoiLocation.setLongitude(cameraPosition.getLongitude());
                    fetchPOIs();
                }

                fetchChannelMarkers(cameraPosition);

            } catch (Exception e) {
            }
            // Kept outside the try, so clusters re-render even when the updates above fail.
            mClusterManager.onCameraIdle();
        });

        mClusterManager.setOnClusterClickListener(cluster -> {
            if (cluster == null) {
                return false;
            }

            double mLat = cluster.getPosition().latitude;
            double mLng = cluster.getPosition().longitude;
            LatLng clusterLatLng = new LatLng(mLat, mLng);
            // Zooms to 16.5 on the cluster centre. Returning true consumes the tap, so the map
            // does no default camera move.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(clusterLatLng, 16.5F));
            return true;
        });

        mClusterManager.setOnClusterItemClickListener(item -> {
            if (item.getPOI() != null) {
                LiveData<KWPOI> poiData = application.getKnowWakeDatabase()
                        .poIsDAO().getPOI(item.getPOI().getId());
                // One-shot lookup. The observer detaches on the first result, so a later database
                // change does not open the card a second time.
                poiData.observe(this, kwpoi -> {
                    poiData.removeObservers(this);
                    if (kwpoi == null) {
                        // A POI not yet stored is inserted off the main thread. The card is then
                        // shown back on the UI thread, so it only appears after the insert has
                        // finished.
                        AsyncTask.execute(() -> {
                            application.getKnowWakeDatabase()
                                    .poIsDAO().insert(new KWPOI(item.getPOI()));
                            runOnUiThread(() -> showPOIMapMarkerInfoCard(item.getPOI()));
                        });
                    } else {
                        showPOIMapMarkerInfoCard(item.getPOI());
                    }
                });
                return true;
            }

            if (item.getCrowdPOI() != null) {
                showCrowdPOIMapMarkerInfoDialog(item);
                return true;
            }

            if (item.getPrivateLocation() != null) {
                showPrivatePOIMapMarkerInfoDialog(item);
                return true;

            }
            // Every item tap is consumed, even for an item with no POI, crowd POI or private
            // location. The map's default marker behaviour never runs.
            return true;
        });

        googleMap.setOnMapClickListener(latLng -> {
            // Any map tap first closes the slide layer.
            binding.mSlideLayer.closeLayer(true);

            if (enableDepth) {
                getDepth(latLng);
            } else {
                // Each of the four views is flipped on its own. If one is ever out of step with
                // the others, it stays out of step on later taps.
                binding.tvDirection.setVisibility(binding.tvDirection.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.rlSpeedView.setVisibility(binding.rlSpeedView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.ivChannelMarker.setVisibility(binding.ivChannelMarker.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                binding.ivFocusUserLocation.setVisibility(binding.ivFocusUserLocation.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }
}
