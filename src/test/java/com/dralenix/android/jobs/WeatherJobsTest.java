/*
 * Robolectric tests of the weather features: the map side menu's summary at a GPS fix, the
 * WeatherActivity forecast with its day, date and station search, the station map that sets
 * MapActivity.selectedStation, the craft advisory list, and the sign-in prompt for guests. Each
 * expected value is fetched from the same backend with wx, so the screen is compared with the
 * server's answer in the units the user chose. signIn, startMap, type, typeSearch, row and text
 * are static helpers. startMap runs the real launch from SplashScreen to the map and waits for the
 * first weather to show.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.CraftAdvisoryActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.SplashScreen;
import com.dralenix.android._views.activities.StationsActivity;
import com.dralenix.android._views.activities.WeatherActivity;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.utils.DateTimeUtils;
import com.github.mikephil.charting.charts.LineChart;

import java.time.Duration;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WeatherJobsTest {
    /**
     * Id of the signed-in user, passed into every URL that wx builds.
     */
    String userId;

    @Before
    public void setUp() throws Exception {
        userId = signIn();
    }

    /** A signed-in user with a vessel who chose °F, knots and feet. */
    static String signIn() throws Exception {
        AppRun.backend();
        // What Firebase's init provider does on a device at the application's start.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        AppRun.permissionsGranted();
        // selectedStation is static, so it would keep a station chosen in an earlier test in the
        // same JVM unless cleared here.
        MapActivity.selectedStation = null;
        String email = AppRun.newUser("Wx Sailor", "secret1");
        String id = AppRun.signIn(email, "secret1").getString("user_id");
        // The vessel is set and the preferences updated over HTTP; the second sign-in then loads
        // the user with both.
        AppRun.get(HttpParamBuilder.getSelectVesselURL(id, "12", "1", "Blue Heron"));
        AppRun.get(HttpParamBuilder.getUpdatePreferencesURL(id, "1", "0", "0", "0", "1", "1", "1"));
        AppRun.signIn(email, "secret1");
        return id;
    }

    /** The app from its start to the map, with a first fix at the place: the side menu's weather loads on it. */
    static ActivityController<MapActivity> startMap(double lat, double lng) {
        // The splash screen decides where the launch goes, and the intent it starts is used to
        // build the map, as on a device.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        ActivityController<MapActivity> c = Robolectric.buildActivity(MapActivity.class, next[0]).setup();
        c.get().onMapReady(new host.MapHost().getMap());
        Location fix = new Location("fused");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // The fix at lat, lng loads the side menu's weather; a temperature text longer than one
        // character is taken as the sign that it arrived.
        c.get().onLocationChanged(fix);
        TextView temp = c.get().findViewById(R.id.tvTemperature);
        assertTrue(AppRun.waitFor(() -> temp.getText().length() > 1));
        return c;
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Asks the backend for the expected answer: the wx_data URL for the side-menu summary,
     * otherwise the detail URL for widget. days shifts the start from now, so 2 is the day after
     * tomorrow; the same four unit arguments are sent every time.
     */
    JSONObject wx(String file, double lat, double lng, String widget, int days) throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        String start = DateTimeUtils.toServerDateTime(day.getTime());
        String url = file.equals("wx_data") ? HttpParamBuilder.getWxDataURL(userId, lat, lng, start, "1", "0", "1", "1")
                : HttpParamBuilder.getWxDetailURL(userId, lat, lng, widget, start, "1", "0", "1", "1");
        return AppRun.get(url);
    }

    /** Types into the search box and stops typing: the box reacts after 700 ms of quiet. */
    static void type(View screen, String text) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(text);
        // the watcher also wants the wall clock past the last edit, as it is after 700 ms on a device
        long typed = System.currentTimeMillis();
        AppRun.waitFor(() -> System.currentTimeMillis() > typed);
        // The looper is then advanced 800 ms, 100 ms beyond the 700 ms quiet period, so the
        // delayed search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    static RecyclerView typeSearch(View screen, String text) {
        type(screen, text);
        RecyclerView rv = screen.findViewById(R.id.rv_search);
        // After results arrive, the list is measured and laid out at 1080 by 1920 so its rows
        // exist as children for row to scan.
        AppRun.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Scans only the laid-out children and throws an AssertionError when none carries the name.
     */
    static View row(RecyclerView rv, String stationName) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.tvStationName).equals(stationName)) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + stationName);
    }

    @Test
    public void sideMenuShowsTheWeatherAtTheFixInTheUsersUnits() throws Exception {
        MapActivity map = startMap(27.76, -82.63).get();
        // Today's wx_data details give the expected values, and temperatures show as low° / high°,
        // so 70 and 84 give "70° / 84°".
        JSONObject expected = wx("wx_data", 27.76, -82.63, null, 0).getJSONObject("details");
        assertEquals(expected.getString("airTemperatureLow") + "° / " + expected.getString("airTemperatureHigh") + "°",
                text(map.getWindow().getDecorView(), R.id.tvTemperatureMinMax));
        assertEquals(expected.getString("waterTemperature") + "°", text(map.getWindow().getDecorView(), R.id.tvSeaTemp));
        // Wind ends in kn and swell in ft, the units set in signIn, and the location name shows
        // the fix as "lat, lng".
        assertTrue(text(map.getWindow().getDecorView(), R.id.tvWindSpeed).endsWith(" kn"));
        assertTrue(text(map.getWindow().getDecorView(), R.id.tvSwell).endsWith(" ft"));
        assertEquals("27.76, -82.63", text(map.getWindow().getDecorView(), R.id.tvLocationName));
        // The advisory icon is VISIBLE only when CraftAdvisory is 1 and INVISIBLE otherwise.
        assertEquals(expected.getInt("CraftAdvisory") == 1 ? View.VISIBLE : View.INVISIBLE,
                map.findViewById(R.id.craft_advisory).getVisibility());
    }

    @Test
    public void forecastOpensAtTheTappedSectionAndFollowsTheChosenDayDateAndPlace() throws Exception {
        MapActivity map = startMap(27.76, -82.63).get();
        map.findViewById(R.id.iv_tide).performClick();
        // The tapped icon's own view id travels as the scroll extra, and WeatherActivity is built
        // from that intent.
        Intent sent = shadowOf(map).getNextStartedActivity();
        assertEquals(R.id.iv_tide, sent.getIntExtra("scroll", 0));
        WeatherActivity wx = Robolectric.buildActivity(WeatherActivity.class, sent).setup().get();
        wx.onMapReady(new host.MapHost().getMap());
        View screen = wx.getWindow().getDecorView();
        assertTrue(AppRun.waitFor(() -> text(screen, R.id.tideTitle).length() > 0));
        assertEquals("Tide (ft)", text(screen, R.id.tideTitle));
        assertEquals("Wind (kn)", text(screen, R.id.windTitle));
        assertEquals(24, ((RecyclerView) wx.findViewById(R.id.rv_wind)).getAdapter().getItemCount());

        // the third of the five days
        wx.findViewById(R.id.dayView3).performClick();
        // Offset 2 from today is the day dayView3 shows; the detail URL with an empty widget
        // returns the Weather block.
        JSONObject day3 = wx("details", 27.76, -82.63, "", 2).getJSONObject("details").getJSONObject("Weather");
        String lowHigh = day3.getString("airTemperatureLow") + "° / " + day3.getString("airTemperatureHigh") + "°";
        assertTrue(AppRun.waitFor(() -> text(screen, R.id.tvTemperatureMinMax).equals(lowHigh)));

        // the solunar and tide date pickers, two weeks on
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 14);
        CalendarView solunar = wx.findViewById(R.id.solunarDatePicker);
        // The CalendarView keeps its listener in its delegate, so the listener is read by
        // reflection and called the way a tap would call it; Calendar.MONTH is zero-based, like
        // the listener's month.
        CalendarView.OnDateChangeListener pick = ReflectionHelpers.getField(ReflectionHelpers.getField(solunar, "mDelegate"), "mOnDateChangeListener");
        pick.onSelectedDayChange(solunar, later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        // The solunar widget fetched 14 days ahead gives the expected moon title.
        String moon = wx("details", 27.76, -82.63, "solunar", 14).getJSONObject("details").getString("moonTitle");
        assertTrue(AppRun.waitFor(() -> text(screen, R.id.tvMoonTitle).equals(moon)));
        LineChart tide = wx.findViewById(R.id.lineChart);
        // The tide chart counts as redrawn once the formatter object on its x axis has been
        // replaced after the tide date is picked.
        Object shown = tide.getXAxis().getValueFormatter();
        CalendarView tidePicker = wx.findViewById(R.id.tideDatePicker);
        pick = ReflectionHelpers.getField(ReflectionHelpers.getField(tidePicker, "mDelegate"), "mOnDateChangeListener");
        pick.onSelectedDayChange(tidePicker, later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        assertTrue(AppRun.waitFor(() -> tide.getXAxis().getValueFormatter() != shown));

        // the search box: a station of the answer's "stations" becomes the place shown
        RecyclerView results = typeSearch(screen, "Clearwater");
        // Choosing Clearwater Beach shows its name and place, and the forecast for its
        // coordinates, 27.9783, -82.8317, gives the expected dew point.
        row(results, "Clearwater Beach").performClick();
        assertEquals("Clearwater Beach", text(screen, R.id.station_name));
        assertEquals("Clearwater, FL", text(screen, R.id.location_name));
        String there = wx("details", 27.9783, -82.8317, "", 2).getJSONObject("details").getJSONObject("Weather").getString("dewPoint");
        // The test waits until the latest dialog stops showing before it reads the dew point.
        assertTrue(AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals("Dew Point: " + there + "°", text(screen, R.id.tvDew));
    }

    @Test
    public void aStationChosenOnTheStationMapBecomesTheSideMenusStation() throws Exception {
        // before the first fix there is no station yet: the button opens nothing
        ActivityController<MapActivity> early = Robolectric.buildActivity(MapActivity.class).setup();
        early.get().findViewById(R.id.btnSearchStations).performClick();
        assertEquals(null, shadowOf(early.get()).getNextStartedActivity());
        early.pause().stop();

        ActivityController<MapActivity> c = startMap(27.76, -82.63);
        MapActivity map = c.get();
        map.findViewById(R.id.btnSearchStations).performClick();
        // The station map is built from the intent the button started and given a host.MapHost
        // map, whose drawn markers the test can read and click.
        StationsActivity stations = Robolectric.buildActivity(StationsActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        host.MapHost host = new host.MapHost();
        stations.onMapReady(host.getMap());
        // the selection marker and the four stations of the downloaded list in range
        assertTrue(AppRun.waitFor(() -> host.drawn("marker").size() == 5));
        View screen = stations.getWindow().getDecorView();

        // a tap on a station's pin opens that station's forecast
        for (host.MapHost.Drawn pin : host.drawn("marker")) {
            // Only the pin tagged with the WxStation whose id is 8726674 is clicked, and the
            // forecast intent it starts carries that id and Tampa, FL.
            if (pin.get("Tag") instanceof WxStation && "8726674".equals(((WxStation) pin.get("Tag")).getId())) {
                host.clickMarker(pin);
            }
        }
        Intent forecast = shadowOf(stations).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), forecast.getComponent().getClassName());
        assertEquals("8726674", forecast.getStringExtra("id"));
        assertEquals("Tampa, FL", forecast.getStringExtra("locationName"));

        // fewer than three letters: no search, the list hides
        type(screen, "Cl");
        assertEquals(View.GONE, screen.findViewById(R.id.rv_search).getVisibility());

        RecyclerView results = typeSearch(screen, "Clearwater");
        row(results, "Clearwater Beach").performClick();
        // Update stores the chosen station, 8726724 for Clearwater Beach, in the static
        // MapActivity.selectedStation and finishes the station map.
        stations.findViewById(R.id.update).performClick();
        assertEquals("8726724", MapActivity.selectedStation.getId());
        assertTrue(stations.isFinishing());

        // Pausing and resuming the map makes it pick up the new station; the side menu then shows
        // that station's coordinates and its water temperature.
        c.pause().resume();
        assertTrue(AppRun.waitFor(() -> text(map.getWindow().getDecorView(), R.id.tvLocationName).equals("27.9783, -82.8317")));
        JSONObject expected = wx("wx_data", 27.9783, -82.8317, null, 0).getJSONObject("details");
        assertEquals(expected.getString("waterTemperature") + "°", text(map.getWindow().getDecorView(), R.id.tvSeaTemp));
    }

    @Test
    public void craftAdvisoryListsTheAdvisoryEntries() throws Exception {
        JSONObject advisory = null;
        // Steps one day at a time from today until the backend reports a day with CraftAdvisory 1.
        for (int days = 0; advisory == null || advisory.getInt("CraftAdvisory") != 1; days++) {
            advisory = wx("wx_data", 27.76, -82.63, null, days).getJSONObject("details");
        }
        JSONArray entries = advisory.getJSONArray("CraftAdvisoryData");
        // the extras the side menu's advisory icon sends
        Intent sent = new Intent(RuntimeEnvironment.getApplication(), CraftAdvisoryActivity.class)
                .putExtra("craftAdvisoryMainTitle", advisory.getString("CraftAdvisoryMainTitle"))
                .putExtra("craftAdvisoryData", entries.toString())
                .putExtra("craftAdvisoryIcon", advisory.getString("CraftAdvisoryIcon"));
        CraftAdvisoryActivity screen = Robolectric.buildActivity(CraftAdvisoryActivity.class, sent).setup().get();
        // The title reads Small Craft Advisory, and the list holds one row for each entry sent.
        assertEquals("Small Craft Advisory", text(screen.getWindow().getDecorView(), R.id.tvTitle));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(entries.length(), list.getAdapter().getItemCount());

        // no entries at all: the title alone, no list
        sent.putExtra("craftAdvisoryData", "");
        // With an empty data string, the screen is left with no adapter on its list.
        screen = Robolectric.buildActivity(CraftAdvisoryActivity.class, sent).setup().get();
        assertEquals(null, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void guestsGetTheSignInDialogInsteadOfStationsForecastAndCamera() {
        MapActivity map = startMap(27.76, -82.63).get();
        // what "sign in later" keeps
        KnowWake.getInstance().setPirate("Pirate");
        // Dialogs are reset before each of the three buttons, so getLatestDialog reads the one
        // that button opened; the test expects the sign-in dialog and no started screen.
        for (int button : new int[]{R.id.btnSearchStations, R.id.iv_wind, R.id.ivCaptain}) {
            ShadowDialog.reset();
            map.findViewById(button).performClick();
            assertEquals(null, shadowOf(map).getNextStartedActivity());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnSignIn).isShown());
        }
    }
}
