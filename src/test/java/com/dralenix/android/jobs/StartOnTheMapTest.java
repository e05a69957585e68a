/*
 * Robolectric tests of what MapActivity does when it opens for a signed-in boater: the disclaimer
 * and depth-hint dialogs, the prompts for location service and permission, and the background
 * registration of the device token and the install ping. Each test opens maps through open, which
 * keeps every controller, and tearDown pauses and stops them all. Backend records are read from
 * server.BackendServer and polled with AppRun.waitFor, since the app sends them in the background.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.CheckBox;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What MapActivity asks of the user when it opens and registers in the background. */
@RunWith(RobolectricTestRunner.class)
public class StartOnTheMapTest {
    KnowWake app;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        // The library init providers that the device runs at the application's start.
        AppRun.firebase();
        // Registered under the app's authority, so the Facebook SDK's start-up has run before any
        // activity is built.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.dralenix.android.FacebookInitProvider");
        app = KnowWake.getInstance();
        // Every test starts as this signed-in boater.
        AppRun.boater("Nora Nav", "pw1234");
    }

    /**
     * Controllers of every map opened in a test; a test that opens two maps adds two entries, and
     * tearDown stops each of them.
     */
    final java.util.List<org.robolectric.android.controller.ActivityController<MapActivity>> opened = new java.util.ArrayList<>();

    private MapActivity open() {
        opened.add(Robolectric.buildActivity(MapActivity.class).setup());
        // Returns the activity of the controller just added.
        return opened.get(opened.size() - 1).get();
    }

    /** Sends the maps to the background, so that none stays registered for later tests' broadcasts. */
    @org.junit.After
    public void tearDown() {
        // Each controller is paused before it is stopped, the order of the Android lifecycle.
        opened.forEach(screen -> screen.pause().stop());
    }

    @Test
    public void disclaimerNeedsTheAgreementThenShowsTheDepthHint() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = open();
        // Right after opening, the latest dialog is the disclaimer.
        Dialog nav = ShadowDialog.getLatestDialog();
        // Pressing OK before the agreement is ticked only shows a toast and leaves the dialog up.
        nav.findViewById(R.id.btnOk).performClick();
        assertEquals("Please accept the Terms & Conditions", ShadowToast.getTextOfLatestToast());
        assertTrue(nav.isShowing());
        ((CheckBox) nav.findViewById(R.id.cbAgree)).setChecked(true);
        nav.findViewById(R.id.btnOk).performClick();
        assertFalse(nav.isShowing());
        // Once the agreement is accepted, shallShowNDA turns false and the latest dialog becomes
        // the depth hint.
        assertFalse(app.shallShowNDA());
        Dialog depth = ShadowDialog.getLatestDialog();
        ((CheckBox) depth.findViewById(R.id.cbDontAsk)).setChecked(true);
        // Ticking don't ask before OK sets isDepthDontShow.
        depth.findViewById(R.id.btnOk).performClick();
        assertTrue(app.isDepthDontShow());
    }

    @Test // location switched off and location permission refused
    public void locationOffAsksForSettingsAndMissingPermissionIsRequested() {
        android.location.LocationManager lm = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // With both the GPS and network providers off, the map shows a non-cancelable alert even
        // though permission is granted.
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = open();
        android.app.AlertDialog off = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(off).getMessage().toString().contains("needs location service"));
        assertFalse(shadowOf(off).isCancelable());
        // The negative button is the one checked here; it starts the system location settings,
        // which is judged by the intent's action.
        off.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        android.content.Intent[] next = new android.content.Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(map).getNextStartedActivity()) != null));
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, next[0].getAction());

        // Permission is then denied and a second map is opened, and the test expects that map's
        // latest permission request to ask for fine location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity denied = open();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test // opening the map saves the device's token with the user; the first fix sends the install ping once
    public void firstFixSendsTheInstallPing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MapActivity map = open();
        map.onMapReady(new host.MapHost().getMap());
        String user = app.getUser_2().getUserId();
        String token = AppRun.deviceToken();
        // The token is saved with the user in the background, so the test polls the server's token
        // map until this token maps to this user id.
        assertTrue(AppRun.waitFor(() -> user.equals(server.BackendServer.deviceTokens().get(token))));
        // Before any fix arrives, the app is not marked installed.
        assertFalse(app.isAppInstalled());
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(27.7);
        fix.setLongitude(-82.6);
        fix.setTime(System.currentTimeMillis());
        // A fix at 27.7, -82.6 marks the app installed before the call returns and stores the
        // latitude as the string "27.7".
        map.onLocationChanged(fix);
        assertTrue(app.isAppInstalled());
        assertEquals("27.7", app.getCurrentLatitude());
        // The ping is matched on ANDROID_ID, user id and latitude, so other install records on the
        // server are ignored.
        String device = android.provider.Settings.Secure.getString(map.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        assertTrue(AppRun.waitFor(() -> {
            // Each record is a JSON string; the loop returns true at the first one that matches
            // all three fields.
            for (String install : server.BackendServer.records("install")) {
                JSONObject ping = new JSONObject(install);
                if (device.equals(ping.getString("device_id")) && user.equals(ping.getString("user_id"))
                        && ping.getString("lat").equals("27.7")) {
                    return true;
                }
            }
            return false;
        }));
    }
}
