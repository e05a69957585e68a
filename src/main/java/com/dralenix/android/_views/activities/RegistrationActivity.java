/*
 * Collects a name, email and password for a new account, validates them locally, and sends a
 * registration request. The request carries the device's coordinates when the application object
 * can supply them. Results come back through onHttpRequestComplete, which branches on the request
 * name. A successful "register_user" shows a banner about the verification email and closes the
 * screen when the banner goes away. A successful "signIn" stores the user and the credentials kept
 * by registerUser, then routes to the walkthrough or the map depending on whether a vessel type is
 * set. Other links open the policy pages in a browser or switch to sign-in.
 */
package com.dralenix.android._views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.RegistrationActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.HashMap;

import org.aviran.cookiebar2.CookieBar;
import org.json.JSONObject;

public class RegistrationActivity extends FragmentActivity implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, HttpResponseHandler {

    /**
     * The name comes from the runtime class, so a subclass would log under its own name.
     */
    private String TAG = getClass().getSimpleName();

    private String email;
    private String pass;

    private RegistrationActivityBinding binding;

    private KnowWake application;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int sdkVersion = android.os.Build.VERSION.SDK_INT;
        binding= DataBindingUtil.setContentView(this, R.layout.activity_registration);
        Utils.logDebugKeyHash(this);

        application = KnowWake.getInstance();
        // The start-boating button runs validateFields before any request is sent.
        binding.rlStartBoating.setOnClickListener(startBoatingClickHandler);
        binding.llPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://boatapp.example/dashboard/new/privacy.php"));
                startActivity(intent);
            }
        });
        binding.llToU.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://boatapp.example/dashboard/new/terms.php"));
                startActivity(intent);
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegistrationActivity.this, SignInActivity.class);
                startActivity(intent);
                // This screen is finished so that back from sign-in does not return here.
                finish();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The event is logged on every onCreate, so recreating the activity, for example on
        // rotation, logs it again.
        Utils.logEvent(this, "sign_up_start", null);
    }

    View.OnClickListener startBoatingClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The email, password and name are read from the fields only after every check has
            // passed.
            if (validateFields()) {
                registerUser(binding.edEmailAddress.getText().toString()
                        , binding.edPassword.getText().toString()
                        , binding.edName.getText().toString());
            }
        }
    };

    private void registerUser(String email, String password, String name) {
        // send registration details
        this.email = email;
        this.pass = password;

        // The coordinates default to empty strings. If getLatLongs throws, the exception is
        // dropped and the request still goes out with empty values. A missing key gives null from
        // HashMap.get.
        String lat = "";
        String lng = "";

        try {
            HashMap<String, String> latlng = application.getLatLongs();
            lat = latlng.get("lat");
            lng = latlng.get("lng");
        } catch (Exception e) {
        }

        // This activity is the response handler, so the result arrives in onHttpRequestComplete
        // under "register_user".
        new HttpRequest(this
                , "register_user"
                , HttpParamBuilder.getUserRegisterURL(email, password, name, lat, lng)
                , this, true, "Signing Up...").execute();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Every check runs without stopping early, so every bad field gets its own error at once. The
     * email format is tested only when the field is non-empty. The passwords are compared only
     * when both are filled, so an empty confirmation shows the "empty" error rather than a
     * mismatch. For example, "abc" against "abd" marks the confirmation field with the match
     * error.
     */
    private boolean validateFields() {
        boolean valid = true;
        if (binding.edName.getText().length() == 0) {
            binding.edName.setError(getString(R.string.error_name_empty));
            valid = false;
        }

        if (binding.edEmailAddress.getText().length() == 0) {
            binding.edEmailAddress.setError(getString(R.string.error_email_empty));
            valid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edEmailAddress.getText()).matches()) {
            binding.edEmailAddress.setError(getString(R.string.error_email_invalid));
            valid = false;
        }

        if (binding.edPassword.getText().length() == 0) {
            binding.edPassword.setError(getString(R.string.error_pass_empty));
            valid = false;
        }
        if (binding.edRePassword.getText().length() == 0) {
            binding.edRePassword.setError(getString(R.string.error_pass_empty_re));
            valid = false;
        }

        if (!(binding.edPassword.getText().length() == 0
                || binding.edRePassword.getText().length() == 0)) {
            if (!binding.edRePassword.getText().toString().equals(binding.edPassword.getText().toString())) {
                binding.edRePassword.setError(getString(R.string.error_pass_match));
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
    }

    @Override
    public void onConnected(Bundle connectionHint) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.w(TAG, "Connecting to Google Play Services failed. Result=" + result);
        // The ConnectionResult's own error message is shown in a dialog.
        Utils.showDialog(result.getErrorMessage(), null, this);
    }

    @Override
    public void onHttpRequestComplete(String requestName, JSONObject response, VolleyError error) {
        // A request name that matches no case is ignored.
        switch (requestName) {

            case "register_user":
                if (response != null && error == null) {
                    Utils.logEvent(this, "sign_up_complete", null);
                    // The banner lasts 4000 ms. finish() runs from the cookie listener, so the
                    // screen stays until the banner is dismissed.
                    CookieBar.build(this)
                            .setBackgroundColor(R.color.success)
                            .setDuration(4000L)
                            .setIcon(R.drawable.ic_check)
                            .setMessage("Verification email has been sent to " + binding.edEmailAddress.getText().toString())
                            .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                            .setAnimationOut(R.anim.slide_up, R.anim.slide_up)
                            .setCookieListener(dismissType -> finish())
                            .show();

                } else {
                    Log.e(requestName, "Registration failed", error);
                    // Every failure, including a network error, shows the same "Invalid
                    // credentials" text.
                    KWToast.showErrorMessage(this, "Invalid credentials");
                }
                break;

            case "signIn":
                if (response != null && error == null) {
                    // optString returns an empty string when "Code" is absent, so only an explicit
                    // "-1" counts as a server-side error, and that case shows ErrorMsg.
                    if (response.optString("Code") != null && response.optString("Code").equals("-1")) {
                        KWToast.showErrorMessage(this, "" + response.optString("ErrorMsg"));
                    }
                    else{
                        // The user is updated first, so getUser_2() below reads the vessel type
                        // from this response.
                        application.updateUser(response);
                        application.saveUserEmailPass(email, pass);
                        application.setWakeZone(true);
                        application.setTowZones(true);
                        application.setDefaultMapType();
                        // TextUtils.isEmpty treats null and "" alike, so a user with no vessel
                        // type goes to the walkthrough and any other user goes to the map.
                        if (TextUtils.isEmpty(application.getUser_2().getVesselType())){
                            Intent intent = new Intent(RegistrationActivity.this, WalkThroughActivity.class);
                            startActivity(intent);
                            finish();
                        }
                        else{
                            Intent intent = new Intent(RegistrationActivity.this, MapActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    Log.e(requestName, error.getLocalizedMessage());
                    KWToast.showErrorMessage(this, "Invalid credentials");
                }
                break;
        }
    }
}
