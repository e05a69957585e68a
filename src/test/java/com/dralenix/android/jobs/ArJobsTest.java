/*
 * Checks the augmented-reality view under Robolectric against a backend reached through AppRun. A
 * signed-in user opens the map, taps the camera button and the hint dialog, and the intent the map
 * sends then starts the AR activity. One test adds a crowd report, grants the camera and feeds a
 * GPS fix, then reads the built markers out of the activity's location scene by reflection and
 * checks their distances and the tap card. The other test refuses the camera and checks that the
 * map explains why. openAr and shows are static helpers that other tests in the package can call.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralenix.android.AppRun;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.AugmentedRealityLocationActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.http.HttpParamBuilder;
import com.google.ar.sceneform.rendering.ViewRenderable;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import uk.co.appoly.arcorelocation.LocationMarker;
import uk.co.appoly.arcorelocation.LocationScene;

@RunWith(RobolectricTestRunner.class)
public class ArJobsTest {
    String userId;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh sign-in; the returned user id is the one the crowd report
        // is filed under.
        userId = WeatherJobsTest.signIn();
    }

    /** From the map's dock camera button through the AR hint dialog: the intent the map sends. */
    static Intent openAr(MapActivity map) {
        // The order matters: this click shows the hint dialog, and only its OK button sends the
        // intent, so the latest dialog read next must be that hint.
        map.findViewById(R.id.ivCaptain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call on
        // the same map returns the next started activity, not this one.
        Intent sent = shadowOf(map).getNextStartedActivity();
        assertEquals(AugmentedRealityLocationActivity.class.getName(), sent.getComponent().getClassName());
        return sent;
    }

    /**
     * Searches the view tree depth first for a TextView whose text contains the substring;
     * instanceof is false for null, so a null view returns false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        // The instanceof test is part of the loop condition, so a view that is not a group ends
        // the loop before any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void eachPoiAndCrowdReportInRangeGetsAMarkerWithItsDistance() throws Exception {
        // Files a crowd report about 1.1 km north of the fix set below, so the AR scene has a
        // crowd marker as well as the POIs.
        AppRun.get(HttpParamBuilder.getAddCrowdPOIURL("1", "10", userId, "", "Permanent", "0", 27.77, -82.63));
        // The camera is granted before the activity is built, so it skips the permission request
        // and goes on to load places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent sent = openAr(WeatherJobsTest.startMap(27.76, -82.63).get());
        // the device's own fix, which the AR scene measures from
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(27.76);
        fix.setLongitude(-82.63);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        AugmentedRealityLocationActivity ar = Robolectric.buildActivity(AugmentedRealityLocationActivity.class, sent).setup().get();
        // Polls until at least three POIs and one crowd report have loaded; the sets are read by
        // reflection.
        assertTrue(AppRun.waitFor(() -> ((Set<?>) ReflectionHelpers.getField(ar, "venuesSet")).size() >= 3
                && ((Set<?>) ReflectionHelpers.getField(ar, "venuesSetCS")).size() > 0));
        // markers are attached 200 ms after they are built, and measured on the frames after
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LocationScene scene = ReflectionHelpers.getField(ar, "locationScene");
        Map<String, View> shown = new HashMap<>();
        // Keys each marker by "lat,lon" as string concatenation prints the doubles, so 27.77 gives
        // "27.77", matching the literal keys below.
        for (LocationMarker m : scene.mLocationMarkers) {
            shown.put(m.latitude + "," + m.longitude, ((ViewRenderable) m.node.getRenderable()).getView());
        }
        // three POIs within 3 km (the fourth, 110, lies 3.7 km off), and the crowd report
        assertEquals("297 m", WeatherJobsTest.text(shown.get("27.758,-82.632"), R.id.distance));
        assertEquals("533 m", WeatherJobsTest.text(shown.get("27.764,-82.633"), R.id.distance));
        assertEquals("1.3 km", WeatherJobsTest.text(shown.get("27.772,-82.628"), R.id.distance));
        assertEquals("1.1 km", WeatherJobsTest.text(shown.get("27.77,-82.63"), R.id.distance));
        assertFalse(shown.containsKey("27.727,-82.638"));
        // local and crowd results both rendered within the attach delay: one marker each, no duplicates
        assertEquals(shown.size(), scene.mLocationMarkers.size());

        // a tap on a POI's marker opens its card
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1,1) on the marker's view is enough to open the card.
        shown.get("27.758,-82.632").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertTrue(shows(card.getWindow().getDecorView(), "Bayboro Fuel Dock"));
    }

    @Test
    public void refusedCameraClosesTheArViewAndTheMapExplains() throws Exception {
        MapActivity map = WeatherJobsTest.startMap(27.76, -82.63).get();
        Intent sent = openAr(map);
        AugmentedRealityLocationActivity ar = Robolectric.buildActivity(AugmentedRealityLocationActivity.class, sent).setup().get();
        // The camera is not granted in this test, so the activity's first step is to request it.
        assertNotNull(shadowOf(ar).getLastRequestedPermission());
        // The denial is delivered by hand with request code 0; the activity must finish in
        // response.
        ar.onRequestPermissionsResult(0, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ar.isFinishing());
        // The activity reports RESULT_OK rather than a cancel, and the map reads that code as its
        // cue to explain.
        assertEquals(Activity.RESULT_OK, shadowOf(ar).getResultCode());

        // Robolectric does not pass results between activities on its own, so the test hands the
        // AR activity's result to the map.
        shadowOf(map).receiveResult(sent, shadowOf(ar).getResultCode(), null);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                map.getString(R.string.map_the_camera_view_needs_the_camera_permiss)));
    }
}
