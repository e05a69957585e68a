/*
 * Robolectric tests of the first-run path: the walkthrough pager, the vessel choice that ends it,
 * and the units and notification screens that follow in onboarding mode until the map opens.
 * Before each test, a backend is started through AppRun and fine location is granted. A signed-in
 * user's choices are checked in what a fresh login returns from the backend. A guest's choice is
 * checked only in the app's local user record.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.NotificationPreferencesActivity;
import com.dralenix.android._views.activities.PreferencesActivity;
import com.dralenix.android._views.activities.WalkThroughActivity;
import com.dralenix.android.http.HttpParamBuilder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tour and the onboarding that follows a first sign-in (with the units and notification settings in onboarding mode). */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Application singleton, used by the tests to set and read the app's user.
     */
    KnowWake app;

    @Before
    public void setUp() {
        AppRun.backend();
        // The permission is granted before any screen is built, for every test in the class.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app = KnowWake.getInstance();
    }

    @Test
    public void tourGoesToItsFirstPageAndSkipToTheVesselPage() throws Exception {
        // A user_id of "0" with no sign-in, as the guest test below also sets, is enough to start
        // the tour.
        app.updateUser(new JSONObject().put("user_id", "0"));
        WalkThroughActivity walk = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        ViewPager pager = walk.findViewById(R.id.vpWalkThroughPager);
        // Take the tour moves the pager from page 0 to page 1, and back on that page keeps the
        // activity running.
        walk.findViewById(R.id.tvTakeTour).performClick();
        assertEquals(1, pager.getCurrentItem());
        walk.onBackPressed();
        assertFalse(walk.isFinishing());
        // Skip jumps straight to index 8, the page whose vessel list appears once it has loaded.
        walk.findViewById(R.id.tvSkip).performClick();
        assertEquals(8, pager.getCurrentItem());
        assertTrue(AppRun.waitFor(() -> walk.findViewById(R.id.rvVessels) != null));
    }

    /** Skips the tour, picks the first avatar, names the vessel and saves; returns the screen it opens. */
    private Intent chooseVessel(String name) {
        WalkThroughActivity walk = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        walk.findViewById(R.id.tvSkip).performClick();
        RecyclerView grid = walk.findViewById(R.id.rvVessels);
        // The vessel grid fills in asynchronously, so its first child must exist before it can be
        // clicked.
        assertTrue(AppRun.waitFor(() -> grid.getChildCount() > 0));
        grid.getChildAt(0).performClick();
        ((EditText) walk.findViewById(R.id.edVesselName)).setText(name);
        walk.findViewById(R.id.ivStartBoating).performClick();
        // The started intent is caught in a one-element array because the lambda can only assign
        // through an effectively final reference; polling ends as soon as the save starts a
        // screen.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(walk).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test // the vessel, then the units and notification settings in onboarding mode
    public void newUserChoosesVesselThenUnitsThenNotificationsAndReachesTheMap() throws Exception {
        String email = AppRun.newUser("Olive Onboard", "pw1234");
        AppRun.signIn(email, "pw1234");
        Intent prefs = chooseVessel("Sea Otter");
        // The intent that choosing the vessel starts carries from set to "boarding", which is
        // passed on to the units screen.
        assertEquals("boarding", prefs.getStringExtra("from"));
        // A fresh login reads the vessel back from the backend, which shows the save reached it,
        // and the local user must hold the same name.
        JSONObject stored = AppRun.get(HttpParamBuilder.getLoginURL(email, "pw1234", "test"));
        assertEquals("Sea Otter", stored.getString("vesselName"));
        assertEquals("Sea Otter", app.getUser_2().getVesselName());

        // The intent from the walkthrough is reused, so the units screen gets the same from extra.
        PreferencesActivity units = Robolectric.buildActivity(PreferencesActivity.class, prefs).setup().get();
        ((RadioButton) units.findViewById(R.id.rb_kts)).setChecked(true);
        units.findViewById(R.id.update).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(units).getNextStartedActivity()) != null));
        // Choosing knots and pressing update leads on to NotificationPreferencesActivity, which is
        // built from that very intent.
        assertEquals(NotificationPreferencesActivity.class.getName(), next[0].getComponent().getClassName());

        NotificationPreferencesActivity notes = Robolectric.buildActivity(NotificationPreferencesActivity.class, next[0]).setup().get();
        ((RadioButton) notes.findViewById(R.id.rb_tips_push)).setChecked(true);
        notes.findViewById(R.id.update).performClick();
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(notes).getNextStartedActivity()) != null));
        assertEquals(MapActivity.class.getName(), next[0].getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the map's intent means the walkthrough and settings screens
        // are not left beneath it.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Both choices are read from a new login: knots as speedUnit "1", and tips by push as
        // notifTips "1".
        stored = AppRun.get(HttpParamBuilder.getLoginURL(email, "pw1234", "test"));
        assertEquals("1", stored.getString("speedUnit"));
        assertEquals("1", stored.getString("notifTips"));
    }

    @Test // a guest's vessel is kept on the device only; no name, no save
    public void guestVesselIsKeptLocallyAndNeedsAName() throws Exception {
        app.updateUser(new JSONObject().put("user_id", "0"));
        app.setPirate("Pirate");
        WalkThroughActivity walk = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        walk.findViewById(R.id.tvSkip).performClick();
        RecyclerView grid = walk.findViewById(R.id.rvVessels);
        assertTrue(AppRun.waitFor(() -> grid.getChildCount() > 0));
        grid.getChildAt(0).performClick();
        walk.findViewById(R.id.ivStartBoating).performClick();
        // Saving without a name puts an error on the name field and starts no screen.
        assertTrue(((EditText) walk.findViewById(R.id.edVesselName)).getError() != null);
        assertNull(shadowOf(walk).getNextStartedActivity());

        ((EditText) walk.findViewById(R.id.edVesselName)).setText("Jolly Roger");
        walk.findViewById(R.id.ivStartBoating).performClick();
        // Once a name is given, the next screen is read at once with no waitFor; the name and
        // is_load_from_zip "1" are kept only in the local user JSON.
        assertEquals(PreferencesActivity.class.getName(), shadowOf(walk).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Jolly Roger", app.getUser_2().getVesselName());
        assertEquals("1", app.getUserJsonObject().getJSONObject("user_avatars").getString("is_load_from_zip"));
    }
}
