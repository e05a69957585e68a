package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.services.LocationService;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the map downloads when its poll reports newer data, the layer fed by it, and the location service's GPS fixes. */
@RunWith(RobolectricTestRunner.class)
public class MapDownloadsTest {
    ActivityController<MapActivity> screen;
    MapActivity map;
    host.MapHost host;
    KnowWake app;

    @Before
    public void setUp() throws Exception {
        MapJobsTest.signedIn("Data Sailor");
        app = KnowWake.getInstance();
        screen = Robolectric.buildActivity(MapActivity.class).setup();
        map = screen.get();
        host = new host.MapHost();
        map.onMapReady(host.getMap());
    }

    @After
    public void tearDown() {
        AppRun.close(screen);
    }

    static int rows(String table) {
        Cursor c = KnowWake.getInstance().getKnowWakeDatabase().query("SELECT count(*) FROM " + table, null);
        c.moveToFirst();
        return c.getInt(0);
    }

    /** The first fix starts the 5 s poll; waits until its answer has set the stamp. */
    void pollUntil(AppRun.Condition done) {
        map.onLocationChanged(MapJobsTest.fix(27.7, -82.6, 1000));
        assertTrue(AppRun.waitFor(done));
    }

    // newer categories and icons: the categories are reloaded into Room, the icons unpacked.
    @Test
    public void pollReloadsCategoriesAndIcons() {
        app.setLastUpdatedIcons("old");
        app.setLastUpdatedPOICategories("old");
        pollUntil(() -> !"old".equals(app.getLastUpdatedIcons()) && !"old".equals(app.getLastUpdatedPOICategories()));
        assertTrue(rows("POICategory") > 0 && rows("CSCategory") > 0);
        assertTrue(new File(map.getFilesDir(), "parade_pin.png").exists() || map.getFilesDir().list().length > 3);
    }

    // a newer POI archive replaces the offline POIs.
    @Test
    public void pollDownloadsThePois() {
        pollUntil(() -> !"0".equals(app.getLastPoiZipUpdated()) && rows("KWPOI") > 0);
    }

    // a newer zone file is stored and drawn in place of the bundled zones.
    @Test
    public void pollDownloadsTheWakeZones() {
        pollUntil(() -> !app.getLastUpdatedWakeZone().isEmpty());
        assertTrue(new File(map.getFilesDir(), "zone.plist").length() > 0);
        assertTrue(AppRun.waitFor(() -> host.drawn("tileOverlay").size() == 1));
    }

    // the aids are downloaded; with the layer on, those in view show at harbour zoom;
    // a tap opens an aid's card; the layer off clears them; a newer file replaces them.
    @Test
    public void channelMarkersAreDownloadedAndShown() {
        pollUntil(() -> !app.getLastUpdatedAid().isEmpty() && rows("ChannelMarker") > 0
                && new File(map.getFilesDir(), "aid_green.png").exists()); // its pin comes with the icons
        // The view first (its camera idle handled), then the layer, which fetches once: each fetch's
        // pins are drawn as their icons load, and one that arrives after a later fetch or the
        // switch-off cleared the layer is drawn all the same.
        host.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(27.595, -82.9), 13f));
        shadowOf(Looper.getMainLooper()).idle();
        if (!app.isChannelMarker()) map.findViewById(com.dralenix.android.R.id.ivChannelMarker).performClick();
        // the three aids within view: Egmont Channel 2, Tampa Bay Channel 1, Mullet Key Channel 5
        assertTrue(AppRun.waitFor(() -> aids().size() == 3));
        com.dralenix.android.data.ChannelMarker aid = (com.dralenix.android.data.ChannelMarker) aids().get(0).get("Tag");
        host.clickMarker(aids().get(0)); // its card
        android.widget.TextView name = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.dralenix.android.R.id.poi_name);
        assertEquals(aid.getName(), name.getText().toString());
        map.findViewById(com.dralenix.android.R.id.ivChannelMarker).performClick();
        assertTrue(AppRun.waitFor(() -> aids().isEmpty()));
        int stored = rows("ChannelMarker");
        app.setLastUpdatedAid("old"); // a newer file replaces the aids
        assertTrue(AppRun.waitFor(() -> !"old".equals(app.getLastUpdatedAid())));
        assertEquals(stored, rows("ChannelMarker"));
    }

    List<host.MapHost.Drawn> aids() {
        List<host.MapHost.Drawn> all = host.drawn("marker");
        all.removeIf(m -> !(m.get("Tag") instanceof com.dralenix.android.data.ChannelMarker));
        return all;
    }

    // every opening of the map loads the weather stations.
    @Test
    public void openingTheMapLoadsTheStations() {
        assertTrue(AppRun.waitFor(() -> rows("WxStation") > 0));
    }

    // a client binds the location service and gets the GPS fixes it hands on.
    @Test
    public void boundLocationServiceHandsOnGpsFixes() {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(ctx, LocationService.class);
        LocationService service = Robolectric.buildService(LocationService.class, intent).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(ctx, LocationService.class), service.onBind(intent));
        List<Location> got = new ArrayList<>();
        ctx.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                ((LocationService.LocalBinder) binder).getServiceInstance().registerClient(got::add);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        AppRun.waitFor(() -> true);
        Location gps = MapJobsTest.fix(27.7, -82.6, 1000);
        gps.setProvider(LocationManager.GPS_PROVIDER);
        shadowOf((LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(gps);
        assertTrue(AppRun.waitFor(() -> !got.isEmpty()));
        assertEquals(27.7, got.get(got.size() - 1).getLatitude(), 1e-9);
    }
}
