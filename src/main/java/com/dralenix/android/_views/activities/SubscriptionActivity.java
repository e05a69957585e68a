/*
 * Sells a monthly or yearly subscription through Google Play billing using the anjlab
 * BillingProcessor, then reports the purchase to the app's server. onCreate reads the TYPE extra
 * to pick the Play product id and show the matching panel, and the purchase button hands that id
 * to the billing processor. The billing result comes back through onActivityResult into
 * onProductPurchased, which sends an HTTP request tagged "Subs". Its reply, in
 * onHttpRequestComplete, refreshes the stored user and closes the screen. currentType is the state
 * that carries the chosen plan from launch to the server request.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.SubscriptionBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;

import org.json.JSONObject;

public class SubscriptionActivity extends Activity implements BillingProcessor.IBillingHandler, HttpResponseHandler {
    private SubscriptionBinding binding;
    /**
     * Key of the intent extra that callers set to MONTHLY or YEARLY, as SubscriptionInfoActivity
     * and UpgrateAccountActivity do.
     */
    public static final String TYPE = "TYPE";
    public static final String MONTHLY = "MONTHLY";
    public static final String YEARLY = "YEARLY";
    private BillingProcessor bp;
    private String subscriptionId;
    private KnowWake application;
    /**
     * Set only from the launch extra; onProductPurchased reads it again later to pick the server
     * code.
     */
    private String currentType = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        application = KnowWake.getInstance();
        // A missing extra, or a value other than the two constants, closes the screen; finish()
        // does not end onCreate, so the billing setup below still runs.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString(TYPE) != null) {
                currentType = getIntent().getExtras().getString(TYPE);
                if (currentType.equals(MONTHLY)) {
                    subscriptionId = "subscription_monthly";
                    binding.llMonthly.setVisibility(View.VISIBLE);
                    binding.llYearly.setVisibility(View.GONE);
                } else if (currentType.equals(YEARLY)) {
                    subscriptionId = "yearly_subscription";
                    binding.llYearly.setVisibility(View.VISIBLE);
                    binding.llMonthly.setVisibility(View.GONE);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }

        // Created and initialized on every launch; the click handler and onActivityResult both use
        // this one instance, and onDestroy releases it.
        bp = BillingProcessor.newBillingProcessor(this, "YOUR_LICENSE_KEY", this);
        bp.initialize();
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bp.purchase(SubscriptionActivity.this, subscriptionId);
            }
        });
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Server codes: monthly sends "1" and yearly sends "2"; "0" remains only if currentType
        // matches neither. productId and details are not sent.
        String subType = "0";
        if (currentType.equals(MONTHLY)) {
            subType = "1";
        } else if (currentType.equals(YEARLY)) {
            subType = "2";
        }
        // The tag "Subs" routes the reply to the matching case in onHttpRequestComplete; the user
        // id comes from the user held by the KnowWake instance.
        new HttpRequest(this, "Subs", HttpParamBuilder.getSubscribeURL(application.getUser_2().getUserId(), subType), this, true, getString(R.string.please_wait)).execute();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        KWToast.showErrorMessage(SubscriptionActivity.this, "Error");
    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase flow's result goes to bp first, and only results it does not claim reach
        // the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (bp != null)
            bp.release();
        super.onDestroy();
    }

    @Override
    public void onHttpRequestComplete(String tag, JSONObject result, VolleyError error) {
        switch (tag) {
            case "Subs":
                // Success needs both a non-null result and no error; then updateUser stores the
                // returned JSON and finish returns to the screen that launched this one.
                if (result == null || error != null) {
                    Log.e(tag, error.getLocalizedMessage());
                } else {
                    KWToast.showErrorMessage(this, "Subscription has been purchased.");
                    application.updateUser(result);
                    finish();
                }
                break;
        }
    }
}
