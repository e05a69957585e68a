package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.POIsActivity;
import com.dralenix.android.http.HttpParamBuilder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The map screen as a signed-in boater opens it, fed by the map host and location fixes. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    ActivityController<MapActivity> screen;
    MapActivity map;
    host.MapHost host;
    String email;

    /** A signed-in boater with a vessel, on the map as SplashScreen opens it, the map handed in. */
    static String signedIn(String name) throws Exception {
        AppRun.backend();
        AppRun.firebase();
        AppRun.permissionsGranted();
        return AppRun.boater(name, "secret1");
    }

    @Before
    public void setUp() throws Exception {
        email = signedIn("Map Sailor");
        screen = Robolectric.buildActivity(MapActivity.class).setup();
        map = screen.get();
        host = new host.MapHost();
        map.onMapReady(host.getMap());
    }

    @After
    public void tearDown() {
        AppRun.close(screen); // no answer of this test's requests reaches a later test's main thread
    }

    static Location fix(double lat, double lng, long time) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(time);
        return l;
    }

    /** Lets the map's animations (1.5 s) and banners run out. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    String text(int id) {
        return ((TextView) map.findViewById(id)).getText().toString();
    }

    List<host.MapHost.Drawn> drawn(String kind, String property, Object value) {
        List<host.MapHost.Drawn> all = host.drawn(kind);
        all.removeIf(d -> !String.valueOf(d.get(property)).contains(String.valueOf(value)));
        return all;
    }

    static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d.findViewById(id);
    }

    // the vessel marker follows the fixes; speed and heading read off the last two.
    @Test
    public void vesselMarkerSpeedAndHeadingFollowTheFixes() {
        map.onLocationChanged(fix(27.7000, -82.6000, 1000));
        assertEquals(16.5f, host.getCamera().zoom, 0.01);
        assertEquals(27.7, host.getCamera().target.latitude, 1e-6);
        map.onLocationChanged(fix(27.7009, -82.6000, 11000)); // 100 m north in 10 s
        settle();
        host.MapHost.Drawn vessel = host.drawn("marker").get(0);
        assertEquals(27.7009, ((LatLng) vessel.get("Position")).latitude, 1e-5);
        assertEquals(Boolean.TRUE, vessel.get("Visible"));
        assertEquals("23", text(R.id.tvSpeed)); // 10 m/s in mph, the new user's unit
        assertEquals("N", text(R.id.tvDirection));
        assertEquals("27.7009", KnowWake.getInstance().getCurrentLatitude());
        map.onLocationChanged(fix(27.70106, -82.5990, 21000)); // a course of 80°
        assertEquals("E", text(R.id.tvDirection));
        map.onLocationChanged(fix(27.70016, -82.59891, 31000)); // a course of 175°
        assertEquals("S", text(R.id.tvDirection));
    }

    // re-centre jumps to the boat at 16.5; a double tap on the boat button offers its
    // position to copy; the eye hides and shows the HUD; back unwinds before it leaves.
    @Test
    public void recentreAndHideTheHud() {
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        host.getMap().moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(new LatLng(28, -81), 9f));
        map.findViewById(R.id.btnRecentre).performClick();
        assertEquals(16.5f, host.getCamera().zoom, 0.01);
        assertEquals(27.7, host.getCamera().target.latitude, 1e-6);
        map.findViewById(R.id.ivFocusUserLocation).performClick(); // a double tap shows the position to copy
        map.findViewById(R.id.ivFocusUserLocation).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("(27.700000, -82.600000)", text(R.id.lat_lng));
        map.findViewById(R.id.btn_copy).performClick();
        assertEquals("27.700000, -82.600000", ((android.content.ClipboardManager) map.getSystemService(
                android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        map.findViewById(R.id.ivShowHide).performClick();
        assertEquals(View.GONE, map.findViewById(R.id.rlContent).getVisibility());
        map.findViewById(R.id.ivShowHide).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.rlContent).getVisibility());
        map.findViewById(R.id.startRouting).performClick(); // back closes the routing panel, then asks
        map.onBackPressed();
        assertNotEquals(View.VISIBLE, map.findViewById(R.id.selectPointsLayouts).getVisibility());
        map.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    // a chart type box sets the map and is kept; NOAA charts are refused and stay off.
    @Test
    public void chartTypeIsAppliedAndKept() {
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, host.getMapType());
        map.findViewById(R.id.cb_satellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, host.getMapType());
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, KnowWake.getInstance().getMapType());
        screen.pause().resume(); // back from the background before the first fix
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, host.getMapType());
        map.findViewById(R.id.cb_noaa_enc).performClick();
        assertFalse(((android.widget.CheckBox) map.findViewById(R.id.cb_noaa_enc)).isChecked());
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, host.getMapType());
        // the layer screen's map type too, once saved
        POIsActivity layers = Robolectric.buildActivity(POIsActivity.class).setup().get();
        layers.findViewById(R.id.tvMapNormal).performClick();
        layers.findViewById(R.id.saveButton).performClick();
        screen.pause().resume();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, host.getMapType());
    }

    // the wake zones are a tile overlay that the overlay box takes off and puts back.
    @Test
    public void wakeZoneOverlayToggles() {
        assertEquals(1, host.drawn("tileOverlay").size());
        map.findViewById(R.id.cb_wakezone).performClick();
        assertEquals(0, host.drawn("tileOverlay").size());
        assertFalse(KnowWake.getInstance().isSetWakeZones());
        map.findViewById(R.id.cb_wakezone).performClick();
        assertEquals(1, host.drawn("tileOverlay").size());
    }

    // ICW and AIS are not supported: the box springs back off.
    @Test
    public void icwAndAisStayOff() {
        map.findViewById(R.id.cb_icw).performClick();
        map.findViewById(R.id.cb_ais).performClick();
        assertFalse(((android.widget.CheckBox) map.findViewById(R.id.cb_icw)).isChecked());
        assertFalse(((android.widget.CheckBox) map.findViewById(R.id.cb_ais)).isChecked());
    }

    // the offline POIs show once SplashScreen's resources are in; a category switched off,
    // then all POIs off, leave the map when the side menu closes.
    @Test
    public void poiLayersFollowTheSideMenu() {
        List<String> rows = categories();
        map.onLocationChanged(fix(27.75, -82.65, 1000));
        assertTrue(AppRun.waitFor(() -> !drawn("marker", "Position", "27.764,").isEmpty())); // a marina
        map.findViewById(R.id.ivPOI).performClick();
        RecyclerView list = map.findViewById(R.id.poi_recycler_view);
        clickRow(list, rows.indexOf("12"));
        map.onBackPressed(); // closes the menu
        assertTrue(AppRun.waitFor(() -> drawn("marker", "Position", "27.764,").isEmpty()
                && !drawn("marker", "Position", "27.758,").isEmpty())); // the fuel dock stays
        map.findViewById(R.id.ivPOI).performClick();
        map.findViewById(R.id.pois_status).performClick();
        map.onBackPressed();
        assertTrue(AppRun.waitFor(() -> drawn("marker", "Position", "27.758,").isEmpty()));
    }

    // a guest may switch marinas and ramps only; another category asks to sign in and stays on.
    @Test
    public void aGuestSwitchesMarinasAndRampsOnly() {
        List<String> rows = categories();
        KnowWake.getInstance().setPirate("Pirate");
        map.findViewById(R.id.ivPOI).performClick();
        RecyclerView list = map.findViewById(R.id.poi_recycler_view);
        clickRow(list, rows.indexOf("4"));
        assertTrue(dialogView(R.id.btnSignIn).isShown());
        assertTrue(com.dralenix.android.utils.Utils.getBooleanSharedPreference(map, "4", true));
        clickRow(list, rows.indexOf("20"));
        assertFalse(com.dralenix.android.utils.Utils.getBooleanSharedPreference(map, "20", true));
    }

    /** The categories, loaded as SplashScreen loads them before the map; the ids in the side menu's order. */
    List<String> categories() {
        boolean[] ready = {false};
        new com.dralenix.android.utils.download.UpdateResources(map, false).startUpdating(() -> ready[0] = true);
        assertTrue(AppRun.waitFor(() -> ready[0] && MapActivity.poiCategories != null && !MapActivity.poiCategories.isEmpty()));
        List<String> rows = new java.util.ArrayList<>();
        MapActivity.poiCategories.forEach(c -> rows.add(c.getID()));
        rows.remove("23"); // not listed
        return rows;
    }

    // the permanent POIs and their parade pins come from the stand-in after the first fix;
    // the pins hide below zoom 10; a tap opens the card, where it is made a favourite.
    @Test
    public void permanentPoisAndParadeRoutesAreDrawn() {
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        assertTrue(AppRun.waitFor(() -> !drawn("marker", "Tag", "Bay Boat Parade").isEmpty()));
        assertFalse(host.drawn("polyline").isEmpty());
        host.MapHost.Drawn[] pin = new host.MapHost.Drawn[1];
        assertTrue(AppRun.waitFor(() -> host.drawn("marker").stream().anyMatch(m -> m.get("Tag") instanceof org.json.JSONObject
                && ((org.json.JSONObject) m.get("Tag")).has("parentPermID") && (pin[0] = m) != null)));
        assertEquals(Boolean.TRUE, pin[0].get("Visible"));
        host.getMap().moveCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(9f));
        assertTrue(AppRun.waitFor(() -> Boolean.FALSE.equals(pin[0].get("Visible"))));
        host.clickMarker(drawn("marker", "Tag", "Bay Boat Parade").get(0)); // its card, made a favourite
        dialogView(R.id.btnFavorite).performClick();
        assertTrue(AppRun.waitFor(() -> MapActivity.favoritePermanentPOIs.containsKey("501")));
    }

    // with depth on, a tap on water gets a depth marker; a tap on land does not.
    @Test
    public void depthAtATappedPoint() {
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        int before = host.drawn("marker").size();
        map.findViewById(R.id.depthView).performClick();
        host.clickMap(new LatLng(27.62, -82.72)); // Tampa Bay mouth
        assertTrue(AppRun.waitFor(() -> host.drawn("marker").size() > before));
        host.clickMap(new LatLng(27.95, -82.458)); // downtown Tampa
        java.util.ArrayList<View> hint = new java.util.ArrayList<>();
        assertTrue(AppRun.waitFor(() -> {
            map.getWindow().getDecorView().findViewsWithText(hint, "tap on marine area", View.FIND_VIEWS_WITH_TEXT);
            return !hint.isEmpty();
        }));
        assertTrue(drawn("marker", "Position", "27.95,").isEmpty());
    }

    // the alarm is set around the boat and goes off when the boat drifts out of the radius.
    @Test
    public void anchorAlarmGoesOffOutsideTheRadius() {
        // The device's alarm tone, as the host has one.
        android.net.Uri tone = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_ALARM);
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(
                RuntimeEnvironment.getApplication(), tone), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        map.findViewById(R.id.ivAlarm).performClick();
        ((android.widget.SeekBar) dialogView(R.id.radiusSeekBar)).setProgress(200);
        dialogView(R.id.btnYes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KnowWake.getInstance().isAlarm());
        assertEquals(200 * 0.3048, (Double) host.drawn("circle").get(0).get("Radius"), 0.01);
        assertEquals(View.VISIBLE, map.findViewById(R.id.btnAnchorAlarm).getVisibility());
        map.onLocationChanged(fix(27.7001, -82.6, 2000)); // 36 ft: still inside
        assertNotEquals(View.VISIBLE, map.findViewById(R.id.alarmScreen).getVisibility());
        map.onLocationChanged(fix(27.701, -82.6, 3000)); // 365 ft: outside
        assertEquals(View.VISIBLE, map.findViewById(R.id.alarmScreen).getVisibility());
    }

    // a recorded track is saved under a name and comes back in the trip list; a nameless save is refused.
    @Test
    public void recordSaveAndViewATrip() throws Exception {
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        map.findViewById(R.id.breadcrumbs_status).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        if (hint != null && hint.isShowing()) hint.dismiss();
        for (int i = 1; i <= 5; i++) {
            map.onLocationChanged(fix(27.7 + i * 0.001, -82.6, 1000 + i * 10000));
            settle();
        }
        int blue = androidx.core.content.ContextCompat.getColor(map, R.color.blue);
        assertEquals(6, ((List<?>) drawn("polyline", "Color", blue).get(0).get("Points")).size()); // the start and one point per fix
        map.findViewById(R.id.btnStopTracks).performClick();
        dialogView(R.id.btnSave).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // no name yet
        dialogView(R.id.edName).requestFocus();
        ((EditText) dialogView(R.id.edName)).setText("Evening run");
        dialogView(R.id.btnSave).performClick();
        assertTrue(AppRun.waitFor(() -> MapActivity.breadcrumbArrayList != null
                && MapActivity.breadcrumbArrayList.stream().anyMatch(b -> "Evening run".equals(b.getName()))));
        // in the trip list a trip is renamed and viewed on the chart: the map comes back to its
        // start, and its card removes it.
        map.findViewById(R.id.bcOptions).performClick();
        android.content.Intent open = shadowOf(map).getNextStartedActivityForResult().intent;
        com.dralenix.android._views.activities.BreadcrumbsActivity trips =
                Robolectric.buildActivity(com.dralenix.android._views.activities.BreadcrumbsActivity.class, open).setup().get();
        RecyclerView list = trips.findViewById(R.id.recyclerView);
        int row = MapActivity.breadcrumbArrayList.size() - 1;
        clickRow(list, row);
        String trips_url = HttpParamBuilder.getBreadcrumbURL(KnowWake.getInstance().getUser_2().getUserId());
        tripMenu(list, row, R.id.menu_edit); // renamed on the stand-in
        ((EditText) dialogView(R.id.tripName)).setText("Sunset run");
        dialogView(R.id.save).performClick();
        assertTrue(AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(AppRun.get(trips_url).toString().contains("Sunset run"));
        tripMenu(list, row, R.id.menu_view_chart);
        assertTrue(trips.isFinishing());
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(map).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(trips).getResultIntent());
        assertEquals(27.7, host.getCamera().target.latitude, 1e-3);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card != before && card.isShowing()); // the trip's detail card, where it is removed
        menu(card.findViewById(R.id.tvOptions), R.id.menu_remove);
        dialogView(R.id.btnYes).performClick();
        assertTrue(AppRun.waitFor(() -> MapActivity.breadcrumbArrayList.size() == row));
        assertFalse(AppRun.get(trips_url).toString().contains("Sunset run"));
    }

    static void tripMenu(RecyclerView list, int row, int item) {
        menu(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvOptions), item);
    }

    static void menu(View options, int item) {
        options.performClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    /** Types into a routing field and lets its typing pause pass. */
    void type(int field, String text) {
        EditText ed = map.findViewById(field);
        ed.requestFocus();
        ed.setText(text);
        typingPause();
    }

    /** The app's typing check compares the wall clock with the last edit: a real millisecond passes, then the 700 ms wait. */
    static void typingPause() {
        long typed = System.currentTimeMillis();
        AppRun.waitFor(() -> System.currentTimeMillis() > typed + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    static void clickRow(RecyclerView list, int position) {
        AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    // from the current location to a searched place, by water and by road.
    @Test
    public void routeFromHereToASearchedPlace() {
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        map.findViewById(R.id.startRouting).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.selectPointsLayouts).getVisibility());
        map.findViewById(R.id.edStart).requestFocus();
        clickRow(map.findViewById(R.id.rv_options), 0); // Current Location
        type(R.id.edFinish, "Marina");
        RecyclerView results = map.findViewById(R.id.rv_search);
        assertTrue(AppRun.waitFor(() -> results.getVisibility() == View.VISIBLE));
        clickRow(results, 0);
        int blue = androidx.core.content.ContextCompat.getColor(map, R.color.blue);
        dialogView(R.id.btnWater).performClick();
        assertTrue(AppRun.waitFor(() -> drawn("polyline", "Color", blue).size() == 1));
        assertEquals(View.VISIBLE, map.findViewById(R.id.etaLayout).getVisibility());
        assertTrue(text(R.id.tvTripDistance).matches("Distance - [0-9.]+ \\S+"));
        Object water = drawn("polyline", "Color", blue).get(0).get("Points");
        clickRow(results, 0);
        dialogView(R.id.btnRoad).performClick(); // the road directions come from the maps host on this machine
        assertTrue(AppRun.waitFor(() -> drawn("polyline", "Color", blue).size() == 1
                && !drawn("polyline", "Color", blue).get(0).get("Points").equals(water)));
        map.findViewById(R.id.btnCancelTrip).performClick();
        assertEquals(0, drawn("polyline", "Color", blue).size());
    }

    // a listing found on the search screen is kept in the history and opened on the map.
    @Test
    public void searchAListingAndOpenItOnTheMap() {
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        map.findViewById(R.id.searchBar).performClick();
        android.content.Intent open = shadowOf(map).getNextStartedActivityForResult().intent;
        com.dralenix.android._views.activities.RoutingMenuActivity search =
                Robolectric.buildActivity(com.dralenix.android._views.activities.RoutingMenuActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.search_src_text)).setText("Marina");
        typingPause();
        android.widget.ListView results = search.findViewById(R.id.lvSearchResults);
        assertTrue(AppRun.waitFor(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getCount() > 0));
        shadowOf(results).performItemClick(results.getAdapter().getCount() - 1); // listings come after places and events
        assertTrue(AppRun.waitFor(search::isFinishing));
        assertTrue(AppRun.waitFor(() -> MapDownloadsTest.rows("HistoryPOI") == 1));
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(map).receiveResult(open, android.app.Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing())); // its card
    }

    // a boater who shares the location with everyone shows up on the map.
    @Test
    public void boatersNearbyShowUp() throws Exception {
        signedIn("Near Boater");
        String id = KnowWake.getInstance().getUser_2().getUserId();
        AppRun.get(HttpParamBuilder.getShareLocationURL(id, "1"));
        AppRun.get(HttpParamBuilder.getUpdateShareWithURL(id, "0", "0", "1"));
        AppRun.get(HttpParamBuilder.getOnlineUsersURL("27.701", "-82.601", id));
        AppRun.signIn(email, "secret1");
        map.onLocationChanged(fix(27.7, -82.6, 1000));
        assertTrue(AppRun.waitFor(() -> !drawn("marker", "Position", "27.701").isEmpty()));
    }
}
