package com.dralenix.android._views.activities;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.ui.IconGenerator;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.TripDetailDialog;
import com.dralenix.android.adapters.SearchPOIAdapter;
import com.dralenix.android.adapters.SelectPointAdapter;
import com.dralenix.android.data.ChannelMarker;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.databinding.RouteViaDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PendingPOI;
import com.dralenix.android.model.SeaRoute;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.plist.PListArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, HttpResponseHandler {

    private static final String TAG = MapActivity.class.getSimpleName();

    private MapActivityBinding binding;
    private GoogleMap googleMap;
    private Location mapCenterLocation;
    private Location currentLocation;
    private Polyline polyLineRoute;
    int width;
    private PListArray array;
    private boolean focusCurrentLocation;
    private String longitude;
    private POI startPOI;
    private POI finishPOI;

    private MarkerManager.Collection channelMarkers;
    private MarkerManager.Collection permanentMarkers;
    private MarkerManager.Collection paradesMarkers;
    private final ArrayList<Polyline> paradeRoutes;
    /**
     * Static, so the list is shared by every instance and outlives a recreated activity. Trip
     * positions passed in intents index into it.
     */
    public static ArrayList<Breadcrumb> breadcrumbArrayList = new ArrayList<>();

    /**
     * Loads the pin image from app storage, scaled to 32 dp square. The marker appears only when
     * the load succeeds, so markers show up in completion order, and a failure leaves no marker
     * and no error.
     */
    private void addChannelMarker(ChannelMarker channelMarker) {
        try {
            String downloadFileURL = getFilesDir() + "/" + channelMarker.getSymbol_pin();

            double markerLat = channelMarker.getLatitude();
            double markerLng = channelMarker.getLongitude();

            Glide.with(this).asBitmap().load(downloadFileURL).apply(new RequestOptions().
                    override((int) Utils.convertDpToPx(this, 32),
                            (int) Utils.convertDpToPx(this, 32)))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {

                                // A centre anchor places the middle of the icon on the coordinate.
                                // The ChannelMarker tag lets later marker handling get the source
                                // data back.
                                Marker marker = channelMarkers.addMarker(new MarkerOptions().
                                        icon(BitmapDescriptorFactory.fromBitmap(bitmap)).
                                        anchor(0.5f, 0.5f).
                                        position(new LatLng(markerLat, markerLng)));
                                marker.setTag(channelMarker);
                            }

                        }
                    });

        } catch (Exception e) {
        }
    }

    /**
     * Needs "pin_icon", "routes_line_color", "name", "lat" and "lng". getString throws when any is
     * missing, and the outer catch then drops the entry silently.
     */
    private void addPermanentMarker(JSONObject object) {
        try {
            String downloadFileURL = object.getString("pin_icon");
            String colorCode = object.getString("routes_line_color");
            object.getString("name");
            String hideOnZoom = object.optString("hideOnZoom");
            JSONArray paradePin = object.optJSONArray("parades_pin");
            JSONArray routes = object.optJSONArray("routes");
            JSONObject metaData = object;
            // Coordinates arrive as strings. A non-numeric value throws here, before anything is
            // drawn for this entry.
            double markerLat = Double.parseDouble(object.getString("lat"));
            double markerLng = Double.parseDouble(object.getString("lng"));

            // All route points are parsed before the polyline is added, so one bad point leaves no
            // partial route on the map.
            if (routes != null) {
                ArrayList<LatLng> latLng = new ArrayList<>();
                Polyline polyline;
                for (int i = 0; i < routes.length(); i++) {
                    JSONObject routeObject = routes.getJSONObject(i);
                    double lat = Double.parseDouble(routeObject.getString("lat"));
                    double lng = Double.parseDouble(routeObject.getString("lng"));
                    latLng.add(new LatLng(lat, lng));
                }
                // Color.parseColor throws on a malformed colour, which skips the whole entry: no
                // route, no pin icon and no parade pins, because the icon load only starts after
                // this.
                polyline = googleMap.addPolyline(new PolylineOptions().width(15)
                        .color(Color.parseColor(colorCode)));
                polyline.setPoints(latLng);
                paradeRoutes.add(polyline);
            }

            // No size override here, so the pin image keeps its own size instead of the 32 dp used
            // for channel markers.
            Glide.with(this).asBitmap().load(downloadFileURL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {
                                IconGenerator iconFactory = new IconGenerator(MapActivity.this);
                                iconFactory.setBackground(null);
                                LayoutInflater inflater = (LayoutInflater)
                                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View poiView = inflater.inflate(R.layout.permanent_pin, null, false);
                                ImageView imgView = poiView.findViewById(R.id.image_pin);
                                imgView.setImageBitmap(bitmap);

                                iconFactory.setContentView(poiView);
                                // The marker starts hidden and is then shown from "hideOnZoom". A
                                // missing key gives "" from optString, which means always visible.
                                Marker permanentsMarker = permanentMarkers.addMarker(new MarkerOptions().visible(false).
                                        icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon())).
                                        anchor(0.5f, 0.5f).
                                        position(new LatLng(markerLat, markerLng)));


                                if (hideOnZoom.equals("1")) {
                                    // The zoom is read once, when the bitmap arrives. Later zoom
                                    // changes are not applied by this code.
                                    permanentsMarker.setVisible(googleMap.getCameraPosition().zoom >= 12.5);
                                } else {
                                    permanentsMarker.setVisible(true);
                                }
                                permanentsMarker.setTag(metaData);

                            }
                        }
                    });

            // Parade pins are loaded after the main pin's request has started, so a bad pin entry
            // does not stop the permanent marker. It does skip every pin after it in the array.
            if (paradePin != null) {
                for (int i = 0; i < paradePin.length(); i++) {
                    JSONObject pin = paradePin.getJSONObject(i);
                    String pinFileURL = pin.getString("icon");
                    double pinLat = pin.getDouble("lat");
                    double pinLng = pin.getDouble("lng");
                    Glide.with(this).asBitmap().load(pinFileURL).apply(new RequestOptions().
                            override((int) Utils.convertDpToPx(this, 40),
                                    (int) Utils.convertDpToPx(this, 60))).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (bitmap != null) {


                                // Parade pins follow the same 12.5 zoom threshold, evaluated at
                                // load time.
                                Marker channelMarker = paradesMarkers.addMarker(new MarkerOptions().
                                        visible(googleMap.getCameraPosition().zoom >= 12.5).
                                        icon(BitmapDescriptorFactory.fromBitmap(bitmap)).
                                        anchor(0.5f, 0.5f).
                                        position(new LatLng(pinLat, pinLng)));
                                // The tag is the pin's own JSON, not the parent object stored on
                                // the permanent marker.
                                channelMarker.setTag(pin);

                            }

                        }
                    });
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Builds the icon synchronously from a file in app storage. If decodeFile returns null the
     * image view stays empty, but an icon is still produced from the layout.
     */
    private Bitmap makePOIRequestMarker(PendingPOI pendingPOI) {
        IconGenerator iconFactory = new IconGenerator(this);
        iconFactory.setBackground(null);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View poiView = inflater.inflate(R.layout.poi_request_pin, null, false);
        ImageView imgView = poiView.findViewById(R.id.icon);
        Bitmap bitmap = BitmapFactory.decodeFile(getFilesDir() + "/" + pendingPOI.getPoi_pin());
        imgView.setImageBitmap(bitmap);
        iconFactory.setContentView(poiView);
        return iconFactory.makeIcon();
    }

    /**
     * Search API's Implementation
     * Search location based on Place name
     */

    private void searchPOI(String placeName) {

        // Fewer than two characters sends no request and shows the fixed options list again.
        if (placeName.length() < 2) {

            binding.rvOptions.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.GONE);
            return;
        }

        JsonObjectRequest searchRequest = new JsonObjectRequest(Request.Method.GET, HttpParamBuilder.
                getSearchURL(placeName), null, response -> {
            Log.w("Response: ", "" + response);
            parseSearchResponse(response);

        }, error -> {

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json");
                return params;
            }

        };

        // Cancelling earlier "SEARCH" requests before queueing the new one means Volley never
        // delivers their responses, so results from an older keystroke cannot overwrite the latest
        // query's list.
        KnowWake.getInstance().cancelPendingRequests("SEARCH");
        KnowWake.getInstance().addToRequestQueue(searchRequest, "SEARCH");
    }

    /**
     * Only a Status of "000" yields results. Any other status, a missing key or a parse failure
     * ends with an empty list, which hides the search results.
     */
    private void parseSearchResponse(JSONObject searchObject) {
        ArrayList<POI> pois = new ArrayList<>();
        try {
            if (searchObject.getString("Status").equals("000")) {
                if (searchObject.getJSONArray("details").length() > 0) {
                    for (int i = 0; i < searchObject.getJSONArray("details").length(); i++) {
                        JSONObject poiObject = searchObject.getJSONArray("details").getJSONObject(i);
                        try {
                            // entries without numeric coordinates are skipped
                            Double.parseDouble(poiObject.getString("latitude"));
                            Double.parseDouble(poiObject.getString("longitude"));

                            POI poi = new POI(poiObject);
                            pois.add(poi);

                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        setUpSearchList(pois);
    }


    private void showRouting() {
        binding.selectPointsLayouts.setVisibility(View.VISIBLE);

    }

    /**
     * To cancel trip, remove the route line and recenter the map on the current location
     */
    private void cancelTrip() {

        binding.selectPointsLayouts.setVisibility(View.GONE);
        binding.rvOptions.setVisibility(View.GONE);
        binding.rvSearch.setVisibility(View.GONE);
        binding.etaLayout.setVisibility(View.GONE);
        binding.endTripLayout.setVisibility(View.GONE);
        if (polyLineRoute != null) {
            polyLineRoute.remove();
        }

        binding.edStart.setText("");
        binding.edFinish.setText("");
        startPOI = null;
        finishPOI = null;

        // The camera is recentred only when the map is ready and a location fix exists. Otherwise
        // the route is cleared and the view stays where it is.
        if (googleMap != null && currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);

            // Zoom 16.5 with zero tilt and bearing gives a flat, north-up view.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)
                    .tilt(0f)
                    .zoom(16.5f)
                    .bearing(0)
                    .build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    private void startTrip() {
        binding.selectPointsLayouts.setVisibility(View.GONE);
        binding.rvOptions.setVisibility(View.GONE);
        binding.rvSearch.setVisibility(View.GONE);
        binding.etaLayout.setVisibility(View.GONE);
        binding.endTripLayout.setVisibility(View.VISIBLE);

    }

/*----------------------- SearchPOI Functions  --------------------------*/

    private void setUpSearchList(final List<POI> pois) {
        // An empty result hides only the search list and leaves the options list as it was.
        if (pois.size() == 0) {
            binding.rvSearch.setVisibility(View.GONE);
            return;
        }

        binding.rvSearch.setVisibility(View.VISIBLE);
        binding.rvOptions.setVisibility(View.GONE);

        SearchPOIAdapter adapter = new SearchPOIAdapter(this, pois);

        // The pick goes to whichever field has focus. With neither focused nothing is assigned.
        // The route is requested as soon as both ends are set.
        adapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (binding.edStart.hasFocus()) {
                    startPOI = pois.get(position);
                    binding.edStart.setText(startPOI.getName());
                } else if (binding.edFinish.hasFocus()) {
                    finishPOI = pois.get(position);
                    binding.edFinish.setText(finishPOI.getName());
                }
                if (startPOI != null && finishPOI != null) {
                    Utils.hideKeyboard(MapActivity.this);
                    getRoute(startPOI, finishPOI);
                }
            }
        });
        binding.rvSearch.setAdapter(adapter);
    }


    /**
     * The "point" extra selects the action: "Trip" and "GP" only move the camera, the chart
     * sentinel opens chart picking, "selectedPoint" shows a card, "start" and "end" set one end,
     * and any other value routes from the current location.
     */
    private void setStartFinishPoint(Intent data) {
        String name;
        double latitude;
        double longitude;
        String point;
        POI poi;
        if (binding.mSlideLayer.isOpened()) {
            binding.mSlideLayer.closeLayer(false);
        }
        // The regex "\\\\" matches one literal backslash, so a name such as Joe\'s becomes Joe's.
        // A missing "name" or "point" extra throws on the next lines.
        name = data.getStringExtra("name").replaceAll("\\\\", "");
        latitude = data.getDoubleExtra("lat", 0);
        longitude = data.getDoubleExtra("lng", 0);
        point = data.getStringExtra("point");

        if (point.equals("Trip")) {
            focusCurrentLocation = false;
            mapCenterLocation.setLatitude(latitude);
            mapCenterLocation.setLongitude(longitude);
            LatLng place = new LatLng(latitude, longitude);
            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(place, 16.50f);
            googleMap.moveCamera(cameraPosition);
            // A position above -1 must be a valid index into breadcrumbArrayList.
            int position = data.getIntExtra("position", -1);
            if (position > -1) {
                new TripDetailDialog(MapActivity.this, breadcrumbArrayList.get(position), position);

            }
            return;
        } else if (point.equals("GP")) {
            focusCurrentLocation = false;
            mapCenterLocation.setLatitude(latitude);
            mapCenterLocation.setLongitude(longitude);
            LatLng place = new LatLng(latitude, longitude);
            CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(place, 16.50f);
            googleMap.moveCamera(cameraPosition);
            return;
        } else if (name.equals("chooseFromChart") && latitude == 0 && longitude == 0) {
            chooseFromChart(point);
            return;
        }

        // Coordinates are stored as text, so 27.5 becomes "27.5".
        poi = new POI(name, String.valueOf(latitude), String.valueOf(longitude), "");

        // A "selectedPoint" without "poi_id" does not return here and falls through to the final
        // else, which routes from the current location.
        if (point.equals("selectedPoint") && data.hasExtra("poi_id")) {
            poi.setId(data.getStringExtra("poi_id"));
            showPOIMapMarkerInfoCard(poi);
            return;
        }

        if (point.equals("start")) {
            startPOI = poi;
            binding.edStart.setText(name);
        } else if (point.equals("end")) {
            binding.mSlideLayer.closeLayer(false);
            finishPOI = poi;
            binding.edFinish.setText(name);
            binding.selectPointsLayouts.setVisibility(View.VISIBLE);
        } else {

            // This path needs a known current location. A null currentLocation throws here.
            binding.mSlideLayer.closeLayer(true);
            showRouting();
            startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()),
                    String.valueOf(currentLocation.getLongitude()), "");
            finishPOI = poi;
            binding.edStart.setText(startPOI.getName());
            binding.edFinish.setText(name);
        }
        // After picking "start", a route is requested only if a finish was already chosen, and the
        // reverse after picking "end".
        if (startPOI != null && finishPOI != null) {
            getRoute(startPOI, finishPOI);
        }
    }

    private void setUpOptions() {

        // Searches run only for the field that has focus, so text set on the other field does not
        // start one.
        Utils.addStopTypingTextWatcher(binding.edStart, () -> {
            if (binding.edStart.hasFocus()) {
                searchPOI(binding.edStart.getText().toString());
            }
        });

        Utils.addStopTypingTextWatcher(binding.edFinish, () -> {
            if (binding.edFinish.hasFocus()) {
                searchPOI(binding.edFinish.getText().toString());
            }
        });

        binding.edStart.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The literal "Current Location" text is cleared on focus, together with startPOI,
                // so the user can type a new start.
                if (binding.edStart.getText().toString().equals("Current Location")) {
                    startPOI = null;
                    binding.edStart.setText("");
                    binding.etaLayout.setVisibility(View.GONE);
                }
            }
            // Focusing a field re-runs its search only while no POI is chosen for it.
            if (hasFocus && startPOI == null) {
                searchPOI(binding.edStart.getText().toString());
            }
        });

        binding.edFinish.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && finishPOI == null) {
                searchPOI(binding.edFinish.getText().toString());
            }
        });
        binding.ibBack.setOnClickListener(v -> cancelTrip());
        binding.btnCancelTrip.setOnClickListener(view -> cancelTrip());
        binding.btnStartTrip.setOnClickListener(v -> startTrip());
        binding.btnStopTrip.setOnClickListener(v -> cancelTrip());
        binding.sidMenuView.startRouting.setOnClickListener(v -> {
            binding.mSlideLayer.closeLayer(true);
            showRouting();
        });

        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        binding.rvOptions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOptions.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        SelectPointAdapter adapter = new SelectPointAdapter(MapActivity.this);
        binding.rvOptions.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {
            /*
              0: Current Location
              1, 2: Select in SelectPOIActivity
              3: Select from Chart*/
            if (position == 0) {
                Intent data = new Intent();
                data.putExtra("name", "Current Location");
                // Option 0 reads currentLocation directly and throws if no fix has arrived yet.
                data.putExtra("lat", currentLocation.getLatitude());
                data.putExtra("lng", currentLocation.getLongitude());
                if (binding.edStart.hasFocus()) {
                    data.putExtra("point", "start");
                } else {
                    data.putExtra("point", "end");
                }
                setStartFinishPoint(data);
            } else if (position == 1 || position == 2) {

                Intent searchIntent = new Intent(this, SelectPOIActivity.class);
                searchIntent.putExtra("index", position);
                if (binding.edStart.hasFocus()) {
                    searchIntent.putExtra("point", "start");
                } else {
                    searchIntent.putExtra("point", "end");
                }
                startActivityForResult(searchIntent, 6);

            } else if (position == 3) {
                String point;
                if (binding.edStart.hasFocus()) {
                    point = "start";
                } else {
                    point = "end";
                }
                Utils.hideKeyboard(MapActivity.this);
                chooseFromChart(point);
            }
        });
    }

    private void chooseFromChart(String point) {
        // INVISIBLE keeps the layout's space while the chart pin is shown.
        binding.selectPointsLayouts.setVisibility(View.INVISIBLE);
        binding.rvOptions.setVisibility(View.GONE);

        // The listeners are reassigned on every call, so the last call's "point" decides which end
        // Send sets.
        binding.setLocation.mpveChartClose.setOnClickListener(v -> {
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
        });

        if (googleMap != null && currentLocation != null) {
            double latitude = currentLocation.getLatitude();
            double longitude = currentLocation.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.5F));
            focusCurrentLocation = !focusCurrentLocation;
        }

        binding.setLocationLayout.setVisibility(View.VISIBLE);
        binding.pinPoint.setVisibility(View.VISIBLE);
        setPinHead("ChoosePin");

        binding.setLocation.btnSend.setOnClickListener(view -> {
            binding.setLocationLayout.setVisibility(View.GONE);
            binding.pinPoint.setVisibility(View.GONE);
            binding.selectPointsLayouts.setVisibility(View.VISIBLE);

            Intent data = new Intent();
            // Formatted with the default locale to four decimals: 27.5 and -82.25 give
            // "27.5000,-82.2500", but a locale with a comma decimal separator gives
            // "27,5000,-82,2500".
            data.putExtra("name", String.format(Locale.getDefault(), "%.4f,%.4f",
                    googleMap.getCameraPosition().target.latitude,
                    googleMap.getCameraPosition().target.longitude));
            data.putExtra("lat", googleMap.getCameraPosition().target.latitude);
            data.putExtra("lng", googleMap.getCameraPosition().target.longitude);
            // "point" is passed through, so the picked centre becomes the start or finish, and the
            // formatted name never matches the chart sentinel.
            data.putExtra("point", point);
            setStartFinishPoint(data);
        });

    }

    private void getRoute(POI startPoi, POI finishPoi) {
        showRoutingErrorDialog();
        binding.edFinish.clearFocus();
        binding.edStart.clearFocus();
        Utils.convertDpToPx(this, 270);
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // dialog throws.
        dialog.requestWindowFeature(1);
        // A transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // This local binding shadows the activity's binding field, so inside the click lambdas
        // below "binding" means the dialog's views, not the map screen's.
        RouteViaDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_route_via, null, false);
        dialog.setContentView(binding.getRoot());
        // The dialog is sized to the width field and wraps its content vertically.
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.btnWater.setOnClickListener(v -> {
            dialog.dismiss();
            String url = HttpParamBuilder.getRouteURL(startPoi.getLatitude(),
                    startPoi.getLongitude(), finishPoi.getLatitude(), finishPoi.getLongitude());
            new HttpRequest(this, "getRoute", true, url, (requestId, data, error) -> {
                // A null result means no usable route, and the user sees an error toast instead of
                // a line.
                if (data != null) {
                    SeaRoute seaRoute = new SeaRoute(data);
                    Log.i(TAG, "SeaRoute: " + seaRoute.getCoordinates().size());
                    drawRoute(seaRoute);
                } else {
                    KWToast.showErrorMessage(this, "Routing Direction not found");
                }
            }, true, "Please wait...").execute();

        });

        binding.btnRoad.setOnClickListener(v -> {
            dialog.dismiss();
            getDirectionRout(startPoi, finishPoi);
        });

        dialog.show();

    }


}
