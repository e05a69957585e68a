/*
 * Shows a weather detail screen for one location: a summary card, horizontal wind, precipitation
 * and swell bar lists, a tide line chart, a sun-arc chart, an optional map and a location search.
 * onCreate reads the coordinates and names from the launching intent, wires the listeners and
 * calls getWxDetail. getWxDetail fetches every section in one request and hands each part to its
 * setter, while the tide and solunar date pickers refetch only their own section through
 * getTideDetail and getSolunarDetail. The fields lat, lng, stationId, selectedDate and
 * currentTimeStr are shared state: searches rewrite the location, day buttons rewrite the date,
 * and both charts read the server time stored by the last full fetch. Tapping the map, the marker
 * or either location control hands the current location to StationsActivity.
 */
package com.dralenix.android._views.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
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
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.LoadingDialog;
import com.dralenix.android.adapters.SearchStationAdapter;
import com.dralenix.android.adapters.WxChartAdapter;
import com.dralenix.android.adapters.WxWindChartAdapter;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.databinding.WeatherActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.ChartData;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback so the map fragment can hand back its GoogleMap through onMapReady
 * once it has loaded.
 */
public class WeatherActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Current location labels and id. They are filled from the intent extras, replaced by
     * moveToSelectedStation, and forwarded whenever StationsActivity is opened.
     */
    private String stationName = "", stationId = "", locationName = "";
    /**
     * Stays null until onMapReady runs, and onMapReady is reached only when the fine-location
     * permission was granted in onCreate, so every use checks for null.
     */
    private GoogleMap googleMap;
    /**
     * Coordinates sent with every detail and search request; they stay 0.0 when the intent carries
     * no extras.
     */
    private double lat, lng;
    /**
     * A view id such as R.id.iv_tide taken from the scroll extra. A value of 0 means no automatic
     * scroll after data loads, and it is reset to 0 once the user changes location or day.
     */
    private int scrollToViewId = 0;
    /**
     * The single marker added in onMapReady; it is null when the map never loaded.
     */
    private Marker selectedMarker;
    /**
     * Raised for one second after a search result is applied, so the text watcher ignores the text
     * that moveToSelectedStation writes into the search box.
     */
    private boolean isSelected = false;
    /**
     * Date in the server format sent with getWxDetail. It stays empty until the first fetch fills
     * it with today, and afterwards only the day buttons change it.
     */
    private String selectedDate = "";
    private KnowWake application;
    private WeatherActivityBinding binding;
    /**
     * Server time from the last full detail response. setTideChart and setSolunarChart place their
     * current-time marker against it, so a tide or solunar refresh still uses the time from the
     * previous getWxDetail.
     */
    private String currentTimeStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content is added, which is why it comes
        // before DataBindingUtil.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx);
        // The application object supplies the user id and unit settings for every request, and it
        // receives the search requests through addToRequestQueue.
        application = KnowWake.getInstance();
        // Extras are read only when a bundle is present; otherwise the fields keep their defaults.
        // A string extra that is missing from a present bundle yields null rather than the empty
        // default.
        if (getIntent().getExtras() != null) {
            lat = getIntent().getDoubleExtra("lat", 0.0);
            lng = getIntent().getDoubleExtra("lng", 0.0);
            stationId = getIntent().getStringExtra("id");
            stationName = getIntent().getStringExtra("stationName");
            locationName = getIntent().getStringExtra("locationName");
            if (getIntent().hasExtra("scroll"))
                scrollToViewId = getIntent().getIntExtra("scroll", 0);
        }
        binding.stationName.setText(stationName);
        binding.locationName.setText(locationName);
        // This text is set before the stop-typing watcher is attached below, so it does not start
        // a search.
        binding.etSearch.setText(locationName);
        // The wind icon starts selected, matching the first section that the scroll listener
        // tests.
        binding.ivWind.setSelected(true);
        Calendar calendar = Calendar.getInstance();
        // Both date labels start at today. The pickers themselves are moved to a date only when a
        // day button is clicked.
        binding.tideView.tvTideDate.setText(DateTimeUtils.getCurrentDateInSpecificFormat(calendar));
        binding.solunarView.tvSolunarDate.setText(DateTimeUtils.getCurrentDateInSpecificFormat(calendar));
        // The station label is hidden when no station name came in; moveToSelectedStation later
        // changes its text but not its visibility.
        if (Utils.isEmpty(stationName))
            binding.stationName.setVisibility(View.GONE);
        // Toggles the solunar date picker and its arrow. When opening, it scrolls to the bottom
        // after 200 ms so the newly shown picker comes into view, whereas the tide toggle below
        // does no scrolling.
        binding.solunarView.toggleTideDateView.setOnClickListener(view -> {
            if (binding.solunarView.solunarDatePicker.getVisibility() == View.VISIBLE) {
                binding.solunarView.solunarDatePicker.setVisibility(View.GONE);
                binding.solunarView.toggleTideDateView.setImageResource(R.drawable.ic_arrow_down);
            } else {
                binding.solunarView.solunarDatePicker.setVisibility(View.VISIBLE);
                binding.solunarView.toggleTideDateView.setImageResource(R.drawable.ic_arrow_up);
                binding.scrollView.postDelayed(() -> binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN), 200);
            }
        });
        binding.tideView.toggleTideDateView.setOnClickListener(view -> {
            if (binding.tideView.tideDatePicker.getVisibility() == View.VISIBLE) {
                binding.tideView.tideDatePicker.setVisibility(View.GONE);
                binding.tideView.toggleTideDateView.setImageResource(R.drawable.ic_arrow_down);
            } else {
                binding.tideView.tideDatePicker.setVisibility(View.VISIBLE);
                binding.tideView.toggleTideDateView.setImageResource(R.drawable.ic_arrow_up);
            }
        });
        binding.ibBack.setOnClickListener(view -> finish());
        // Both pickers are forced hidden here regardless of the layout, so the first tap on either
        // toggle opens them.
        binding.solunarView.solunarDatePicker.setVisibility(View.GONE);
        binding.tideView.tideDatePicker.setVisibility(View.GONE);
        // The map is requested only with fine-location permission. Without it, onMapReady never
        // runs and googleMap and selectedMarker stay null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
        // Each section icon scrolls to its section's top minus 20 dp, leaving a small gap above
        // the heading. scrollToViewId repeats the same offsets for the scroll driven by the intent
        // extra.
        binding.ivWind.setOnClickListener(v -> {
            binding.scrollView.smoothScrollTo(0, binding.windView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
        });
        binding.ivPreciption.setOnClickListener(v -> {
            binding.scrollView.smoothScrollTo(0, binding.preceptView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
        });
        binding.ivTide.setOnClickListener(v -> {
            binding.scrollView.smoothScrollTo(0, binding.tideView.rootView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
        });
        binding.ivWave.setOnClickListener(v -> {
            binding.scrollView.smoothScrollTo(0, binding.swellView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
        });
        binding.ivNight.setOnClickListener(v -> {
            binding.scrollView.smoothScrollTo(0, binding.solunarView.rootView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
        });
        // Highlights the icon of the first section, tested in the order wind, precipitation, tide,
        // swell, solunar, that lies fully inside the visible area. When no section is fully
        // visible, the previous highlight is left as it is.
        binding.scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isViewVisible(binding.windView)) {
                setAllUnSelected();
                binding.ivWind.setSelected(true);
            } else if (isViewVisible(binding.preceptView)) {
                setAllUnSelected();
                binding.ivPreciption.setSelected(true);
            } else if (isViewVisible(binding.tideView.rootView)) {
                setAllUnSelected();
                binding.ivTide.setSelected(true);
            } else if (isViewVisible(binding.swellView)) {
                setAllUnSelected();
                binding.ivWave.setSelected(true);
            } else if (isViewVisible(binding.solunarView.rootView)) {
                setAllUnSelected();
                binding.ivNight.setSelected(true);
            }
        });
        // Runs a search once typing pauses, but only for three or more characters; shorter input
        // hides the results. The isSelected guard skips the text written by moveToSelectedStation.
        Utils.addStopTypingTextWatcher(binding.etSearch, () -> {
            if (isSelected)
                return;
            String searchString = binding.etSearch.getText().toString();
            if (searchString.length() > 2)
                search(searchString);
            else
                binding.rvSearch.setVisibility(View.GONE);
        });
        // The picker's month is zero-based like Calendar's, so it can be passed to set directly,
        // and the time of day stays at now. Only the tide section is refetched for that date, and
        // selectedDate is left unchanged.
        binding.tideView.tideDatePicker.setOnDateChangeListener((view, year, monthOfYear, dayOfMonth) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(year, monthOfYear, dayOfMonth);
            String serverDate = DateTimeUtils.toServerDateTime(calendar1.getTime());
            binding.tideView.tvTideDate.setText(DateTimeUtils.getCurrentDateInSpecificFormat(calendar1));
            getTideDetail(serverDate);
        });
        // Works like the tide picker but refetches only the solunar section.
        binding.solunarView.solunarDatePicker.setOnDateChangeListener((view, year, monthOfYear, dayOfMonth) -> {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.set(year, monthOfYear, dayOfMonth);
            String serverDate = DateTimeUtils.toServerDateTime(calendar1.getTime());
            binding.solunarView.tvSolunarDate.setText(DateTimeUtils.getCurrentDateInSpecificFormat(calendar1));
            getSolunarDetail(serverDate);
        });
        // Both location controls open StationsActivity with the current location and always finish
        // this screen. The map listeners, by contrast, finish only when this screen was launched
        // with fromStation.
        binding.locationSearch.setOnClickListener(view -> {
            Intent intent = new Intent(this, StationsActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("id", stationId);
            intent.putExtra("stationName", stationName);
            intent.putExtra("locationName", locationName);
            intent.putExtra("fromDetail", true);
            startActivity(intent);
            finish();
        });
        binding.currentLocation.setOnClickListener(view -> {
            Intent intent = new Intent(this, StationsActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("id", stationId);
            intent.putExtra("stationName", stationName);
            intent.putExtra("locationName", locationName);
            intent.putExtra("fromDetail", true);
            startActivity(intent);
            finish();
        });
        // setDays fills the day strip before the first fetch. getWxDetail then loads today's data
        // because selectedDate is still empty.
        setDays();
        getWxDetail();
    }

    /**
     * Searches around the current coordinates. Anything queued under the SEARCH tag is cancelled
     * before this request is queued, so a quick run of searches leaves only the latest one
     * pending. The error listener does nothing, so old results stay on screen.
     */
    private void search(String searchString) {
        String url = HttpParamBuilder.getSearchWxStationURL(application.getUser_2().getUserId(), lat, lng, searchString);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                this::parseResponse, error -> {
        });
        KnowWake.getInstance().cancelPendingRequests("SEARCH");
        KnowWake.getInstance().addToRequestQueue(jsonObjectRequest, "SEARCH");
    }

    /**
     * Builds the results list with up to four place entries first, each holding only its formatted
     * address and no id, followed by the stations. A malformed entry is skipped on its own. An
     * outer failure, such as a missing placeData or stations array, stops parsing but keeps what
     * was already collected, and setUpList runs in every case, even with an empty list.
     */
    private void parseResponse(JSONObject response) {
        List<WxStation> list = new ArrayList<>();
        try {
            // Nothing is parsed unless Status equals "000"; otherwise the list stays empty.
            if (response.getString("Status").equals("000")) {
                if (response.getJSONArray("placeData").length() > 0) {
                    int length = response.getJSONArray("placeData").length();
                    // Example: ten place results give a length of 4, so only indexes 0 to 3 are
                    // read.
                    if (length > 4) {
                        length = 4;
                    }
                    for (int i = 0; i < length; i++) {
                        JSONObject jsonObject = response.getJSONArray("placeData").getJSONObject(i);

                        try {
                            String formattedName = jsonObject.getString("formatted_address");
                            WxStation wxStation = new WxStation();
                            wxStation.setLocation(formattedName);
                            list.add(wxStation);
                        } catch (Exception ignored) {

                        }
                    }
                }
                // The stations block is reached only after placeData was read without throwing.
                // Gson maps each station object onto WxStation.
                if (response.getJSONArray("stations").length() > 0) {
                    Gson gson = new Gson();
                    for (int i = 0; i < response.getJSONArray("stations").length(); i++) {
                        JSONObject jsonObject = response.getJSONArray("stations").getJSONObject(i);
                        try {
                            WxStation wxStation = gson.fromJson(jsonObject.toString(), WxStation.class);
                            list.add(wxStation);
                        } catch (Exception ignored) {

                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        setUpList(list);
    }

    /**
     * Asks the platform Geocoder for up to five matches and returns the first one's coordinates.
     * It returns null when there is no match or when the lookup throws IOException.
     */
    public LatLng getLocationFromAddress(String strAddress) {
        Geocoder coder = new Geocoder(WeatherActivity.this);
        LatLng latLng = null;
        try {
            List<Address> address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.size() == 0) {
                return null;
            }
            Address location = address.get(0);
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return latLng;
    }

    /**
     * Makes the results visible and replaces the previous layout manager and adapter on each call.
     */
    private void setUpList(List<WxStation> list) {
        binding.rvSearch.setVisibility(View.VISIBLE);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(WeatherActivity.this));
        // The count check adds the divider only once. Repeated searches reuse the same
        // RecyclerView, and each addItemDecoration call would stack another divider.
        if (binding.rvSearch.getItemDecorationCount() == 0)
            binding.rvSearch.addItemDecoration(new DividerItemDecoration(WeatherActivity.this, DividerItemDecoration.VERTICAL));
        SearchStationAdapter adapter = new SearchStationAdapter(WeatherActivity.this, list);
        binding.rvSearch.setAdapter(adapter);
        // A click hides the list and the keyboard. Entries without an id, which are the place
        // results, are geocoded first inside the loading dialog's show callback; if no coordinates
        // come back, the location is left unchanged. Station entries are applied directly.
        adapter.setClickListener((view, position) -> {
            binding.rvSearch.setVisibility(View.GONE);
            Utils.hideKeyboard(WeatherActivity.this);
            binding.etSearch.clearFocus();
            if (Utils.isEmpty(list.get(position).getId())) {
                LoadingDialog dialog = new LoadingDialog(this);
                dialog.setOnShowListener(dialogInterface -> {
                    LatLng latLng = getLocationFromAddress(list.get(position).getLocation());
                    if (latLng != null) {
                        list.get(position).setLat(latLng.latitude);
                        list.get(position).setLng(latLng.longitude);
                        moveToSelectedStation(list.get(position));
                    }
                    // The dialog is hidden whether or not the lookup found coordinates.
                    dialog.hide();
                });
                dialog.show();
            } else {
                moveToSelectedStation(list.get(position));
            }
        });
    }

    /**
     * Makes the chosen entry the current location. It updates the labels and search box, moves the
     * marker and camera when the map exists, and takes the id only when it is non-null, so a place
     * result keeps the previous stationId. It then stores the coordinates and reloads all data
     * without the automatic scroll. Any exception is swallowed and can leave the update partly
     * applied.
     */
    private void moveToSelectedStation(WxStation wxStation) {
        try {
            isSelected = true;
            locationName = wxStation.getLocation();
            stationName = wxStation.getName();
            binding.etSearch.setText(locationName);
            binding.locationName.setText(wxStation.getLocation());
            binding.stationName.setText(wxStation.getName());
            LatLng latLng = new LatLng(wxStation.getLat(), wxStation.getLng());
            if (selectedMarker != null) {
                selectedMarker.setPosition(latLng);
                selectedMarker.setTag(wxStation);
            }
            if (googleMap != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 6.5f);
                googleMap.moveCamera(cameraUpdate);
            }
            if (wxStation.getId() != null)
                stationId = wxStation.getId();
            lat = latLng.latitude;
            lng = latLng.longitude;
            scrollToViewId = 0;
            getWxDetail();
            // Clearing isSelected one second later keeps the search watcher from reacting to the
            // setText calls above.
            binding.locationName.postDelayed(() -> isSelected = false, 1000);
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns true only when the whole view lies strictly inside the scroll view's visible
     * rectangle, so a partly visible view counts as not visible. getDrawingRect gives that
     * rectangle in scrolled content coordinates, and it is compared with the view's Y inside its
     * parent.
     */
    private boolean isViewVisible(View b) {
        Rect scrollBounds = new Rect();
        binding.scrollView.getDrawingRect(scrollBounds);

        float top = b.getY();
        float bottom = top + b.getHeight();

        return scrollBounds.top < top && scrollBounds.bottom > bottom;
    }

    /**
     * Clears all five section icons; each caller then selects exactly one.
     */
    public void setAllUnSelected() {
        binding.ivWind.setSelected(false);
        binding.ivPreciption.setSelected(false);
        binding.ivTide.setSelected(false);
        binding.ivWave.setSelected(false);
        binding.ivNight.setSelected(false);
    }

    /**
     * Fills the five-day strip starting today, one day apart. Calendar.add rolls over month ends,
     * so on the 30th of a 30-day month tvDate2 shows 1. The first cell gets no day name here.
     */
    private void setDays() {
        Calendar calendar = Calendar.getInstance();
        binding.tvDate1.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        binding.tvDate2.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        binding.tvDay2.setText(DateTimeUtils.toDay(calendar));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        binding.tvDate3.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        binding.tvDay3.setText(DateTimeUtils.toDay(calendar));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        binding.tvDate4.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        binding.tvDay4.setText(DateTimeUtils.toDay(calendar));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        binding.tvDate5.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        binding.tvDay5.setText(DateTimeUtils.toDay(calendar));
        binding.dayView1.setOnClickListener(onClickDayView);
        binding.dayView2.setOnClickListener(onClickDayView);
        binding.dayView3.setOnClickListener(onClickDayView);
        binding.dayView4.setOnClickListener(onClickDayView);
        binding.dayView5.setOnClickListener(onClickDayView);
    }

    /**
     * Resets all five dates to the dark colour, highlights the clicked one and moves the calendar
     * forward by that cell's offset of 0 to 4 days. Example: dayView3 clicked on 31 January gives
     * 2 February. That date becomes selectedDate, both pickers and their labels move to it, and
     * all data is refetched without the automatic scroll.
     */
    private final View.OnClickListener onClickDayView = view -> {
        Calendar calendar = Calendar.getInstance();
        binding.tvDate1.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.cardview_dark_background));
        binding.tvDate2.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.cardview_dark_background));
        binding.tvDate3.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.cardview_dark_background));
        binding.tvDate4.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.cardview_dark_background));
        binding.tvDate5.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.cardview_dark_background));
        switch (view.getId()) {
            case R.id.dayView1:
                binding.tvDate1.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.blue));
                break;
            case R.id.dayView2:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                binding.tvDate2.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.blue));
                break;
            case R.id.dayView3:
                calendar.add(Calendar.DAY_OF_MONTH, 2);
                binding.tvDate3.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.blue));
                break;
            case R.id.dayView4:
                calendar.add(Calendar.DAY_OF_MONTH, 3);
                binding.tvDate4.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.blue));
                break;
            case R.id.dayView5:
                calendar.add(Calendar.DAY_OF_MONTH, 4);
                binding.tvDate5.setTextColor(ContextCompat.getColor(WeatherActivity.this, R.color.blue));
                break;
        }
        scrollToViewId = 0;
        selectedDate = DateTimeUtils.toServerDateTime(calendar.getTime());
        binding.tideView.tideDatePicker.setDate(calendar.getTimeInMillis());
        binding.solunarView.solunarDatePicker.setDate(calendar.getTimeInMillis());
        binding.tideView.tvTideDate.setText(DateTimeUtils.getCurrentDateInSpecificFormat(calendar));
        binding.solunarView.tvSolunarDate.setText(DateTimeUtils.getCurrentDateInSpecificFormat(calendar));
        getWxDetail();
    };

    /**
     * Stores the map, turns off the map toolbar, centres on the current coordinates at zoom 7 and
     * adds the one marker that moveToSelectedStation later moves. Tapping the marker or the map
     * opens StationsActivity with the current location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 7);
        this.googleMap.moveCamera(cameraUpdate);
        selectedMarker = this.googleMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.cluster)).anchor(0.5f, 0.5f).position(new LatLng(lat, lng)));
        this.googleMap.setOnMarkerClickListener(v -> {
            Intent intent = new Intent(WeatherActivity.this, StationsActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("id", stationId);
            intent.putExtra("stationName", stationName);
            intent.putExtra("locationName", locationName);
            intent.putExtra("fromDetail", true);
            startActivity(intent);
            // This screen closes only when it was opened with the fromStation extra; otherwise it
            // stays on the back stack under StationsActivity.
            if (getIntent().hasExtra("fromStation"))
                finish();
            // Returning false lets the map also run its default marker-click behaviour.
            return false;
        });
        this.googleMap.setOnMapClickListener(latLng -> {
            Intent intent = new Intent(WeatherActivity.this, StationsActivity.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("id", stationId);
            intent.putExtra("stationName", stationName);
            intent.putExtra("locationName", locationName);
            intent.putExtra("fromDetail", true);
            startActivity(intent);
            if (getIntent().hasExtra("fromStation"))
                finish();
        });
    }


    /**
     * Scrolls to the section named by scrollToViewId, using the same 20 dp offset as the icons; 0
     * or an unmatched id does nothing. It is called after each successful full fetch.
     */
    private void scrollToViewId() {
        if (scrollToViewId == 0) {
            return;
        }
        switch (scrollToViewId) {
            case R.id.iv_wind:
                binding.scrollView.smoothScrollTo(0, binding.windView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
                break;
            case R.id.iv_preciption:
                binding.scrollView.smoothScrollTo(0, binding.preceptView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
                break;
            case R.id.iv_tide:
                binding.scrollView.smoothScrollTo(0, binding.tideView.rootView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
                break;
            case R.id.iv_wave:
                binding.scrollView.smoothScrollTo(0, binding.swellView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
                break;
            case R.id.iv_night:
                binding.scrollView.smoothScrollTo(0, binding.solunarView.rootView.getTop() - (int) Utils.convertDpToPx(WeatherActivity.this, 20));
                break;
        }
    }

    /**
     * Loads every section for the current coordinates and selectedDate in one request, passing the
     * user's unit settings from the application object. On success each section is parsed and
     * handed to its setter. A missing key or an unparsable number throws into the catch, which
     * stops the remaining steps but keeps the sections already drawn. When the request fails,
     * nothing changes.
     */
    private void getWxDetail() {
        // The first call defaults to today; later calls keep whichever day was chosen.
        if (selectedDate.isEmpty()) {
            selectedDate = DateTimeUtils.toServerDateTime(Calendar.getInstance().getTime());
        }
        String url = HttpParamBuilder.getWxDetailURL(application.getUser_2().getUserId(), lat, lng, "", selectedDate,
                application.getUser_2().getTemperature(), application.getUser_2().getWind_speed(),
                application.getUser_2().getSwell_height(), application.getUser_2().getTide_height());
        new HttpRequest(WeatherActivity.this, "UPD", url, (TAG, result, error) -> {
            if (result != null && error == null) {
                try {
                    JSONObject weather = result.getJSONObject("details").getJSONObject("Weather");
                    JSONArray wind = result.getJSONObject("details").getJSONArray("Wind");
                    JSONArray precipitation = result.getJSONObject("details").getJSONArray("precipitation");
                    JSONArray tide = result.getJSONObject("details").getJSONArray("tide");
                    JSONArray swell = result.getJSONObject("details").getJSONArray("swell");
                    JSONObject solunar = result.getJSONObject("details").getJSONObject("solunar");
                    float swellMaxValue = Float.parseFloat(result.getJSONObject("details").getString("swellMaxValue"));
                    float precipitationMaxValue = Float.parseFloat(result.getJSONObject("details").getString("precipitationMaxValue"));
                    float windMaxValue = Float.parseFloat(result.getJSONObject("details").getString("WindMaxValue"));
                    // currentTimeStr is stored before setTideChart and setSolunarChart run,
                    // because both read it.
                    currentTimeStr = result.getJSONObject("details").getString("currentTime");
                    binding.windTitle.setText(result.getJSONObject("details").getString("WindTitle"));
                    binding.swellTitle.setText(result.getJSONObject("details").getString("swellTitle"));
                    binding.preciptionTitle.setText(result.getJSONObject("details").getString("precipitationTitle"));
                    binding.tideView.tideTitle.setText(result.getJSONObject("details").getString("tideTitle"));
                    setWeather(weather);
                    setWindChart(wind, windMaxValue);
                    setPerceptionChart(precipitation, precipitationMaxValue);
                    setSwellChart(swell, swellMaxValue);
                    setTideChart(tide);
                    setSolunarChart(solunar);

                    int craftAdvisoryExist = result.getJSONObject("details").getInt("CraftAdvisory");
                    String craftAdvisoryMainTitle = result.getJSONObject("details").getString("CraftAdvisoryMainTitle");
                    String craftAdvisoryIcon = result.getJSONObject("details").getString("CraftAdvisoryIcon");
                    // CraftAdvisoryData is optional. The inner try leaves advisoryData empty when
                    // it is absent instead of aborting the whole update.
                    String advisoryData = "";
                    try {
                        JSONArray craftAdvisoryData = result.getJSONObject("details").getJSONArray("CraftAdvisoryData");
                        if (craftAdvisoryData != null) {
                            advisoryData = craftAdvisoryData.toString();
                        }
                    } catch (Exception ignored) {

                    }
                    // The advisory icon is loaded from a file of that name in the app's files
                    // directory, and the view is shown only when CraftAdvisory equals 1.
                    Glide.with(this)
                            .load(getFilesDir() + "/" + craftAdvisoryIcon)
                            .into(binding.wxData.craftAdvisory);
                    binding.wxData.craftAdvisory.setVisibility(craftAdvisoryExist == 1 ? View.VISIBLE : View.GONE);
                    // Copied into an effectively final local so the click lambda can capture it.
                    String finalAdvisoryData = advisoryData;
                    binding.wxData.craftAdvisory.setOnClickListener(view -> {
                        Intent intent = new Intent(this, CraftAdvisoryActivity.class);
                        intent.putExtra("craftAdvisoryMainTitle", craftAdvisoryMainTitle);
                        intent.putExtra("craftAdvisoryData", finalAdvisoryData);
                        intent.putExtra("craftAdvisoryIcon", craftAdvisoryIcon);
                        startActivity(intent);
                    });
                    // The scroll is delayed by 200 ms so the sections just refilled above have a
                    // chance to lay out before their tops are read.
                    binding.scrollView.postDelayed(this::scrollToViewId, 200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Refetches only the tide section for the given date, with the same coordinates and unit
     * settings. Here details is read as the array of tide points rather than as an object.
     */
    private void getTideDetail(String date) {
        String url = HttpParamBuilder.getWxDetailURL(application.getUser_2().getUserId(), lat, lng, "tide", date,
                application.getUser_2().getTemperature(), application.getUser_2().getWind_speed(),
                application.getUser_2().getSwell_height(), application.getUser_2().getTide_height());
        new HttpRequest(WeatherActivity.this, "UPD", url, (TAG, result, error) -> {
            if (result != null && error == null) {
                try {
                    JSONArray tide = result.getJSONArray("details");
                    setTideChart(tide);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Refetches only the solunar section for the given date. Here details is read as the solunar
     * object itself.
     */
    private void getSolunarDetail(String date) {
        String url = HttpParamBuilder.getWxDetailURL(application.getUser_2().getUserId(), lat, lng, "solunar", date,
                application.getUser_2().getTemperature(), application.getUser_2().getWind_speed(),
                application.getUser_2().getSwell_height(), application.getUser_2().getTide_height());
        new HttpRequest(WeatherActivity.this, "UPD", url, (TAG, result, error) -> {
            if (result != null && error == null) {
                try {
                    JSONObject tide = result.getJSONObject("details");
                    setSolunarChart(tide);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Fills the summary card. A missing key throws JSONException, and a non-numeric direction
     * makes Float.parseFloat throw NumberFormatException; both reach the catch in getWxDetail.
     */
    private void setWeather(JSONObject weather) throws JSONException {
        String sunrise = weather.getString("sunrise");
        String sunset = weather.getString("sunset");
        String weatherIcon = weather.getString("weatherIcon");
        float windDirection = Float.parseFloat(weather.getString("windDirection"));
        // The arrow is rotated by the negated direction. Positive View rotation is clockwise, so
        // 90 becomes a quarter turn counter-clockwise.
        binding.wxData.windDirection.setRotation(-windDirection);
        binding.wxData.tvSunRise.setText(DateTimeUtils.toTime(sunrise));
        binding.wxData.tvSunSet.setText(DateTimeUtils.toTime(sunset));
        binding.wxData.tvTemperature.setText(String.format("%s°", weather.getString("airTemperature")));
        binding.wxData.tvTemperatureMinMax.setText(String.format("%s° / %s°", weather.getString("airTemperatureLow"), weather.getString("airTemperatureHigh")));
        binding.wxData.tvWindSpeed.setText(weather.getString("windSpeed"));
        binding.wxData.tvSeaTemp.setText(weather.getString("waterTemperature") + "°");
        Utils.setBoldText(binding.wxData.tvLowTide, "Low Tide", DateTimeUtils.toTime(weather.getString("lowTide")));
        Utils.setBoldText(binding.wxData.tvHighTide, "High Tide", DateTimeUtils.toTime(weather.getString("highTide")));
        Utils.setBoldText(binding.wxData.tvPressure, "Pressure", weather.getString("pressure"));
        Utils.setBoldText(binding.wxData.tvHumidity, "Humidity", weather.getString("humidity"));
        Utils.setBoldText(binding.wxData.tvDew, "Dew Point", weather.getString("dewPoint") + "°");
        // The weather icon is read from the app's files directory by the name the server sent.
        Glide.with(this)
                .load(getFilesDir() + "/" + weatherIcon)
                .into(binding.wxData.ivWxIcon);
    }

    /**
     * Rebuilds the wind bar list with one ChartData per array element and a new horizontal layout
     * manager and adapter. The server-supplied maxValue is passed to the adapter with the data.
     */
    private void setWindChart(JSONArray array, float maxValue) throws JSONException {
        LinearLayoutManager layoutManager = new LinearLayoutManager(WeatherActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvWind.setLayoutManager(layoutManager);
        ArrayList<ChartData> chartDataArrayList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ChartData chartData = new ChartData(array.getJSONObject(i));
            chartDataArrayList.add(chartData);
        }
        WxWindChartAdapter chartAdapter = new WxWindChartAdapter(WeatherActivity.this, chartDataArrayList, maxValue);
        binding.rvWind.setAdapter(chartAdapter);
    }

    /**
     * Follows the same steps as the wind list, but with WxChartAdapter, for precipitation.
     */
    private void setPerceptionChart(JSONArray array, float maxValue) throws JSONException {
        LinearLayoutManager layoutManager = new LinearLayoutManager(WeatherActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvPrecipitation.setLayoutManager(layoutManager);
        ArrayList<ChartData> chartDataArrayList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ChartData chartData = new ChartData(array.getJSONObject(i));
            chartDataArrayList.add(chartData);
        }
        WxChartAdapter chartAdapter = new WxChartAdapter(WeatherActivity.this, chartDataArrayList, maxValue);
        binding.rvPrecipitation.setAdapter(chartAdapter);
    }

    /**
     * Matches the precipitation list but for swell, and turns the adapter's background off before
     * attaching it.
     */
    private void setSwellChart(JSONArray array, float maxValue) throws JSONException {
        LinearLayoutManager layoutManager = new LinearLayoutManager(WeatherActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSwell.setLayoutManager(layoutManager);
        ArrayList<ChartData> chartDataArrayList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            ChartData chartData = new ChartData(array.getJSONObject(i));
            chartDataArrayList.add(chartData);
        }
        WxChartAdapter chartAdapter = new WxChartAdapter(WeatherActivity.this, chartDataArrayList, maxValue);
        chartAdapter.setShowBackground(false);
        binding.rvSwell.setAdapter(chartAdapter);
    }

    /**
     * Draws the tide curve with the point index as x, so points are evenly spaced whatever their
     * times, and the times appear as axis labels. Fewer than two points returns early and keeps
     * the previous chart.
     */
    private void setTideChart(JSONArray array) throws JSONException {
        if (array == null || array.length() < 2)
            return;
        List<Entry> entries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        ArrayList<String> chartData = new ArrayList<>();
        // min and max hold the times of the points on either side of now, and dayStartPoint holds
        // the index of the earlier one. maxY and minY start at 0, so the height range always
        // includes 0.
        long min = 0, max = 0;
        int dayStartPoint = 0;
        double maxY = 0.000, minY = 0.000;
        Date date = DateTimeUtils.toDate(currentTimeStr);
        long currentTime = date.getTime();
        for (int i = 0; i < array.length(); i++) {
            double y = array.getJSONObject(i).getDouble("height");
            if (y > maxY) {
                maxY = y;
            }
            if (y < minY) {
                minY = y;
            }
            // Each point gets the circle icon and its time label; the Log calls only trace the
            // parsed times.
            Entry entry = new Entry(i, (float) y);
            entry.setIcon(ContextCompat.getDrawable(this, R.drawable.graph_circle));
            entries.add(entry);
            chartData.add(DateTimeUtils.toTime(array.getJSONObject(i).getString("time")));
            long startTime = DateTimeUtils.toDate(array.getJSONObject(i).getString("time")).getTime();
            Log.i("www", "setTideChart: " + new Date(startTime));
            // Track the last tide point before now and the first one after it
            if (currentTime > startTime) {
                if (currentTime > min) {
                    min = startTime;
                    dayStartPoint = i;
                }
            } else {
                // With points in time order, max keeps the first point at or after now, because
                // later points are ignored once it is set.
                if (max == 0) {
                    max = startTime;
                }
            }
        }
        Log.i("www", "setTideChart: Start" + new Date(min));
        Log.i("www", "setTideChart: End" + new Date(max));
        // Set the line graph
        if (min > 0 && max > 0) {
            // Interpolates the marker between the two bracketing indexes. Example: index 2 at
            // 06:00, index 3 at 12:00 and now 09:00 give 3/6 + 2 = 2.5. When now is before the
            // first point or after the last, one bound stays 0 and no marker line is added.
            float total = (float) (currentTime - min);
            float total1 = (float) (max - min);
            float time = (total / total1) + dayStartPoint;
            lineEntries.add(new Entry(time, (float) maxY));
            lineEntries.add(new Entry(time, (float) minY));
        }
        // The current-time marker is a two-point dataset drawn as a dashed primary-colour line
        // without circles.
        LineDataSet currentTimeGraphDataSet = new LineDataSet(lineEntries, "33");
        currentTimeGraphDataSet.setDrawCircles(false);
        currentTimeGraphDataSet.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        currentTimeGraphDataSet.enableDashedLine(10f, 5f, 0f);
        currentTimeGraphDataSet.setLineWidth(2);
        currentTimeGraphDataSet.setValueTextSize(10f);
        // A label appears only on an endpoint with positive height, in practice the top one at
        // maxY, and it shows the current time.
        currentTimeGraphDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                if (entry.getY() > 0)
                    return DateTimeUtils.toTime(new Date(currentTime)) + "\n ";
                return "";
            }
        });

        List<ILineDataSet> lineDataSet = new ArrayList<>();
        // The tide curve is smoothed with cubic Bezier, has no value labels, and is added to the
        // list before the marker set.
        LineDataSet dataSet = new LineDataSet(entries, "sin curve");
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setColor(ContextCompat.getColor(this, R.color.blue));
        dataSet.setLineWidth(2f);
        lineDataSet.add(dataSet);
        lineDataSet.add(currentTimeGraphDataSet);

        // Hide grid, axes, legend and description
        binding.tideView.lineChart.setTouchEnabled(true);
        binding.tideView.lineChart.setClickable(false);
        binding.tideView.lineChart.setDoubleTapToZoomEnabled(false);
        binding.tideView.lineChart.setDoubleTapToZoomEnabled(false);
        binding.tideView.lineChart.setDrawBorders(false);
        binding.tideView.lineChart.setDrawGridBackground(false);
        binding.tideView.lineChart.getDescription().setEnabled(false);
        binding.tideView.lineChart.getLegend().setEnabled(false);
        binding.tideView.lineChart.getAxisLeft().setDrawGridLines(false);
        binding.tideView.lineChart.getAxisLeft().setDrawLabels(false);
        binding.tideView.lineChart.getAxisLeft().setDrawAxisLine(false);
        binding.tideView.lineChart.getXAxis().setDrawGridLines(false);
        binding.tideView.lineChart.getXAxis().setDrawAxisLine(false);
        binding.tideView.lineChart.getAxisRight().setDrawGridLines(false);
        binding.tideView.lineChart.getAxisRight().setDrawLabels(false);
        binding.tideView.lineChart.getAxisRight().setDrawAxisLine(false);
        // Adds 0.15 units of space beyond the first and last index on the x axis.
        binding.tideView.lineChart.getXAxis().setSpaceMax(.15f);
        binding.tideView.lineChart.getXAxis().setSpaceMin(.15f);
        binding.tideView.lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Index i maps to the i-th time string, and granularity 1 keeps labels on whole indexes
        // only.
        binding.tideView.lineChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(chartData));
        binding.tideView.lineChart.getXAxis().setGranularity(1);
        // setData replaces the whole chart content, so a refetch from the tide picker redraws the
        // chart from scratch.
        binding.tideView.lineChart.setData(new LineData(lineDataSet));
        binding.tideView.lineChart.invalidate();

    }

    /**
     * Draws the day's sun arc as a half sine from sunrise to sunset, blue and filled up to now and
     * grey after it, with a dashed marker at now while the sun is up. Sunrise and sunset come from
     * the object, and now comes from currentTimeStr.
     */
    private void setSolunarChart(JSONObject object) throws JSONException {
        String sunrise = object.getString("sunrise");
        String sunset = object.getString("sunset");
        String moonIcon = object.getString("moonIcon");
        String moonTitle = object.getString("moonTitle");
        Glide.with(this)
                .load(getFilesDir() + "/" + moonIcon)
                .into(binding.solunarView.ivMoonIcon);
        binding.solunarView.tvMoonTitle.setText(moonTitle);
        binding.solunarView.tvSunRise.setText("Sunrise:\n" + DateTimeUtils.toTime(sunrise));
        binding.solunarView.tvSunSet.setText("Sunset:\n" + DateTimeUtils.toTime(sunset));

        long sunRise = DateTimeUtils.toDate(sunrise).getTime();
        long sunSet = DateTimeUtils.toDate(sunset).getTime();
        long currentTime = DateTimeUtils.toDate(currentTimeStr).getTime();

        // Maps now onto 0..157 by its share of daylight. Example: sunrise 06:00, sunset 18:00 and
        // now 12:00 give 6 h / (12 h / 157) = 78.5, truncated to 78. Before sunrise the position
        // is 0, and after sunset it is 157.
        int currentTimePosition;

        if (currentTime < sunRise) {
            currentTimePosition = 0;
        } else if (currentTime > sunSet) {
            currentTimePosition = 157;
        } else {
            currentTimePosition = (int) ((currentTime - sunRise) / ((sunSet - sunRise) / 157.0f));
        }
        List<Entry> chartEntries1 = new ArrayList<>();
        List<Entry> chartEntries2 = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        // x from 0 to 157 at a step of 0.02 spans 0 to 3.14, so sin traces one arch that rises to
        // 1 near x = 78 and falls back almost to 0. Points up to the position go to the past set
        // and the rest to the future set. The point at the position also gets the circle icon and
        // both ends of the marker line.
        for (int x = 0; x <= 157; x++) {
            double sinValueToUse = x * 0.02;
            if (x <= currentTimePosition) {
                Entry entry = new Entry(x, (float) Math.sin(sinValueToUse));
                if (x == currentTimePosition) {
                    lineEntries.add(new Entry(x, (float) Math.sin(sinValueToUse)));
                    lineEntries.add(new Entry(x, 0f));
                    entry.setIcon(ContextCompat.getDrawable(this, R.drawable.graph_circle));
                }
                chartEntries2.add(entry);
            } else {
                chartEntries1.add(new Entry(x, (float) Math.sin(sinValueToUse)));
            }

        }
        // The marker is styled as on the tide chart; only its upper end, with positive height,
        // gets the time label.
        LineDataSet currentTimeGraphDataSet = new LineDataSet(lineEntries, "33");
        currentTimeGraphDataSet.setDrawCircles(false);
        currentTimeGraphDataSet.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        currentTimeGraphDataSet.enableDashedLine(10f, 5f, 0f);
        currentTimeGraphDataSet.setLineWidth(2);
        currentTimeGraphDataSet.setValueTextSize(12f);
        currentTimeGraphDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                if (entry.getY() > 0)
                    return DateTimeUtils.toTime(new Date(currentTime)) + "\n ";
                return "";
            }
        });

        List<ILineDataSet> lineDataSet = new ArrayList<>();
        LineDataSet dataSet1 = new LineDataSet(chartEntries1, "11");
        dataSet1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet1.setDrawValues(false);
        // set the color
        dataSet1.setColor(Color.GRAY);
        dataSet1.setDrawCircles(false);
        // set the width
        dataSet1.setLineWidth(2f);
        LineDataSet dataSet2 = new LineDataSet(chartEntries2, "22");
        dataSet2.setDrawValues(false);
        dataSet2.setDrawFilled(true);
        dataSet2.setDrawCircles(false);
        dataSet2.setFillColor(ContextCompat.getColor(this, R.color.diveflag_radius));
        dataSet2.setColor(ContextCompat.getColor(this, R.color.blue));
        dataSet2.setLineWidth(2f);
        // The grey future arc and the filled past arc together cover all 158 points.
        lineDataSet.add(dataSet1);
        lineDataSet.add(dataSet2);
        // The marker is added only strictly between 0 and 157, so it is hidden before sunrise and
        // after sunset.
        if (currentTimePosition > 0 && currentTimePosition < 157) {
            lineDataSet.add(currentTimeGraphDataSet);
        }


        // Hide grid, labels, legend and description
        binding.solunarView.solunarChart.setTouchEnabled(true);
        binding.solunarView.solunarChart.setClickable(false);
        binding.solunarView.solunarChart.setDoubleTapToZoomEnabled(false);
        binding.solunarView.solunarChart.setDoubleTapToZoomEnabled(false);
        binding.solunarView.solunarChart.setDrawBorders(false);
        binding.solunarView.solunarChart.setDrawGridBackground(false);
        binding.solunarView.solunarChart.getDescription().setEnabled(false);
        binding.solunarView.solunarChart.getLegend().setEnabled(false);
        binding.solunarView.solunarChart.getAxisLeft().setDrawGridLines(false);
        binding.solunarView.solunarChart.getAxisLeft().setDrawLabels(false);
        binding.solunarView.solunarChart.getAxisLeft().setDrawAxisLine(false);
        binding.solunarView.solunarChart.getXAxis().setDrawGridLines(false);
        binding.solunarView.solunarChart.getXAxis().setAxisLineColor(Color.DKGRAY);
        binding.solunarView.solunarChart.getXAxis().setDrawLabels(false);
        binding.solunarView.solunarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.solunarView.solunarChart.getAxisRight().setDrawGridLines(false);
        binding.solunarView.solunarChart.getAxisRight().setDrawLabels(false);
        binding.solunarView.solunarChart.getAxisRight().setDrawAxisLine(false);
        // Fixing the y range at 0 to 1.6 keeps the arc's peak of 1 below the top, leaving space
        // above it, and keeps the same scale on every redraw.
        binding.solunarView.solunarChart.getAxisLeft().setAxisMaximum(1.6f);
        binding.solunarView.solunarChart.getAxisLeft().setAxisMinimum(0f);
        // The chart draws values only while the visible entry count stays below this limit. 300
        // covers the 158 arc points plus the two marker points, so the time label can show.
        binding.solunarView.solunarChart.setMaxVisibleValueCount(300);

        binding.solunarView.solunarChart.setData(new LineData(lineDataSet));
        binding.solunarView.solunarChart.invalidate();

    }
}
