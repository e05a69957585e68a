/*
 * Robolectric tests drive the settings hub and each screen it opens against the local test
 * backend, clicking real views and then checking both the in-memory user on KnowWake and the
 * record the backend returns at login. setUp starts the backend, registers a fresh boater and
 * builds the hub, so each test begins signed in with its own account. The helpers work together:
 * open clicks a row and follows the activity it started, type fills a text field, and stored reads
 * the server copy of the user by logging in. Saves run asynchronously, so tests poll with
 * AppRun.waitFor until the screen finishes before reading any result.
 */
package com.dralenix.android.jobs;

import static com.dralenix.android.jobs.AccountJobsTest.answered;
import static com.dralenix.android.jobs.AccountJobsTest.banner;
import static com.dralenix.android.jobs.AccountJobsTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ChangePasswordActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.NotificationPreferencesActivity;
import com.dralenix.android._views.activities.PreferencesActivity;
import com.dralenix.android._views.activities.ProfileActivity;
import com.dralenix.android._views.activities.SelectSignInActivity;
import com.dralenix.android._views.activities.SettingsActivity;
import com.dralenix.android._views.activities.UpdateVesselActivity;
import com.dralenix.android.http.HttpParamBuilder;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings hub and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    KnowWake app;
    /**
     * Address returned when the boater is registered; stored logs in with it, and the profile test
     * expects it in the e-mail field.
     */
    String email;
    SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        // The account is created on the backend before the hub is built, so the hub shows this
        // boater's data, which the vessel name check relies on.
        AppRun.backend();
        app = KnowWake.getInstance();
        email = AppRun.boater("Hugh Hub", "pw1234");
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Logs in with the given password and returns the reply, which is the server's view of the
     * user; after a password change, which password still works shows what the server holds.
     */
    private JSONObject stored(String password) throws Exception {
        return AppRun.get(HttpParamBuilder.getLoginURL(email, password, "test"));
    }

    /**
     * Clicks the row and returns the activity that follow builds from the started intent; the type
     * parameter lets callers use the concrete screen without casts.
     */
    private <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        from.findViewById(row).performClick();
        return follow(from, screen);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void hubOpensItsScreensAndDialogs() {
        // The vessel name shown on the hub comes from the signed-in boater's account.
        assertEquals("Blue Heron", ((android.widget.TextView) settings.findViewById(R.id.vesselName)).getText().toString());
        open(settings, R.id.profile, ProfileActivity.class);
        open(settings, R.id.vessel, UpdateVesselActivity.class);
        open(settings, R.id.preferences, PreferencesActivity.class);
        open(settings, R.id.preferences_notification, NotificationPreferencesActivity.class);
        settings.findViewById(R.id.contactUs).performClick();
        // The contact row starts a chooser, so the mail intent is read from the chooser's
        // EXTRA_INTENT before its mailto data is compared.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:info@marinaapp.example", mail.getDataString());
        settings.findViewById(R.id.share_app).performClick();
        // Share first opens a dialog; only its e-mail button starts the wrapped send intent whose
        // text is the download address.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEmail).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.marinaapp.example/download/", share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.legend).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPrivacyPolicy).performClick();
        // Only the action of the intent started by the legend dialog's privacy link is checked,
        // not its address.
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
    }

    @Test
    public void profileSavesNameAndPhone() throws Exception {
        ProfileActivity profile = open(settings, R.id.profile, ProfileActivity.class);
        assertEquals(email, ((EditText) profile.findViewById(R.id.edEmail)).getText().toString());
        type(profile, R.id.edName, "Hugh Renamed");
        type(profile, R.id.edPhone, "5551234");
        profile.findViewById(R.id.update).performClick();
        // The update runs asynchronously; waitFor polls until the screen finishes, and the
        // assertion fails if it never does.
        assertTrue(AppRun.waitFor(profile::isFinishing));
        // Both sides are checked: the new name on the in-memory user, and the new phone in the
        // server's record.
        assertEquals("Hugh Renamed", app.getUser_2().getFullname());
        assertEquals("5551234", stored("pw1234").getString("phone"));
        // The screen still exists while finishing, so its why-ask control can be tried after
        // saving; it only shows a dialog.
        profile.findViewById(R.id.why_ask).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test // the logout waits for the device's token, sends it and returns to sign-in
    public void profileLogoutAsksThenWaitsForTheToken() throws Exception {
        AppRun.firebase();
        // Read before logging out, because logout clears the account on the app.
        String user = app.getUser_2().getUserId();
        ProfileActivity profile = open(settings, R.id.profile, ProfileActivity.class);
        profile.findViewById(R.id.logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btnSend).performClick();
        assertFalse(ask.isShowing());
        Intent[] next = new Intent[1];
        // The sign-in screen is read from the application's shadow; the one-element array lets the
        // lambda hand the intent out of the poll.
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(SelectSignInActivity.class.getName(), next[0].getComponent().getClassName());
        // CLEAR_TASK means the back stack is dropped, so Back cannot return to the signed-in
        // screens.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout leaves the stored e-mail as an empty string.
        assertEquals("", app.getUserEmailPass().get("USER_EMAIL_KEY"));
        // The backend keeps every logout request; the last one in the list is taken as this
        // test's.
        List<String> logouts = server.BackendServer.records("logout");
        JSONObject logout = new JSONObject(logouts.get(logouts.size() - 1));
        assertEquals(user, logout.getString("user_id"));
        assertEquals(AppRun.deviceToken(), logout.getString("device_id"));
    }

    @Test
    public void changePasswordClosesAndTheNewOneSignsIn() throws Exception {
        ProfileActivity profile = open(settings, R.id.profile, ProfileActivity.class);
        // Change password is reached only through the profile screen, so both screens are followed
        // in turn.
        ChangePasswordActivity change = open(profile, R.id.change_password, ChangePasswordActivity.class);
        type(change, R.id.edPassword, "pw1234");
        type(change, R.id.edNewPassword, "newpw99");
        type(change, R.id.edConfirmNewPassword, "newpw99");
        change.findViewById(R.id.update).performClick();
        assertTrue(AppRun.waitFor(change::isFinishing));
        // Logging in with the new password returns the same user id, which shows the server
        // replaced the password.
        assertEquals(app.getUser_2().getUserId(), stored("newpw99").getString("user_id"));
    }

    @Test // a mismatched confirmation or a wrong old password keeps the screen open
    public void changePasswordRefusesMismatchAndWrongOldPassword() throws Exception {
        // Built directly, without going through the hub or the profile.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.edPassword, "pw1234");
        type(change, R.id.edNewPassword, "newpw99");
        type(change, R.id.edConfirmNewPassword, "other");
        change.findViewById(R.id.update).performClick();
        // The mismatch is caught on the client: the error is set on the confirm field.
        assertEquals("Passwords are mismatch", ((EditText) change.findViewById(R.id.edConfirmNewPassword)).getError().toString());
        // Second attempt matches the confirmation but gives a wrong old password, so only the
        // server can refuse it.
        type(change, R.id.edPassword, "wrong");
        type(change, R.id.edConfirmNewPassword, "newpw99");
        change.findViewById(R.id.update).performClick();
        // Waits for the server's reply first, so the finishing check is not made while the request
        // is still pending.
        answered();
        assertFalse(change.isFinishing());
        // The old password still logs in, so nothing changed on the server.
        assertEquals(app.getUser_2().getUserId(), stored("pw1234").getString("user_id"));
    }

    @Test
    public void vesselParticularsAreSaved() throws Exception {
        UpdateVesselActivity vessel = open(settings, R.id.vessel, UpdateVesselActivity.class);
        RecyclerView avatars = vessel.findViewById(R.id.rvVessels);
        // Avatars load asynchronously, so the test waits until the list has an adapter and at
        // least one row before clicking.
        assertTrue(AppRun.waitFor(() -> avatars.getAdapter() != null && avatars.getChildCount() > 0));
        // Picks the second avatar, at index 1.
        avatars.getChildAt(1).performClick();
        type(vessel, R.id.edMake, "Boston Whaler");
        type(vessel, R.id.edLength, "21");
        ((RadioButton) vessel.findViewById(R.id.rb_outboard)).setChecked(true);
        vessel.findViewById(R.id.update).performClick();
        assertTrue(AppRun.waitFor(vessel::isFinishing));
        // banner reads the message the screen showed after the save.
        assertTrue(banner(vessel).contains("Vessel info updated"));
        JSONObject user = stored("pw1234");
        assertEquals("Boston Whaler", app.getUser_2().getVessalMake());
        assertEquals("Outboard", app.getUser_2().getVessalEngineType());
        // The picked avatar reaches the server; the login reply nests it under user_avatars.
        assertEquals(app.getUser_2().getUser_avatar_profile(), user.getJSONObject("user_avatars").getString("user_avatar_profile"));
        assertFalse("12".equals(app.getUser_2().getUser_avatar_profile()));
    }

    @Test
    public void unitsAreSavedAndWeatherReloads() throws Exception {
        // The flag is static and outlives a test, so it is reset first; otherwise the last
        // assertion could pass on an earlier test's change.
        MapActivity.isStationChanged = false;
        PreferencesActivity units = open(settings, R.id.preferences, PreferencesActivity.class);
        ((RadioButton) units.findViewById(R.id.rb_mph)).setChecked(true);
        ((RadioButton) units.findViewById(R.id.rb_fathoms)).setChecked(true);
        ((RadioButton) units.findViewById(R.id.rb_f)).setChecked(true);
        units.findViewById(R.id.update).performClick();
        assertTrue(AppRun.waitFor(units::isFinishing));
        JSONObject user = stored("pw1234");
        // Miles per hour and fathoms are stored on the server as "2"; Fahrenheit shows up on the
        // in-memory user as "1".
        assertEquals("2", user.getString("speedUnit"));
        assertEquals("2", user.getString("depthUnit"));
        assertEquals("1", app.getUser_2().getTemperature());
        // Saving units sets the map's station flag, so the map reloads its weather data.
        assertTrue(MapActivity.isStationChanged);
    }

    @Test
    public void notificationChoicesAreSaved() throws Exception {
        NotificationPreferencesActivity notes = open(settings, R.id.preferences_notification, NotificationPreferencesActivity.class);
        ((RadioButton) notes.findViewById(R.id.rb_messages_both)).setChecked(true);
        ((RadioButton) notes.findViewById(R.id.rb_alarm_email)).setChecked(true);
        notes.findViewById(R.id.update).performClick();
        assertTrue(AppRun.waitFor(notes::isFinishing));
        JSONObject user = stored("pw1234");
        // Choosing both for messages sets push and e-mail to "1"; e-mail only for alarms gives
        // notifAlarm "0" and emailAlarm "1".
        assertEquals("1", user.getString("notifMSG"));
        assertEquals("1", user.getString("emailMSG"));
        assertEquals("0", user.getString("notifAlarm"));
        assertEquals("1", user.getString("emailAlarm"));
        assertTrue(banner(notes).contains("Notification Preferences updated"));
    }

    @Test // five stars go to the "good" dialog and are sent; no stars are refused by the server
    public void reviewSendsTheRating() {
        settings.findViewById(R.id.review_app).performClick();
        Dialog stars = ShadowDialog.getLatestDialog();
        ((RatingBar) stars.findViewById(R.id.ratingBar)).setRating(5);
        stars.findViewById(R.id.submit).performClick();
        // At five stars, submit opens a review dialog, taken as the latest dialog shown.
        Dialog good = ShadowDialog.getLatestDialog();
        ((EditText) good.findViewById(R.id.edReview)).setText("Great on the water");
        good.findViewById(R.id.submit).performClick();
        // Sending the review closes that dialog once the reply arrives.
        assertTrue(AppRun.waitFor(() -> !good.isShowing()));

        settings.findViewById(R.id.review_app).performClick();
        // Submitting without touching the rating bar still leads to a review dialog, a new one
        // distinct from the first.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Dialog bad = ShadowDialog.getLatestDialog();
        assertTrue(bad.findViewById(R.id.edReview) != null && bad != good);
        bad.findViewById(R.id.submit).performClick();
        // Waits for the server's reply, so the showing check reflects the server's answer rather
        // than a pending request.
        answered();
        assertTrue(bad.isShowing());
    }
}
