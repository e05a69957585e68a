/*
 * Signs the user in with email and password, or with an email taken from Google or Facebook
 * sign-in, and offers password-reset and verification-email requests through small dialogs. Each
 * server call is an HttpRequest with a tag, and every answer comes back to onHttpRequestComplete,
 * which branches on that tag. The email and password of the latest attempt are kept in fields so
 * they are saved only after the server confirms a verified account. While the activity is resumed,
 * and only when the application reports it is not installed, it listens for a single location fix
 * whose coordinates go with social sign-ins.
 */
package com.dralenix.android._views.activities;

import android.Manifest.permission;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.EmailVerificationDialog;
import com.dralenix.android.databinding.SignInActivityBinding;
import com.dralenix.android.http.HttpConstants;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import org.aviran.cookiebar2.CookieBar;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends AppCompatActivity implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, HttpResponseHandler, LocationListener {

    /**
     * Passed as the mode argument when the verification-email URL is built.
     */
    private static final String MODE = "resend";
    private SignInActivityBinding binding;
    private String TAG = getClass().getSimpleName();

    /**
     * onActivityResult treats only results carrying this code as Google sign-in results.
     */
    static int REQUEST_CODE_GMAIL_LOGIIN = 1000;

    private KnowWake application;
    private String email;
    private String pass;
    /**
     * Created in onResume and set to null after the first fix; onPause stops updates only while it
     * is non-null.
     */
    LocationManager locationManager;
    /**
     * Start empty and stay empty until a fix arrives, so a social sign-in made before then sends
     * empty coordinates.
     */
    String lat = "", lon = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        application = KnowWake.getInstance();
        binding.rlStartBoating.setOnClickListener(startBoatingClickHandler);
        binding.tvResendEmail.setOnClickListener(resendEmailClickHandler);
        binding.tvForgotPass.setOnClickListener(confirmPasswordHandler);
        binding.llPP.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.boatapp.example/privacy-policy/"));
            startActivity(intent);
        });
        binding.ivBack.setOnClickListener(view -> finish());
        binding.llToU.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://boatapp.example/dashboard/new/terms.php"));
            startActivity(intent);
        });

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            // Shows the installed versionName prefixed with "v"; if the package lookup fails, the
            // label keeps its layout text and the trace is printed.
            binding.tvVersion.setText("v" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Utils.logEvent(this, "sign_in_start", null);
    }

    /**
     * Sends a request only when validateFields passes; the field text goes to loginUser exactly as
     * typed, without trimming.
     */
    View.OnClickListener startBoatingClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean result = validateFields();
            if (result)
                loginUser(binding.edEmailAddress.getText().toString(), binding.edPassword.getText().toString());
        }
    };

    /**
     * The fields are stored before sending because onHttpRequestComplete saves them once the
     * account proves verified. The device label joins the global device name and the model with a
     * dash; string concatenation turns a null device name into the text "null".
     */
    private void loginUser(String email, String pass) {
        this.email = email;
        this.pass = pass;
        String deviceName = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
        String loginURL = HttpParamBuilder.getLoginURL(email, pass, deviceName + "-" + android.os.Build.MODEL);
        new HttpRequest(this, "signIn", loginURL, this, true, getString(R.string.signing_in)).execute();
    }

    /**
     * Same flow as loginUser, plus the last known coordinates. Callers pass a fixed constant as
     * the password; lat and lon are empty strings when no fix has arrived.
     */
    private void socialLoginUser(String email, String pass) {
        this.email = email;
        this.pass = pass;
        String deviceName = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
        new HttpRequest(this, "signIn", HttpParamBuilder.getSocialLoginURL(email, pass, lat, lon, deviceName + "-" + android.os.Build.MODEL), this, true, getString(R.string.signing_in)).execute();
    }

    /**
     * Every check runs even after an earlier one fails, so the email and password fields can both
     * show errors at once. Because of the else-if, the email shows either the empty message or the
     * invalid message, never both.
     */
    private boolean validateFields() {
        boolean status = true;
        int valLength = binding.edEmailAddress.getText().length();
        if (valLength == 0) {
            binding.edEmailAddress.setError(getString(R.string.error_email_empty));
            status = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edEmailAddress.getText()).matches()) {
            binding.edEmailAddress.setError(getString(R.string.error_email_invalid));
            status = false;
        }
        if (binding.edPassword.getText().length() == 0) {
            binding.edPassword.setError(getString(R.string.error_pass_empty));
            status = false;
        }

        return status;
    }

    View.OnClickListener resendEmailClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showResendEmailConfirmDialog();
        }
    };

    View.OnClickListener confirmPasswordHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utils.logEvent(SignInActivity.this, "forgot_password", null);
            showResetEmailConfirmDialog();
        }
    };

    /**
     * The dialog does not dim the screen and ignores back presses and outside taps, so the close
     * icon and a valid send are the only ways out. A missing or malformed address shows a snackbar
     * on the activity's main layout and leaves the dialog open; a valid one closes it and sends
     * the "forgotPassword" request.
     */
    private void showResetEmailConfirmDialog() {
        final Dialog dialog = new Dialog(SignInActivity.this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(SignInActivity.this);
        final EmailVerificationDialog dialogBinding = DataBindingUtil.inflate(inflater, R.layout.email_verification_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dialogBinding.textView2.setText(R.string.forgot_pass_email);
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.logEvent(SignInActivity.this, "forgot_password_cancel", null);
                dialog.dismiss();
            }
        });
        dialogBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.logEvent(SignInActivity.this, "forgot_password_send", null);
                String emailText = dialogBinding.eEmail.getText().toString();
                if (!TextUtils.isEmpty(emailText)) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(dialogBinding.eEmail.getText().toString()).matches()) {
                        Snackbar.make(findViewById(R.id.mainLayout), "Please enter valid email", Snackbar.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        new HttpRequest(SignInActivity.this, "forgotPassword", HttpParamBuilder.getForgotEmailURL(emailText), SignInActivity.this, true, getString(R.string.please_wait)).execute();
                    }
                } else {
                    Snackbar.make(findViewById(R.id.mainLayout), "Please enter your email", Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uses the same layout as the reset dialog with different text; a valid address sends the
     * "resendEmail" request with MODE, and onHttpRequestComplete reports the answer.
     */
    private void showResendEmailConfirmDialog() {
        final Dialog dialog = new Dialog(SignInActivity.this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(SignInActivity.this);
        final EmailVerificationDialog dialogBinding = DataBindingUtil.inflate(inflater, R.layout.email_verification_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dialogBinding.textView2.setText(R.string.verify_email);
        dialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSend.setOnClickListener(view -> {
            String emailText = dialogBinding.eEmail.getText().toString();
            if (!TextUtils.isEmpty(emailText)) {
                if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    Snackbar.make(findViewById(R.id.mainLayout), "Please enter email address to receive verification email.", Snackbar.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    new HttpRequest(SignInActivity.this, "resendEmail", HttpParamBuilder.getEmailVerificationURL(emailText, MODE), SignInActivity.this, true, getString(R.string.please_wait)).execute();
                }
            } else {
                Snackbar.make(findViewById(R.id.mainLayout), "Please enter email to verify", Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.w(TAG, "Connecting to Google Play Services failed. Result=" + connectionResult);
        Utils.showDialog(connectionResult.getErrorMessage(), null, this);
    }

    /**
     * The public void method with a single View parameter is the signature Android requires for a
     * handler named in a layout's onClick attribute.
     */
    public void registration(View view) {
        startActivity(new Intent(this, RegistrationActivity.class));
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * The request code is checked first, so other activity results are not parsed as sign-in data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GMAIL_LOGIIN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }

    /**
     * A successful Google result that carries an email signs in through socialLoginUser with
     * HttpConstants.DEFAULT_ME as the password; a missing email or a failed result shows an error
     * dialog instead.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            if (acct.getEmail() != null) {
                socialLoginUser(acct.getEmail(), HttpConstants.DEFAULT_ME);
            } else {
                Utils.showDialog(getString(R.string.error_gmail_email), null, this);
            }
        } else {
            Utils.showDialog(getString(R.string.error_gmail_signin), null, this);
        }
    }

    /**
     * After a Facebook login succeeds, an asynchronous Graph "me" request asks only for the email
     * field, which then goes to socialLoginUser with the same fixed password constant. If the
     * response has no email, getString throws and the exception text is shown in a dialog. Cancel
     * and error have empty bodies.
     */
    FacebookCallback fbCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            try {
                                String email = object.getString("email");
                                socialLoginUser(email, HttpConstants.DEFAULT_ME);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Utils.showDialog(e.getLocalizedMessage(), null, SignInActivity.this);
                            }
                        }
                    });
            Bundle parameters = new Bundle();
            parameters.putString("fields", "email");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
        }
    };

    /**
     * One handler for every request this activity sends; the tag given when the request was built
     * picks the branch.
     */
    @Override
    public void onHttpRequestComplete(String tag, JSONObject result, VolleyError error) {
        switch (tag) {
            case "signIn":
                if (result != null && error == null) {
                    Utils.logEvent(SignInActivity.this, "sign_in_complete", null);
                    // optString returns an empty string, not null, for a missing key, so only an
                    // explicit "-1" code stops here, showing the server's error message.
                    if (result.optString("Code") != null && result.optString("Code").equals("-1")) {
                        KWToast.showErrorMessage(SignInActivity.this, "" + result.optString("ErrorMsg"));
                        return;
                    }
                    // An "is_active" of "0" rejects the sign-in before anything about the user is
                    // stored.
                    if (result.optString("is_active").equalsIgnoreCase("0")) {
                        KWToast.showErrorMessage(SignInActivity.this, "Please verify your email");
                        return;
                    }
                    // The user and these application settings are stored before the verification
                    // check, so they are set even for an unverified account.
                    application.updateUser(result);
                    application.setPirate("");
                    application.setWakeZone(true);
                    application.setTowZones(true);
                    // Credentials are saved only for a verified account. An empty vessel name
                    // leads to the walkthrough, otherwise to the map; the flags clear the task, so
                    // Back does not return to sign-in.
                    if (application.getUser_2().getIsVerifiedEmail().equals("1")) {

                        application.saveUserEmailPass(email, pass);
                        Intent intent;
                        if (Utils.isEmpty(application.getUser_2().getVesselName())) {
                            intent = new Intent(SignInActivity.this, WalkThroughActivity.class);
                        } else {
                            intent = new Intent(SignInActivity.this, MapActivity.class);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // An unverified account stays on this screen; the resend-email link
                        // appears and a four-second banner asks for verification.
                        binding.tvResendEmail.setVisibility(View.VISIBLE);
                        CookieBar.build(this)
                                .setBackgroundColor(R.color.error)
                                .setDuration(4000)
                                .setIcon(R.drawable.ic_error_info)
                                .setMessage("Please verify your email")
                                .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                                .setAnimationOut(R.anim.slide_up, R.anim.slide_up).show();
                    }
                } else {
                    // A null result or any error counts as invalid credentials.
                    Log.e(tag, "" + error.getLocalizedMessage());
                    KWToast.showErrorMessage(SignInActivity.this, "Invalid credentials");
                }
                break;
            case "forgotPassword":
                // Only a null result counts as failure here, so a result that arrives together
                // with an error is still shown as success.
                if (result != null) {
                    KWToast.showSuccessMessage(SignInActivity.this, result.optString("SuccessMsg"));
                } else {
                    Log.e(tag, "" + error.getLocalizedMessage());
                    KWToast.showErrorMessage(SignInActivity.this, "Invalid email");
                }
                break;
            case "resendEmail":
                if (result != null) {
                    // An empty email in the response means the server found no such user.
                    if (TextUtils.isEmpty(result.optString("email"))) {
                        KWToast.showErrorMessage(SignInActivity.this, "Please register this user first");
                    } else {
                        KWToast.showSuccessMessage(SignInActivity.this, "Verification email has been sent to " + result.optString("email"));
                    }
                } else {
                    Log.e(tag, "" + error.getLocalizedMessage());
                    KWToast.showErrorMessage(SignInActivity.this, "Invalid email");
                }
                break;
            case "resendSMSVerification":
                if (result != null && error == null) {
                    KWToast.showSuccessMessage(SignInActivity.this, "SMS verification code has been sent successfully");
                }
                break;
        }
    }

    /**
     * Asks for location only when application.isAppInstalled() is false, and returns without
     * asking when neither location permission is granted. Each of the GPS and network providers
     * that exists is asked with zero minimum time and distance, so whichever reports first
     * supplies the fix.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!application.isAppInstalled()) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (locationManager == null) return;
            if (ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            }

            if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            }
        }
    }

    /**
     * Stops updates if the activity leaves before any fix; after a fix the manager is already null
     * and this does nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Keeps the coordinates as strings for social sign-in and hands them to the application
     * object, then stops all updates and drops the manager so only the first fix is used. Any
     * exception while stopping updates is swallowed.
     */
    @Override
    public void onLocationChanged(Location location) {
        String latitude = location.getLatitude() + "";
        String longitude = location.getLongitude() + "";
        this.lat = latitude;
        this.lon = longitude;
        application.setLatLongs(latitude, longitude);
        try {
            locationManager.removeUpdates(this);
            locationManager = null;
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
