package com.dralenix.android._views.activities;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.model.SeaRoute;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen that draws saved breadcrumb tracks and sea routes on a GoogleMap, keeps the side
 * menu's chart, overlay and share-location boxes in step with application settings, and shows
 * weather for the selected station.
 */
public class MapActivity extends KnowWakeBaseActivity implements
    OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {

  private static final String TAG = MapActivity.class.getSimpleName();

  private MapActivityBinding binding;
  private GoogleMap googleMap;
  private KnowWake application;
  private Location currentLocation;
  private boolean enableBreadcrumbs;
  private String longitude;

  /**
   * Static, so the list outlives this activity instance; it is refilled by fetchBreadcrumbs and
   * drawn by drawBreadcrumbs.
   */
  public static ArrayList<Breadcrumb> breadcrumbArrayList = new ArrayList<>();
  /**
   * While any of these five is non-null, back leaves the screen without the exit confirmation.
   */
  public static Breadcrumb sharedTrip = null;
  public static PrivateLocation sharedLocation = null;
  public static POI sharedPoi = null;
  public static CrowdPOI sharedSos = null;
  public static JSONObject sharedPermPoi = null;

  private Polyline polyLine;
  private Polyline polyLineRoute;


  /**
   * A null response only shows an error toast; otherwise the parsed route replaces any route
   * already on the map.
   */
  private void getDirectionRout(POI start, POI finish) {
    String url = getDirectionsUrl(start, finish);
    new HttpRequest(this, "getDirectionRout", true, url, (tag, response, error) -> {
      if (response == null) {
        KWToast.showErrorMessage(this, "Routing Direction not found");
      } else {
        SeaRoute route = SeaRoute.createFromDirection(response);
        Log.i(TAG, "SeaRoute: " + route.getCoordinates().size());
        drawRoute(route);
      }
    }, true, "Please wait...").execute();
  }


  /**
   * Coordinates are joined in latitude,longitude order using Java's default double formatting.
   */
  private String getDirectionsUrl(POI start, POI finish) {
    String str_origin = "origin=" + start.getLatitude() + "," + start.getLongitude();
      /* Destination of route */
    String str_dest = "destination=" + finish.getLatitude() + "," + finish.getLongitude();
      /* Sensor flag */
    String sensor = "sensor=false";
      /* Building the parameters to the web service */
    String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + "key=YOUR_API_KEY";
      /* Output format */
    String output = "json";
      /* Building the url to the web service */
    return "https://maps.googleapis.com/maps/api/directions/" + output + "?" + parameters;
  }


  private POI startPOI;
  private POI finishPOI;
  double distance;


  /**
   * Both startPOI and finishPOI must be set before this is called.
   */
  private LatLngBounds getZoomBounds() {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    builder.include(new LatLng(startPOI.getLatitude(), startPOI.getLongitude()));
    builder.include(new LatLng(finishPOI.getLatitude(), finishPOI.getLongitude()));
    return builder.build();
  }

  /**
   * Only the first and last points go into the bounds, so the listing must hold at least one point
   * and intermediate points are not considered.
   */
  private LatLngBounds getZoomBounds(Breadcrumb breadcrumb) {
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    builder.include(breadcrumb.getListings().get(0));
    builder.include(breadcrumb.getListings().get(breadcrumb.getListings().size() - 1));
    return builder.build();
  }

  public void fetchBreadcrumbs() {
    new HttpRequest(this, "fetchBreadrumbs", HttpParamBuilder.getBreadcrumbURL(application.getUser_2().getUserId()), (tag, response, error) -> {
      if (response != null) {
        try {
          // The list is emptied before the status check, so a response whose Status is not "000"
          // leaves no breadcrumbs at all.
          breadcrumbArrayList.clear();
          if (response.getString("Status").equals("000")) {
            if (response.getJSONArray("details").length() > 0) {
              for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                JSONObject obj = response.getJSONArray("details").getJSONObject(i);
                // Each entry is parsed on its own so one bad entry is dropped without losing the
                // rest.
                try {
                  Breadcrumb breadcrumb = new Breadcrumb(obj);
                  breadcrumbArrayList.add(breadcrumb);
                } catch (Exception ignore) {

                }
              }
            }
          }
        } catch (Exception ignored) {

        }
      }
    }, false, "Please wait...").execute();
  }

  /**
   * Every old line is removed first so a breadcrumb never shows twice; disabled ones are only
   * removed.
   */
  private void drawBreadcrumbs() {
    for (Breadcrumb breadcrumb : breadcrumbArrayList) {
      if (breadcrumb.getPolyLine() != null) {
        breadcrumb.getPolyLine().remove();
      }
      if (breadcrumb.isEnable()) {
        drawRoute(breadcrumb);
      }
    }
  }


  private void drawRoute(Breadcrumb breadcrumb) {
    breadcrumb.setPolyLine(googleMap.addPolyline(new PolylineOptions().addAll(breadcrumb.getListings()).width(10).pattern(PATTERN_POLYGON_ALPHA).color(ContextCompat.getColor(this, R.color.blue))));
    // With two or more points the camera fits the track; with exactly one it centres on it; with
    // none it stays put.
    if (breadcrumb.getListings() != null && breadcrumb.getListings().size() > 1) {
      int width = getResources().getDisplayMetrics().widthPixels;
      int height = getResources().getDisplayMetrics().heightPixels;
      // The padding comes from the height but is taken off both sides; on a 1080x1920 screen it is
      // 768, leaving a 312x1152 area with a further 10 px inset.
      int padding = (int) (height * 0.40);
      googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(getZoomBounds(breadcrumb), width - padding, height - padding, 10));
    } else if (breadcrumb.getListings() != null && breadcrumb.getListings().size() == 1) {
      CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(breadcrumb.getListings().get(0), 16.5f);
      googleMap.moveCamera(cameraUpdate);
    }
  }

  private void drawRoute(SeaRoute route) {
    // Only one route line exists at a time; the previous one is removed before the new one is
    // added.
    if (polyLineRoute != null) {
      polyLineRoute.remove();
    }
    polyLineRoute = googleMap.addPolyline(new PolylineOptions().addAll(route.getCoordinates()).width(15).color(ContextCompat.getColor(this, R.color.blue)));
    int width = getResources().getDisplayMetrics().widthPixels;
    int height = getResources().getDisplayMetrics().heightPixels;

    binding.rvOptions.setVisibility(View.GONE);
    binding.rvSearch.setVisibility(View.GONE);
    binding.etaLayout.setVisibility(View.VISIBLE);
    binding.tvTimeETA.setText("ETA - " + DateTimeUtils.toTime(new Date(route.getArrival())));
    binding.tvTimeETA2.setText(DateTimeUtils.toTime(new Date(route.getArrival())));
    String distanceStr = Utils.getDistance(application.getUser_2().getDistanceUnit(), route.getDistance());
    binding.tvTripDistanceUnit.setText(Utils.getDistanceUnit(application.getUser_2().getDistanceUnit()));
    binding.tvTripDistance.setText("Distance - " + distanceStr + " " + Utils.getDistanceUnit(application.getUser_2().getDistanceUnit()));
    binding.tvTripDistance2.setText(distanceStr);
    // Without a location fix the ETA panel still shows but the camera does not move.
    if (googleMap != null && currentLocation != null) {
      double latitude = currentLocation.getLatitude();
      double longitude = currentLocation.getLongitude();

      // Creating a LatLng object for the current location
      LatLng latLng = new LatLng(latitude, longitude);

      // Tilted close-up on the current location
      CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).tilt(60.0f).zoom(16.5f).bearing(0).build();
      googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
  }

  /**
   * polyLine must already exist; the list is written back with setPoints so the map redraws with
   * the new point.
   */
  private void updatePolyLine(LatLng latLng) {
    List<LatLng> points = polyLine.getPoints();
    points.add(latLng);
    polyLine.setPoints(points);
  }

  /**
   * Besides measuring, this extends the breadcrumb line when enabled: the first call starts it
   * with both points, later calls append only the second point as the newest fix.
   */
  private double distance(double lat1, double lon1, double lat2, double lon2) {
    if (enableBreadcrumbs) {
      if (polyLine == null) {
        polyLine = googleMap.addPolyline(new PolylineOptions().add(new LatLng(lat1, lon1), new LatLng(lat2, lon2)).width(15).color(getResources().getColor(R.color.blue)));
      } else {
        updatePolyLine(new LatLng(lat2, lon2));
      }
    }

    // Spherical law of cosines gives the central angle; in degrees times 60 that is nautical
    // miles, and times 1.1515 statute miles, so one degree of arc is about 69.09 miles.
    double theta = lon1 - lon2;
    double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
    dist = Math.acos(dist);
    dist = rad2deg(dist);
    dist = dist * 60 * 1.1515;
    return (dist);
  }

  private double deg2rad(double deg) {
    return (deg * Math.PI / 180.0);
  }

  private double rad2deg(double rad) {
    return (rad * 180.0 / Math.PI);
  }


  @Override
  public void onBackPressed() {
    // Back unwinds in this order: side layer, trip point selection, set-location pin, and only
    // then leaves the screen.
    if (binding.mSlideLayer.isOpened()) {
      binding.mSlideLayer.closeLayer(true);
      return;
    }
    if (binding.selectPointsLayouts.getVisibility() == View.VISIBLE) {
      cancelTrip();
      return;
    }

    if (binding.setLocationLayout.getVisibility() == View.VISIBLE) {
      binding.setLocationLayout.setVisibility(View.GONE);
      binding.pinPoint.setVisibility(View.GONE);
      return;
    }

    if (sharedTrip == null && sharedPoi == null && sharedLocation == null && sharedSos == null && sharedPermPoi == null) {
      new AlertDialog.Builder(this).setTitle("KnowWake").setMessage("Are you sure you want to exit?").setPositiveButton("YES", (dialog, which) -> {
        super.onBackPressed();
        dialog.dismiss();
      }).setNegativeButton("NO", (dialog, which) -> dialog.dismiss()).show();
    } else {
      super.onBackPressed();
    }
  }

  private void initChartType() {
    // Only the checked event acts; the unchecks that setChartType makes on the other boxes are
    // ignored here.
    binding.sidMenuView.cbStandard.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "standard_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        setChartType();
      }
    });

    binding.sidMenuView.cbSatellite.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "satellite_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        setChartType();
      }
    });

    binding.sidMenuView.cbHybrid.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "hybrid_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        setChartType();
      }
    });

    binding.sidMenuView.cbTerrain.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "terrain_map", null);
        application.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        setChartType();
      }
    });

    binding.sidMenuView.cbNoaaEnc.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "noaa_enc", null);
        // The box is unchecked at once so it never stays on; that uncheck fires this listener
        // again with isChecked false, which does nothing.
        binding.sidMenuView.cbNoaaEnc.setChecked(false);
        KWToast.showErrorMessage(this, "This feature is not supported yet.");
      }
    });

    binding.sidMenuView.cbNoaaRnc.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        Utils.logEvent(this, "noaa_rnc", null);
        binding.sidMenuView.cbNoaaRnc.setChecked(false);
        KWToast.showErrorMessage(this, "This feature is not supported yet.");
      }
    });

    // These listeners are attached before setOverlays runs, so restoring saved overlay states goes
    // through onOverlayChangedListener.
    binding.sidMenuView.cbWakezone.setOnCheckedChangeListener(onOverlayChangedListener);
    binding.sidMenuView.cbChannelMarkers.setOnCheckedChangeListener(onOverlayChangedListener);
    binding.sidMenuView.cbIcw.setOnCheckedChangeListener(onOverlayChangedListener);
    binding.sidMenuView.cbAis.setOnCheckedChangeListener(onOverlayChangedListener);
    setChartType();
    setOverlays();
  }

  private final CompoundButton.OnCheckedChangeListener onOverlayChangedListener;
  private final CompoundButton.OnCheckedChangeListener onShareLocationChangedListener;

  private void setOverlays() {
    binding.sidMenuView.cbWakezone.setChecked(application.isSetWakeZones());
    binding.sidMenuView.cbChannelMarkers.setChecked(application.isChannelMarker());
    binding.sidMenuView.cbIcw.setChecked(application.isICW());
    binding.sidMenuView.cbAis.setChecked(application.isAIS());
  }

  /**
   * Checking the box that matches the stored type fires its listener, which calls back in here;
   * that box is then already checked, so the second pass fires nothing and the recursion stops.
   */
  private void setChartType() {
    switch (application.getMapType()) {
      case GoogleMap.MAP_TYPE_NORMAL:
        binding.sidMenuView.cbStandard.setChecked(true);
        binding.sidMenuView.cbSatellite.setChecked(false);
        binding.sidMenuView.cbHybrid.setChecked(false);
        binding.sidMenuView.cbTerrain.setChecked(false);
        break;
      case GoogleMap.MAP_TYPE_SATELLITE:
        binding.sidMenuView.cbStandard.setChecked(false);
        binding.sidMenuView.cbSatellite.setChecked(true);
        binding.sidMenuView.cbHybrid.setChecked(false);
        binding.sidMenuView.cbTerrain.setChecked(false);
        break;
      case GoogleMap.MAP_TYPE_TERRAIN:
        binding.sidMenuView.cbStandard.setChecked(false);
        binding.sidMenuView.cbSatellite.setChecked(false);
        binding.sidMenuView.cbHybrid.setChecked(false);
        binding.sidMenuView.cbTerrain.setChecked(true);
        break;
      case GoogleMap.MAP_TYPE_HYBRID:
        binding.sidMenuView.cbStandard.setChecked(false);
        binding.sidMenuView.cbSatellite.setChecked(false);
        binding.sidMenuView.cbHybrid.setChecked(true);
        binding.sidMenuView.cbTerrain.setChecked(false);
        break;
    }

    // A map type outside these four leaves the boxes as they were but is still applied to the map.
    if (googleMap != null) {
      googleMap.setMapType(application.getMapType());
    }

  }

  private void initShareLocation() {
    // Boxes are set before the listeners are attached, so restoring the saved state sends no
    // update request.
    setShareLocation();
    binding.sidMenuView.cbFriends.setOnCheckedChangeListener(onShareLocationChangedListener);
    binding.sidMenuView.cbEveryOne.setOnCheckedChangeListener(onShareLocationChangedListener);
    binding.sidMenuView.cbGroups.setOnCheckedChangeListener(onShareLocationChangedListener);
    binding.ivFocusUserLocation.setImageResource(application.isSharedLocation() ? R.drawable.map_user_location_on : R.drawable.map_user_location);
  }

  private void setShareLocation() {
    // For a pirate user the boxes keep whatever state they already have.
    if (application.isPirate()) {
      return;
    }
    // The user fields hold "1" for enabled; any other value leaves the box unchecked.
    binding.sidMenuView.cbFriends.setChecked(application.getUser_2().getShareLocationFriends().equals("1"));
    binding.sidMenuView.cbEveryOne.setChecked(application.getUser_2().getShareLocationWithAll().equals("1"));
    binding.sidMenuView.cbGroups.setChecked(application.getUser_2().getShareLocationWithGroup().equals("1"));
  }

  private void updateShareLocation() {
    String friends = binding.sidMenuView.cbFriends.isChecked() ? "1" : "0";
    String everyOne = binding.sidMenuView.cbEveryOne.isChecked() ? "1" : "0";
    String group = binding.sidMenuView.cbGroups.isChecked() ? "1" : "0";
    // All three flags go out together in friends, group, everyone order; the user is updated from
    // the response only when there is no error.
    String url = HttpParamBuilder.getUpdateShareWithURL(application.getUser_2().getUserId(), friends, group, everyOne);
    new HttpRequest(this, "UPD", url, (tag, response, error) -> {
      if (response != null && error == null) {
        application.updateUser(response);
        KWToast.showSuccessMessage(this, "Share location updated");
      }
    }, true, getString(R.string.please_wait)).execute();
  }

  public static boolean isStationChanged = false;
  public static WxStation selectedStation = null;

  private void getWxData() {
    // The first call seeds the station from the current fix, so currentLocation must be non-null
    // then.
    if (selectedStation == null) {
      selectedStation = new WxStation();
      selectedStation.setLat(currentLocation.getLatitude());
      selectedStation.setLng(currentLocation.getLongitude());
      isStationChanged = true;
    }
    if (!isStationChanged)
      return;
    // The flag is cleared before the request, so a failed request is not retried until the station
    // changes again.
    isStationChanged = false;
    String timestamp = DateTimeUtils.toServerDateTime(Calendar.getInstance().getTime());
    String url = HttpParamBuilder.getWxDataURL(application.getUser_2().getUserId(), selectedStation.getLat(), selectedStation.getLng(),
        timestamp, application.getUser_2().getTemperature(), application.getUser_2().getWind_speed(),
        application.getUser_2().getSwell_height(), application.getUser_2().getTide_height());
    new HttpRequest(this, "UPD", url, (tag, response, error) -> {
      if (response != null && error == null) {
        try {
          JSONObject details = response.getJSONObject("details");
          setWXData(details);
          String station_name = Utils.getLocationName(MapActivity.this, selectedStation.getLat(), selectedStation.getLng());
          binding.sidMenuView.wxView.tvLocationName.setText(station_name);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }, false, getString(R.string.please_wait)).execute();
  }

  private void setWXData(JSONObject details) throws JSONException {
    int craftAdvisory = details.getInt("CraftAdvisory");
    String craftAdvisoryIcon = details.getString("CraftAdvisoryIcon");
    String craftAdvisoryMainTitle = details.getString("CraftAdvisoryMainTitle");
    String craftAdvisoryData;
    try {
      JSONArray jsonArray = details.getJSONArray("CraftAdvisoryData");
      // A missing advisory array becomes an empty string rather than failing the whole weather
      // panel.
      craftAdvisoryData = jsonArray == null ? "" : jsonArray.toString();
    } catch (Exception e) {
      craftAdvisoryData = "";
    }
    // A final copy so the click listener below can capture it.
    String advisoryData = craftAdvisoryData;
    String windDirection = details.optString("windDirection");
    // An empty direction means no rotation; the value is negated before it is applied to the
    // arrow.
    float rotation = !Utils.isEmpty(windDirection) ? Float.parseFloat(windDirection) : 0;
    binding.sidMenuView.wxView.windDirection.setRotation(-rotation);
    // The advisory icon is read by name from the app's private files directory.
    Glide.with(this).load(getFilesDir() + "/" + craftAdvisoryIcon).into(binding.sidMenuView.wxView.craftAdvisory);
    binding.sidMenuView.wxView.craftAdvisory.setVisibility(craftAdvisory == 1 ? View.VISIBLE : View.INVISIBLE);
    binding.sidMenuView.wxView.craftAdvisory.setOnClickListener(view -> {
      Intent intent = new Intent(MapActivity.this, CraftAdvisoryActivity.class);
      intent.putExtra("craftAdvisoryMainTitle", craftAdvisoryMainTitle);
      intent.putExtra("craftAdvisoryData", advisoryData);
      intent.putExtra("craftAdvisoryIcon", craftAdvisoryIcon);
      startActivity(intent);
    });

    String airTemperature = details.getString("airTemperature");
    String airTemperatureLow = details.getString("airTemperatureLow");
    String airTemperatureHigh = details.getString("airTemperatureHigh");
    String waterTemperature = details.getString("waterTemperature");

    // Empty temperatures show as "--".
    airTemperature = Utils.isEmpty(airTemperature) ? "--" : airTemperature;
    airTemperatureLow = Utils.isEmpty(airTemperatureLow) ? "--" : airTemperatureLow;
    airTemperatureHigh = Utils.isEmpty(airTemperatureHigh) ? "--" : airTemperatureHigh;
    waterTemperature = Utils.isEmpty(waterTemperature) ? "--" : waterTemperature;

    binding.sidMenuView.wxView.tvTemperature.setText(String.format("%s°", airTemperature));
    binding.sidMenuView.wxView.tvTemperatureMinMax.setText(String.format("%s° / %s°", airTemperatureLow, airTemperatureHigh));
    binding.sidMenuView.wxView.tvWindSpeed.setText(details.getString("windSpeed"));
    binding.sidMenuView.wxView.tvSeaTemp.setText(waterTemperature + "°");
    binding.sidMenuView.wxView.tvSwell.setText(details.getString("waveHeight"));
    Utils.setBoldText(binding.sidMenuView.tvLowTide, "Low Tide", DateTimeUtils.toTime(details.getString("lowTide")));
    Utils.setBoldText(binding.sidMenuView.tvHighTide, "High Tide", DateTimeUtils.toTime(details.getString("highTide")));

    binding.sidMenuView.ivWind.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivPreciption.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivTide.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivWave.setOnClickListener(onClickWxIconsListener);
    binding.sidMenuView.ivNight.setOnClickListener(onClickWxIconsListener);

  }

  private final View.OnClickListener onClickWxIconsListener;

  private void addSOS(String pid, String time) {

  }

  private void parseUpdatedPOIs(JSONObject response, int type) {

  }


  /**
   * Gap first, then dash, for breadcrumb lines.
   */
  public static final List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(MapActivity.GAP, MapActivity.DASH);

}
