/*
 * Drives the account screens under Robolectric, with the backend that AppRun.backend starts. Each
 * test builds SelectSignInActivity or a screen it opened, types into its fields, clicks, and waits
 * for the reply by idling the main looper. Outcomes are read from the next started activity, the
 * CookieBar banner text, the mail the backend recorded for an address, and the user and flags that
 * KnowWake keeps. Each address includes System.nanoTime(), so tests do not reuse an account. setUp
 * runs the Firebase and Facebook init providers and signs the package before any screen is built.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.RegistrationActivity;
import com.dralenix.android._views.activities.SelectSignInActivity;
import com.dralenix.android._views.activities.SignInActivity;
import com.dralenix.android._views.activities.WalkThroughActivity;
import com.dralenix.android.http.HttpParamBuilder;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in, registration and guest entry, from SelectSignInActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The application singleton, read after each flow for the stored user, credentials and guest
     * flags.
     */
    KnowWake app;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        // The library init providers that the device runs at the application's start.
        AppRun.firebase();
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.dralenix.android.FacebookInitProvider");
        app = KnowWake.getInstance();
        signed(app);
    }

    /** The app as the device installed it: signed (Utils.logDebugKeyHash reads the signature). */
    static void signed(android.app.Application app) throws Exception {
        android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // A fixed signature replaces the package's, and reinstalling the package makes later
        // getPackageInfo calls return it.
        info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0a0b0c")};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The text of the CookieBar banner on top of the activity, or null. */
    static String banner(Activity activity) {
        // Found by the "cookiebar" tag on the decor view; null means no banner is showing yet,
        // which tests poll for.
        View bar = activity.getWindow().getDecorView().findViewWithTag("cookiebar");
        return bar == null ? null : texts(bar);
    }

    /**
     * Joins every TextView's text depth-first, each followed by a space: a title "SUCCESS!" above
     * a message "Sent" gives "SUCCESS! Sent ". Views that are neither text nor groups add nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        // The instanceof test sits in the loop condition, so the loop ends at once for a plain
        // View.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Waits until the request whose progress dialog is up has been answered. */
    static void answered() {
        // Takes the latest dialog to be the progress dialog the click showed; the reply has been
        // handled once it is dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog);
        assertTrue(AppRun.waitFor(() -> !progress.isShowing()));
    }

    /** Opens the screen that a click on the view started, with the intent the app sent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // The intent is removed from the shadow as it is read, so each started activity can be
        // followed once; if none was started, next is null and the next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building with the sent intent keeps its extras and flags, and setup runs create, start
        // and resume.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private SelectSignInActivity select() {
        return Robolectric.buildActivity(SelectSignInActivity.class).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reaches SignInActivity through the e-mail button, so the screen gets the intent the app
     * itself builds.
     */
    private SignInActivity signInScreen() {
        SelectSignInActivity select = select();
        select.findViewById(R.id.btnEmailSignIn).performClick();
        return follow(select, SignInActivity.class);
    }

    @Test
    public void registerSendsTheVerificationMailAndCloses() {
        SelectSignInActivity select = select();
        select.findViewById(R.id.tvRegister).performClick();
        RegistrationActivity reg = follow(select, RegistrationActivity.class);
        String email = "reg" + System.nanoTime() + "@test.example";
        type(reg, R.id.edName, "Rita Reg");
        type(reg, R.id.edEmailAddress, email);
        type(reg, R.id.edPassword, "pw1234");
        type(reg, R.id.edRePassword, "pw1234");
        // One click submits the form; the wait below idles the looper until the reply is shown.
        reg.findViewById(R.id.rlStartBoating).performClick();
        assertTrue(AppRun.waitFor(() -> banner(reg) != null));
        // The banner text includes the address the form sent.
        assertTrue(banner(reg).contains("Verification email has been sent to " + email));
        // The backend recorded a message to the new address, the verification mail.
        assertNotNull(server.BackendServer.lastMessageTo(email));
        // Five seconds of looper time pass without real waiting, letting the screen's delayed
        // close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(reg.isFinishing());
    }

    @Test // fields the form checks before anything is sent
    public void registrationRefusesEmptyOrMismatchedFields() {
        // Built directly, without the select screen, because only the form's own field checks run
        // here.
        RegistrationActivity reg = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        String email = "bad" + System.nanoTime() + "@test.example";
        type(reg, R.id.edEmailAddress, email);
        type(reg, R.id.edPassword, "pw1234");
        // The name is left empty and the passwords differ, so two field errors are expected and no
        // request is sent.
        type(reg, R.id.edRePassword, "pw9999");
        reg.findViewById(R.id.rlStartBoating).performClick();
        assertNotNull(((EditText) reg.findViewById(R.id.edName)).getError());
        assertEquals(reg.getString(R.string.error_pass_match), ((EditText) reg.findViewById(R.id.edRePassword)).getError().toString());
        // No mail to this address shows that the backend never got a registration.
        assertNull(server.BackendServer.lastMessageTo(email));
        // A malformed address is checked on a second click of the same form and gets its own
        // error.
        type(reg, R.id.edEmailAddress, "not-an-email");
        reg.findViewById(R.id.rlStartBoating).performClick();
        assertEquals(reg.getString(R.string.error_email_invalid), ((EditText) reg.findViewById(R.id.edEmailAddress)).getError().toString());
    }

    @Test
    public void signInStoresTheUserAndOpensTheTour() throws Exception {
        // newUser registers the account and follows its mailed link, so the account can sign in.
        String email = AppRun.newUser("Sam Signin", "pw1234");
        SignInActivity signIn = signInScreen();
        type(signIn, R.id.edEmailAddress, email);
        type(signIn, R.id.edPassword, "pw1234");
        signIn.findViewById(R.id.rlStartBoating).performClick();
        // The screen finishes once the reply is handled; only then is the next activity read.
        assertTrue(AppRun.waitFor(signIn::isFinishing));
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(WalkThroughActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK makes the tour replace the sign-in screens instead of stacking above them.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The saved e-mail, the stored full name and isPirate false show the sign-in was kept as a
        // real user.
        assertEquals(email, app.getUserEmailPass().get("USER_EMAIL_KEY"));
        assertEquals("Sam Signin", app.getUser_2().getFullname());
        assertFalse(app.isPirate());
    }

    @Test // a wrong password and an unverified e-mail are refused
    public void signInRefusesWrongPasswordAndUnverifiedMail() throws Exception {
        String email = AppRun.newUser("Wanda Wrong", "pw1234");
        SignInActivity signIn = signInScreen();
        type(signIn, R.id.edEmailAddress, email);
        type(signIn, R.id.edPassword, "nope");
        signIn.findViewById(R.id.rlStartBoating).performClick();
        assertTrue(AppRun.waitFor(() -> banner(signIn) != null));
        // A refused sign-in leaves the screen open for another try.
        assertFalse(signIn.isFinishing());

        String fresh = "unverified" + System.nanoTime() + "@test.example";
        // Registered but the link is never followed, so the account stays unverified.
        AppRun.get(HttpParamBuilder.getUserRegisterURL(fresh, "pw1234", "Una Verified", "27.7", "-82.6"));
        type(signIn, R.id.edEmailAddress, fresh);
        type(signIn, R.id.edPassword, "pw1234");
        signIn.findViewById(R.id.rlStartBoating).performClick();
        // The wait polls for the resend link, which shows once the unverified sign-in has been
        // answered.
        assertTrue(AppRun.waitFor(() -> signIn.findViewById(R.id.tvResendEmail).getVisibility() == View.VISIBLE));
        assertTrue(banner(signIn).contains("Please verify your email"));
        assertFalse(signIn.isFinishing());
    }

    private static void sendMailDialog(Activity screen, int link, String email) {
        // The dialog the link opens is taken as the latest dialog, so no other dialog may open
        // between the click and this read.
        screen.findViewById(link).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.eEmail)).setText(email);
        dialog.findViewById(R.id.btnSend).performClick();
    }

    @Test
    public void forgotPasswordMailsTheUser() throws Exception {
        String email = AppRun.newUser("Fay Forgot", "pw1234");
        SignInActivity signIn = signInScreen();
        // The verification mail from newUser; the test passes only if a different message arrives
        // after the request.
        String before = server.BackendServer.lastMessageTo(email);
        sendMailDialog(signIn, R.id.tvForgotPass, email);
        assertTrue(AppRun.waitFor(() -> banner(signIn) != null));
        // The banner is passed as the assertion message, so a failure shows what the screen
        // actually said.
        assertTrue(banner(signIn), banner(signIn).startsWith("SUCCESS!"));
        assertFalse(before.equals(server.BackendServer.lastMessageTo(email)));
    }

    @Test
    public void resendVerificationMailsTheLinkAgain() throws Exception {
        String email = "resend" + System.nanoTime() + "@test.example";
        // Registered but not verified, so a resend of the verification mail applies to this
        // account.
        AppRun.get(HttpParamBuilder.getUserRegisterURL(email, "pw1234", "Rex Resend", "27.7", "-82.6"));
        String before = server.BackendServer.lastMessageTo(email);
        SignInActivity signIn = signInScreen();
        sendMailDialog(signIn, R.id.tvResendEmail, email);
        assertTrue(AppRun.waitFor(() -> banner(signIn) != null));
        assertTrue(banner(signIn), banner(signIn).contains("Verification email has been sent to " + email));
        assertFalse(before.equals(server.BackendServer.lastMessageTo(email)));
    }

    @Test // the e-mail dialog sends nothing for an empty or malformed address
    public void mailDialogKeepsAnEmptyAddress() {
        SignInActivity signIn = signInScreen();
        sendMailDialog(signIn, R.id.tvForgotPass, "");
        // The dialog stays up, meaning nothing was sent for an empty address; the second call
        // repeats this for an address with no at sign.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        sendMailDialog(signIn, R.id.tvForgotPass, "no-at-sign");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void googleSignInCreatesTheUserWithItsName() {
        SelectSignInActivity select = select();
        select.findViewById(R.id.btnGmailSignIn).performClick();
        // The Google button starts an activity for result; the test then delivers the result
        // itself, with request code 1000 and an account built by host.SignIn.
        assertNotNull(shadowOf(select).getNextStartedActivityForResult());
        String email = "gail" + System.nanoTime() + "@test.example";
        select.onActivityResult(1000, Activity.RESULT_OK, host.SignIn.googleResult(email, "Gail Google"));
        // The activity finishes once the backend has answered the Google sign-in, and the new user
        // is stored with the Google name.
        assertTrue(AppRun.waitFor(select::isFinishing));
        assertEquals(WalkThroughActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, app.getUser_2().getEmail());
        assertEquals("Gail Google", app.getUser_2().getFullname());
    }

    /** A Facebook sign-in from SelectSignInActivity, Facebook's login screen answering for the account. */
    private SelectSignInActivity facebookSignIn(String email, String name) {
        SelectSignInActivity select = select();
        select.findViewById(R.id.btnFBLogin).performClick();
        // The request code and intent of Facebook's login activity are reused, so the answer
        // matches the request the SDK made.
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(select).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
        select.onActivityResult(login.requestCode, Activity.RESULT_OK, host.Facebook.loginResult(login.intent, email, name));
        assertTrue(AppRun.waitFor(select::isFinishing));
        return select;
    }

    @Test // Facebook's login screen and Graph are host.Facebook
    public void facebookSignInOpensFacebooksLogin() throws Exception {
        // The manifest declares FacebookActivity; Robolectric's package manager does not resolve it.
        android.content.pm.ActivityInfo facebook = new android.content.pm.ActivityInfo();
        facebook.name = com.facebook.FacebookActivity.class.getName();
        facebook.packageName = app.getPackageName();
        // FacebookActivity is registered under the app's package before the click, so the login
        // intent resolves.
        shadowOf(app.getPackageManager()).addOrUpdateActivity(facebook);
        String email = "fern" + System.nanoTime() + "@test.example";
        SelectSignInActivity select = facebookSignIn(email, "Fern Facebook");
        // First Facebook sign-in: the account has no vessel yet, so the tour comes next.
        assertEquals(WalkThroughActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals(email, app.getUser_2().getEmail());
        assertEquals("Fern Facebook", app.getUser_2().getFullname());
        assertFalse(app.isPirate());

        // A vessel is chosen directly on the backend; signing in again with the same account then
        // goes to the map and stores the vessel name.
        AppRun.get(HttpParamBuilder.getSelectVesselURL(app.getUser_2().getUserId(), "12", "1", "Blue Heron"));
        select = facebookSignIn(email, "Fern Facebook");
        assertEquals(MapActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Blue Heron", app.getUser_2().getVesselName());
    }

    @Test
    public void signInLaterEntersAsGuest() {
        SelectSignInActivity select = select();
        // Signing in later enters as a guest: the pirate flag is on, the user id is "0", and both
        // zone settings are on.
        select.findViewById(R.id.tvSignInLater).performClick();
        follow(select, WalkThroughActivity.class);
        assertTrue(app.isPirate());
        assertEquals("0", app.getUser_2().getUserId());
        assertTrue(app.isSetWakeZones() && app.isSetTowZones());
    }
}
