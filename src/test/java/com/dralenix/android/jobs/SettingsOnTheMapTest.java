/*
 * Robolectric tests of the map screen's side menu, each clicking a menu view and inspecting either
 * the intent it started or the dialog it showed. setUp starts the backend and its init providers,
 * grants fine location, registers a boater and builds MapActivity, keeping the controller so
 * tearDown can pause and stop the same activity. The click helper pairs a click with reading the
 * map's next started intent. The checks cover access to settings, the checklist kept on the app
 * object, one float plan text sent by SMS and by mail, the info links, and logout.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ChecklistActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.SelectSignInActivity;
import com.dralenix.android._views.activities.SettingsActivity;
import com.dralenix.android.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The map's side menu: settings, checklist, float plan, links and log-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsOnTheMapTest {
    KnowWake app;
    MapActivity map;
    /**
     * Kept so that tearDown can move this same activity through pause and stop.
     */
    org.robolectric.android.controller.ActivityController<MapActivity> screen;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        // The library init providers that the device runs at the application's start.
        AppRun.firebase();
        // Granted before the map is built, so its setup runs with fine location already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        app = KnowWake.getInstance();
        AppRun.boater("Mia Menu", "pw1234");
        screen = Robolectric.buildActivity(MapActivity.class).setup();
        map = screen.get();
    }

    /** Sends the map to the background, so that it does not stay registered for later tests' broadcasts. */
    @org.junit.After
    public void tearDown() {
        screen.pause().stop();
    }

    private Intent click(int id) {
        map.findViewById(id).performClick();
        // Returns null when the click started nothing, which the guest check relies on.
        return shadowOf(map).getNextStartedActivity();
    }

    @Test // the side menu's settings row (a guest gets nothing)
    public void settingsRowOpensTheHubExceptForGuests() {
        assertEquals(SettingsActivity.class.getName(), click(R.id.settings).getComponent().getClassName());
        // After setPirate the same row must start no activity.
        app.setPirate("Pirate");
        assertNull(click(R.id.settings));
    }

    @Test
    public void checklistKeepsTheTickedItems() {
        Intent open = click(R.id.checkList);
        // The checklist is built from the intent the menu row started, as the app would open it.
        ChecklistActivity list = Robolectric.buildActivity(ChecklistActivity.class, open).setup().get();
        assertTrue(((CheckBox) list.findViewById(R.id.s7)).isChecked()); // index 15 is ticked by default
        ((CheckBox) list.findViewById(R.id.c1)).setChecked(true);
        ((CheckBox) list.findViewById(R.id.ps7)).setChecked(false);
        // Each checkbox has one position in the string: index 0 is 1 from the newly ticked c1,
        // index 15 is 1 from the default s7, and every other position, ps7's included, is 0.
        assertEquals("10000000000000010000000000000000", app.getCheckList());
        // A second screen from the same intent shows c1 still ticked, so the state lives on the
        // app object, not in the first screen.
        ChecklistActivity again = Robolectric.buildActivity(ChecklistActivity.class, open).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.c1)).isChecked());
    }

    @Test
    public void floatPlanGoesOutByMailOrText() {
        map.findViewById(R.id.floatPlan).performClick();
        Dialog plan = ShadowDialog.getLatestDialog();
        plan.findViewById(R.id.btnText).performClick();
        // The SMS carries the plan in sms_body; the mail below must carry the same text, so both
        // channels send one plan.
        Intent sms = shadowOf(map).getNextStartedActivity();
        assertTrue(sms.getStringExtra("sms_body").contains("Departure Location:"));
        plan.findViewById(R.id.btnEmail).performClick();
        // The mail intent is wrapped as the chooser's EXTRA_INTENT and is read out before its
        // action and subject are checked.
        Intent mail = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("FLOAT PLAN UPDATE", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(sms.getStringExtra("sms_body"), mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void infoRowsOpenTheirPages() {
        assertEquals("https://app.example/learn-more/", click(R.id.about).getDataString());
        // The version row's address is matched only on the package id it contains.
        assertTrue(click(R.id.tvVersion).getDataString().contains("id=com.dralenix.android"));
        map.findViewById(R.id.beSocial).performClick();
        // The social and legend rows open dialogs; their links start view intents read from the
        // map's shadow.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTwitter).performClick();
        assertEquals("https://twitter.com/exampleapp", shadowOf(map).getNextStartedActivity().getDataString());
        map.findViewById(R.id.legendLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTermsOfUser).performClick();
        assertEquals("https://www.app.example/terms-of-use/", shadowOf(map).getNextStartedActivity().getDataString());
    }

    @Test // Cancel keeps the user; log out from the side menu clears the account but keeps the zone download date
    public void logoutClearsTheAccountAndReturnsToSignIn() {
        // A zone download date is saved first so the test can show that logout leaves this
        // preference in place.
        Utils.saveSharedPreference(map, "2024-01-01", "lastZoneUpdate");
        String email = app.getUserEmailPass().get("USER_EMAIL_KEY");
        map.findViewById(R.id.ivLogout).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps the stored e-mail unchanged.
        asked.findViewById(R.id.btnCancel).performClick();
        assertFalse(asked.isShowing());
        assertEquals(email, app.getUserEmailPass().get("USER_EMAIL_KEY"));
        map.findViewById(R.id.ivLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSend).performClick();
        // Sign-in is started through the application, so the application's shadow is read, not the
        // map's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectSignInActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK drops the map from the back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", app.getUserEmailPass().get("USER_EMAIL_KEY"));
        // The zone date survives while the account e-mail is blanked.
        assertEquals("2024-01-01", PreferenceManager.getDefaultSharedPreferences(map).getString("lastZoneUpdate", null));
    }
}
