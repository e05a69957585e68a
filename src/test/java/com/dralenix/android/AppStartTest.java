/*
 * Starts SplashScreen under Robolectric, with the backend that AppRun.backend brings up, and
 * checks where it routes. A fresh install goes to SelectSignInActivity with POI categories stored,
 * and a signed-in boater or a guest goes to MapActivity. Other cases hand the activity permission
 * answers by reflection and check that it only finishes once location is granted. Each routing
 * check reads the first activity the splash starts from its shadow.
 */
package com.dralenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;

import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.SelectSignInActivity;
import com.dralenix.android._views.activities.SplashScreen;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        AppRun.backend();
        // All three permissions the splash asks for start out granted, so routing cases do not
        // stop at a permission request; the permission tests revoke some of them first.
        AppRun.permissionsGranted();
    }

    private static String startScreen() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in next[0].
        // Between polls, waitFor idles the main looper so the splash's network replies and timers
        // run, and it gives false after about 20 seconds.
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        return next[0].getComponent().getClassName();
    }

    @Test
    public void aNewUserGetsTheResourcesAndIsSentToSignIn() {
        assertEquals(SelectSignInActivity.class.getName(), startScreen());
        // Rows in POICategory show the resources were downloaded and stored during the splash; a
        // count of 0 fails the test.
        Cursor categories = KnowWake.getInstance().getKnowWakeDatabase().query("SELECT id FROM POICategory", null);
        assertTrue(categories.getCount() > 0);
    }

    @Test
    public void aSignedInUserWithAVesselGoesToTheMap() throws Exception {
        // Registers, verifies, picks a vessel and signs in twice, so KnowWake already holds a user
        // with a vessel when the splash starts.
        AppRun.boater("Start Sailor", "secret1");
        assertEquals(MapActivity.class.getName(), startScreen());
    }

    @Test // a guest goes straight to the map
    public void aGuestGoesToTheMap() throws Exception {
        // No backend account exists for this user; the guest state is only the stored user id "0"
        // and a non-empty pirate value.
        KnowWake.getInstance().updateUser(new JSONObject().put("user_id", "0"));
        KnowWake.getInstance().setPirate("Pirate");
        assertEquals(MapActivity.class.getName(), startScreen());
    }

    /** The system's permission screen hands its answer back to the activity. */
    private static void answer(SplashScreen splash, org.robolectric.shadows.ShadowActivity.PermissionsRequest asked, int result) {
        // Gives every requested permission the same result: a request for three permissions
        // answered with PERMISSION_DENIED becomes {-1, -1, -1}.
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        answer(splash, asked, results);
    }

    private static void answer(SplashScreen splash, org.robolectric.shadows.ShadowActivity.PermissionsRequest asked, int[] results) {
        // These extras carry the names and results the way the platform's permission screen
        // returns them. The hidden Activity.dispatchRequestPermissionsResult is called by
        // reflection with the request's own code, so the answer reaches the splash's permission
        // callback as it would on a device.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, splash, "dispatchRequestPermissionsResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, asked.requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    @Test // permissions refused are asked for again; nothing is routed until they are granted
    public void refusedPermissionsAreAskedForAgain() {
        // Location and storage read are refused, while write stays granted from setUp, so the
        // splash has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Location comes first in the request, which the answer arrays in the next test follow.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        int denied = android.content.pm.PackageManager.PERMISSION_DENIED;
        answer(splash, asked, denied);
        // A different request object shows the splash asked again after the refusal instead of
        // going on.
        assertTrue(shadowOf(splash).getLastRequestedPermission() != asked);
        // A condition that already holds still idles the main looper once, so any routing the
        // refusal queued would have run before isFinishing is checked.
        AppRun.waitFor(() -> true);
        assertTrue(!splash.isFinishing());

        // Granted in the shadow as well as in the answer, so a later permission check agrees with
        // the reply.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        answer(splash, shadowOf(splash).getLastRequestedPermission(), android.content.pm.PackageManager.PERMISSION_GRANTED);
        assertTrue(AppRun.waitFor(splash::isFinishing));
    }

    @Test // location granted and storage refused is enough to go on
    public void aPartlyGrantedAnswerGoesOn() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Only location is granted; the answer below marks the first entry (location) granted and
        // the other two denied, and the splash is still expected to finish.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        int granted = android.content.pm.PackageManager.PERMISSION_GRANTED, denied = android.content.pm.PackageManager.PERMISSION_DENIED;
        answer(splash, shadowOf(splash).getLastRequestedPermission(), new int[]{granted, denied, denied});
        assertTrue(AppRun.waitFor(splash::isFinishing));
    }
}
