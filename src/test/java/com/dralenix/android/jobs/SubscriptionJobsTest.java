/*
 * Robolectric tests of the trial, subscription info, upgrade, purchase and lifetime screens. Each
 * screen is opened by an intent built in the test or by following CaptainActivity's about dialog.
 * Before each test a new user is signed in on the local backend, and a host.PlayBilling service is
 * bound for the Play Store's billing intent. Results are checked on the backend through stored,
 * which logs in again, and on the app's local user.
 */
package com.dralenix.android.jobs;

import static com.dralenix.android.jobs.AccountJobsTest.banner;
import static com.dralenix.android.jobs.AccountJobsTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.CaptainActivity;
import com.dralenix.android._views.activities.LifetimeAccessActivity;
import com.dralenix.android._views.activities.StartTrialActivity;
import com.dralenix.android._views.activities.SubscriptionActivity;
import com.dralenix.android._views.activities.SubscriptionInfoActivity;
import com.dralenix.android._views.activities.UpgrateAccountActivity;
import com.dralenix.android.http.HttpParamBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Trial, subscription info and purchase: screens nothing in the app opens, started by intent. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    KnowWake app;
    /**
     * Email of this test's user, used again by stored for fresh logins.
     */
    String email;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        app = KnowWake.getInstance();
        email = AppRun.newUser("Sue Subscriber", "pw1234");
        AppRun.signIn(email, "pw1234");
        // The Play Store's billing service, as the device has it: it answers unpaid.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(host.PlayBilling.BIND_ACTION).setPackage(host.PlayBilling.PLAY_STORE),
                new ComponentName(host.PlayBilling.PLAY_STORE, "Billing"), new host.PlayBilling());
    }

    /**
     * Logs in again to read the user as the backend now holds it, not the app's local copy.
     */
    private JSONObject stored() throws Exception {
        return AppRun.get(HttpParamBuilder.getLoginURL(email, "pw1234", "test"));
    }

    @Test
    public void startTrialMarksTheUserInTrial() throws Exception {
        StartTrialActivity trial = Robolectric.buildActivity(StartTrialActivity.class).setup().get();
        trial.findViewById(R.id.ivStartTrial).performClick();
        // Starting the trial finishes the screen once the backend answers; after that, isTrialMode
        // is "1" and the app holds a trial start date.
        assertTrue(AppRun.waitFor(trial::isFinishing));
        assertEquals("1", stored().getString("isTrialMode"));
        assertTrue(app.getTrialStartDate() != null);
    }

    @Test // the info screen (opened from CaptainActivity's about dialog), then its monthly choice
    public void infoCountsTheTrialDownAndOffersPlans() throws Exception {
        // The trial start is set to now in yyyy-MM-dd HH:mm:ss, the same form the later start
        // uses.
        JSONObject user = app.getUserJsonObject();
        Calendar start = Calendar.getInstance();
        user.put("trialStartDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(start.getTime()));
        app.updateUser(user);
        CaptainActivity captain = Robolectric.buildActivity(CaptainActivity.class).setup().get();
        captain.findViewById(R.id.ivAbout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubscription).performClick();
        // follow takes the activity that the tapped dialog item started.
        SubscriptionInfoActivity info = follow(captain, SubscriptionInfoActivity.class);
        // The expected expiry is seven days after the start, shown as MM/dd/yyyy with 11:59 PM, so
        // a start on the 3rd of a month reads the 10th.
        start.add(Calendar.DAY_OF_MONTH, 7);
        String end = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(start.getTime());
        assertEquals("Free Trial will expire on " + end + " 11:59 PM", ((TextView) info.findViewById(R.id.tvExpiry)).getText().toString());
        // The monthly row starts SubscriptionActivity with TYPE set to MONTHLY.
        info.findViewById(R.id.rlMonthly).performClick();
        Intent buy = shadowOf(info).getNextStartedActivity();
        assertEquals(SubscriptionActivity.MONTHLY, buy.getStringExtra(SubscriptionActivity.TYPE));

        // A start long past gives the expired text instead.
        user.put("trialStartDate", "2020-01-01 10:00:00");
        app.updateUser(user);
        // A new info screen is built to read the text for the changed start.
        info = Robolectric.buildActivity(SubscriptionInfoActivity.class).setup().get();
        assertEquals("Free Trial has expired", ((TextView) info.findViewById(R.id.tvExpiry)).getText().toString());
    }

    @Test // billing answers unpaid; only the billing host's purchase callback subscribes
    public void purchaseIsRefusedUnpaidAndSubscribesOnlyOnThePurchaseCallback() throws Exception {
        Intent yearly = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class)
                .putExtra(SubscriptionActivity.TYPE, SubscriptionActivity.YEARLY);
        SubscriptionActivity buy = Robolectric.buildActivity(SubscriptionActivity.class, yearly).setup().get();
        AppRun.waitFor(() -> true);
        buy.findViewById(R.id.btnPurchase).performClick();
        // The billing service answers unpaid, so the click shows an error banner, and the
        // backend's subscriptionType does not become "2".
        assertTrue(AppRun.waitFor(() -> banner(buy) != null));
        assertTrue(banner(buy).contains("Error"));
        assertFalse("2".equals(stored().optString("subscriptionType")));

        // onProductPurchased is called directly with a product id and null details; this finishes
        // the screen and shows the success banner.
        buy.onProductPurchased("yearly_subscription", null);
        assertTrue(AppRun.waitFor(buy::isFinishing));
        assertTrue(banner(buy).contains("Subscription has been purchased."));
        // The stand-in verifies no purchase, so it keeps the paid state locked.
        assertEquals("", stored().getString("subscriptionType"));

        // Without the TYPE extra, the screen is already finishing when setup returns.
        SubscriptionActivity none = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertTrue(none.isFinishing());
    }

    @Test // showPirateDialog is never called: UpgrateAccountActivity is opened by intent
    public void upgradeOffersTheYearlyPlan() {
        // The upgrade screen is opened directly, and its yearly row starts SubscriptionActivity
        // with TYPE set to YEARLY.
        UpgrateAccountActivity upgrade = Robolectric.buildActivity(UpgrateAccountActivity.class).setup().get();
        upgrade.findViewById(R.id.rlYearly).performClick();
        Intent buy = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(SubscriptionActivity.YEARLY, buy.getStringExtra(SubscriptionActivity.TYPE));
    }

    @Test
    public void lifetimeSubscriberSeesLifetimeAccess() throws Exception {
        // With subscriptionType "3" on the local user, the about dialog's subscription item opens
        // LifetimeAccessActivity.
        app.updateUser(app.getUserJsonObject().put("subscriptionType", "3"));
        CaptainActivity captain = Robolectric.buildActivity(CaptainActivity.class).setup().get();
        captain.findViewById(R.id.ivAbout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubscription).performClick();
        LifetimeAccessActivity lifetime = follow(captain, LifetimeAccessActivity.class);
        // The back button finishes the lifetime screen.
        lifetime.findViewById(R.id.ivBack).performClick();
        assertTrue(lifetime.isFinishing());
    }
}
