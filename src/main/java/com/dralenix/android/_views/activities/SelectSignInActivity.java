/*
 * Shows the sign-in choices and runs them: Google, Facebook, the email sign-in screen,
 * registration, or continuing as a guest. The Google and Facebook flows both return through
 * onActivityResult, which sends Google results to handleSignInResult by request code and passes
 * every other result to the Facebook callback manager. Both flows end in socialLoginUser, which
 * sends the email, the latitude and longitude held in lat and lon, and a device token under the
 * tag "signIn". onHttpRequestComplete then stores the user and opens WalkThroughActivity or
 * MapActivity. The name, email and pass fields carry values from the start of a login to its
 * response, and the location listener fills lat and lon while the screen is resumed.
 */
package com.dralenix.android._views.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.NavAlertDialogBinding;
import com.dralenix.android.databinding.SelectSignInActivityBinding;
import com.dralenix.android.http.HttpConstants;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectSignInActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, HttpResponseHandler, LocationListener {

    private String TAG = getClass().getSimpleName();
    /**
     * Request code for the Google sign-in intent; onActivityResult matches it, and any other code
     * is treated as a Facebook result.
     */
    static int REQUEST_CODE_GMAIL_LOGIIN = 1000;
    private GoogleApiClient googleApiClient;
    private KnowWake application;
    private SelectSignInActivityBinding binding;
    private CallbackManager fbCallbackManager;
    /**
     * Display name taken from Google or Facebook; it is set to null before each social login so an
     * earlier attempt's name cannot leak in, and it fills fullname when the server record has
     * none.
     */
    private String name;
    /**
     * The email and pass fields keep the credentials from the moment of the request so the
     * "signIn" response handler can save them with saveUserEmailPass.
     */
    private String email;
    private String pass;
    private static final String MODE = "resend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_sign_in);
        application = KnowWake.getInstance();
        // Configure sign-in to request the user's email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder()
                .requestEmail()
                .build();
        // Build a GoogleApiClient with access to the Google Sign-In API and the
        // options specified by gso.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        // The callback manager must exist before registerCallback below and before
        // onActivityResult forwards Facebook results to it.
        fbCallbackManager = CallbackManager.Factory.create();
        binding.btnGmailSignIn.setOnClickListener(gmailLoginHandler);
        binding.btnFBLogin.setOnClickListener(fbLoginHandler);
        LoginManager.getInstance().registerCallback(fbCallbackManager, fbCallback);
        // The email sign-in and registration buttons open other screens without finishing this
        // one, so Back returns here.
        binding.btnEmailSignIn.setOnClickListener((view)->{
           startActivity(new Intent(this,SignInActivity.class));
        });
        binding.tvRegister.setOnClickListener((view)->{
            startActivity(new Intent(this,RegistrationActivity.class));
        });
        binding.tvSignInLater.setOnClickListener((view)->{
            signInLater(view);
        });
        // Resets MapActivity's static selectedStation each time this screen is created.
        MapActivity.selectedStation = null;
    }

    /**
     * Continues as a guest by storing a user with user_id "0" and the "Pirate" flag, then turns on
     * wake and tow zones and routes the same way as a real login. If any step throws, the empty
     * catch ends the method and this screen stays open.
     */
    private void signInLater(View view) {
        try {
            JSONObject object = new JSONObject();
            object.put("user_id","0");
            application.updateUser(object);
            application.setPirate("Pirate");
            application.setWakeZone(true);
            application.setTowZones(true);
            // Location sharing is on only when the stored value equals "1", so "0" or any other
            // string gives false; a null value throws here and skips the navigation.
            application.setShareLocation(application.getUser_2().getIsSharingLocation().equals("1"));
            // An empty vessel name sends the user to the walkthrough, otherwise to the map;
            // finish() then removes this screen from the back stack.
            if(Utils.isEmpty(application.getUser_2().getVesselName())){
                startActivity(new Intent(this,WalkThroughActivity.class));
            }else {
                startActivity(new Intent(this,MapActivity.class));
            }
            finish();
        }catch (Exception e){

        }
    }

    /**
     * Saves the credentials for the response handler and sends a "signIn" request with a progress
     * message. The device token joins the device name setting and the model with a dash, so a
     * device named "Deck" with model "X1" gives "Deck-X1".
     */
    private void loginUser(String email, String pass) {
        this.email = email;
        this.pass = pass;
        String deviceToken = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME) + "-" + android.os.Build.MODEL;

        HttpRequest request = new HttpRequest(this, "signIn", HttpParamBuilder.getLoginURL(email, pass, deviceToken), this, true, getString(R.string.signing_in));
        request.execute();
    }

    /**
     * Logs the event, clears name, and asks the Facebook SDK for the email permission; the result
     * arrives through onActivityResult, then fbCallbackManager, then fbCallback.
     */
    View.OnClickListener fbLoginHandler = view -> {
        Utils.logEvent(SelectSignInActivity.this,"facebook_sign_in",null);
        name = null;
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
    };

    /**
     * Same as loginUser, except that the social login URL also carries lat and lon, which stay ""
     * until the first location fix arrives.
     */
    private void socialLoginUser(String email, String pass) {
        this.email = email;
        this.pass = pass;
        String deviceToken = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME) + "-" + android.os.Build.MODEL;

        HttpRequest request = new HttpRequest(this, "signIn", HttpParamBuilder.getSocialLoginURL(email, pass,lat,lon, deviceToken), this, true, getString(R.string.signing_in));
        request.execute();
    }

    /**
     * On a successful Facebook login this asks the Graph API for the user's own record and signs
     * in with its email and HttpConstants.DEFAULT_ME as the password.
     */
    FacebookCallback fbCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {

            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    (object, response) -> {
                        // A null object means the Graph request failed; the response is only
                        // logged and no login is sent.
                        if (object == null) {
                            Log.e(TAG, "onCompleted: " + response);
                            return;
                        }
                        try {
                            Log.i(TAG, "onCompleted: "+object.toString());
                            // getString throws JSONException when the field is absent, for example
                            // when the user did not grant the email permission, and the catch
                            // shows the message in a dialog.
                            String email = object.getString("email");
                            name = object.getString("name");
                            socialLoginUser(email, HttpConstants.DEFAULT_ME);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Utils.showDialog(e.getLocalizedMessage(), null, SelectSignInActivity.this);
                        }
                    });

            Bundle parameters = new Bundle();
            // Limits the Graph response to the two fields the callback reads.
            parameters.putString("fields", "email,name");
            request.setParameters(parameters);
            request.executeAsync();

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException e) {
            Log.e(TAG, "onError: "+e.toString());
        }
    };


    View.OnClickListener gmailLoginHandler = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Utils.logEvent(SelectSignInActivity.this,"google_sign_in",null);
            name = null;
            // The intent comes from the client built in onCreate, and the result returns to
            // onActivityResult under REQUEST_CODE_GMAIL_LOGIIN.
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, REQUEST_CODE_GMAIL_LOGIIN);
        }
    };

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Because of enableAutoManage, connection failures that cannot be resolved are delivered here,
     * and the error is shown in a dialog.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
        Log.w(TAG, "Connecting to Google Play Services failed. "
                + "Result=" + result);
        Utils.showDialog(result.getErrorMessage(), null, this);
    }


    public void registration(View view){
        startActivity(new Intent(this,RegistrationActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // The request code decides the route: Google's code goes to handleSignInResult, and every
        // other result goes to the Facebook callback manager.
        if (requestCode == REQUEST_CODE_GMAIL_LOGIIN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }else {
            fbCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * On success, keeps the display name and logs in with the account email and the default
     * password; a missing email or a failed sign-in shows an error dialog instead.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            name = acct.getDisplayName();
            if (acct.getEmail() != null)
                socialLoginUser(acct.getEmail(), HttpConstants.DEFAULT_ME);
            else
                Utils.showDialog(getString(R.string.error_gmail_email), null, SelectSignInActivity.this);
        } else {
            Utils.showDialog(getString(R.string.error_gmail_signin), null, SelectSignInActivity.this);
        }
    }

    /**
     * Dispatches each response by the tag given to its HttpRequest; only "signIn" stores data or
     * leaves this screen.
     */
    @Override
    public void onHttpRequestComplete(String tag, JSONObject object, VolleyError error) {

        switch (tag) {
            case "signIn":
                if (object != null&& error==null) {

                    // optString returns "" for a missing key, so a response without Code is
                    // treated as a success, and only Code "-1" shows the server's ErrorMsg.
                    if (object.optString("Code") != null && object.optString("Code").equals("-1")) {
                        KWToast.showErrorMessage(this, "" + object.optString("ErrorMsg"));
                    } else {
                            application.updateUser(object);
                            application.saveUserEmailPass(email, pass);
                            // A real login clears the flag that signInLater sets to "Pirate".
                            application.setPirate("");
                            application.setWakeZone(true);
                            application.setTowZones(true);
                            application.setShareLocation(application.getUser_2().getIsSharingLocation().equals("1"));
                           // When the server has no full name, the Google or Facebook name is
                           // added and the user stored again; if name is null, JSONObject.put
                           // removes the key instead.
                           if(Utils.isEmpty(application.getUser_2().getFullname())){
                               try {
                                   object.put("fullname", name);
                                   application.updateUser(object);
                               } catch (JSONException e) {
                                   e.printStackTrace();
                               }
                           }
                            if(Utils.isEmpty(application.getUser_2().getVesselName())){
                                startActivity(new Intent(this,WalkThroughActivity.class));
                            }else {
                                startActivity(new Intent(this,MapActivity.class));
                            }
                            finish();
                    }

                } else {
                    // Any transport error or empty body shows "Invalid credentials", whatever the
                    // actual cause.
                    Log.e(tag, "Sign in failed", error);
                    KWToast.showErrorMessage(this, "Invalid credentials");
                }
                break;

            case "forgotPassword":
                if (object != null) {
                    KWToast.showSuccessMessage(this, object.optString("SuccessMsg"));
                } else {
                    Log.e(tag, error.getLocalizedMessage());
                    KWToast.showErrorMessage(this, "Invalid email");
                }
                break;
            case "resendEmail":
                if (object != null) {
                    if (object.optString("email") != null) {
                        KWToast.showSuccessMessage(this, "Verification email has been sent to " + object.optString("email"));
                    } else {
                        KWToast.showErrorMessage(this, "Please register this user first");
                    }
                } else {
                    Log.e(tag, error.getLocalizedMessage());
                    KWToast.showErrorMessage(this, "Invalid email");
                }
                break;
            case "resendSMSVerification":
                // Only success gives feedback; a failed SMS resend shows nothing.
                if (object != null&& error==null) {
                    KWToast.showSuccessMessage(this, "SMS verification code has been sent successfully");
                }
                break;
        }
    }

    /**
     * The manager is kept so onPause and onLocationChanged can unregister the listener; it becomes
     * null after the first fix.
     */
    LocationManager locationManager;
    /**
     * The coordinates are kept as strings, "" until a fix, and sent as they are by
     * socialLoginUser.
     */
    String lat = "";
    String lon = "";

    @Override
    protected void onResume() {
        super.onResume();
        if(!application.isAppInstalled()) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                // Without fine or coarse permission the method returns without listening, so lat
                // and lon stay empty.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Each provider is registered only if the device has it; a minimum time and
                // distance of 0 ask for every update.
                if (locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
                }
                if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // The fix is turned into strings by concatenation (for example 47.6 becomes "47.6") and
        // also stored in the application.
        lat = "" + location.getLatitude();
        lon = "" + location.getLongitude();
        application.setLatLongs(lat, lon);
        try {
            // Only the first fix is kept; if the manager is already null the call throws and the
            // catch ignores it. A later onResume registers again.
            locationManager.removeUpdates(this);
            locationManager = null;
        } catch (Exception e) {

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

    /**
     * Builds a dialog that cannot be cancelled: it is 270 dp wide with no dim behind it. OK closes
     * it and calls setNDAShown only when the agree box is checked; otherwise a toast asks the user
     * to accept.
     */
    private void showNavAlertDialog() {
        application.shallShowNDA();
        // Converts the 270 dp width to pixels because Window.setLayout takes pixels.
        int width = (int) Utils.convertDpToPx(this, 270);
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NavAlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_alert_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.tvTermsOfUser.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.marinaapp.example/terms-of-use/"));
            startActivity(i);
        });
        binding.btnOk.setOnClickListener(v -> {
            if (binding.cbAgree.isChecked()) {
                Utils.logEvent(SelectSignInActivity.this, "no_navigation_ok", null);
                application.setNDAShown();
                dialog.dismiss();
            } else {
                Toast.makeText(SelectSignInActivity.this, "Accept the term ands conditions", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();

    }
}
