/*
 * Decides where the app goes at launch. onCreate clears the map's selected station and checks
 * permissions. When they pass, it runs a resource update whose completion calls proceed; otherwise
 * onRequestPermissionsResult picks the flow back up. proceed routes by the stored credentials and
 * the user's vessel name and avatar map, to sign-in selection or to the map. When the avatar map
 * is empty it fetches the avatar list before going on. Every route starts one activity and
 * finishes the splash.
 */
package com.dralenix.android._views.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.download.UpdateResources;

import java.util.HashMap;

import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity implements HttpResponseHandler {
    private static final String TAG = "SplashScreen";
    private static final int SPLASH_SCREEN_DURATION = 1000;
    KnowWake application;
    final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN |
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private static final int PERMISSIONS_REQUEST = 1235;
    private static final int REQUEST_PERMISSION_SETTING = 1237;
    /**
     * The order matters: onRequestPermissionsResult checks grantResults[0] and [1], which follow
     * this array, so they are fine location and read storage. Reordering changes which grants
     * decide the flow.
     */
    private static String[] PERMISSIONS_REQUIRED = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Incremented in onRequestPermissionsResult on each round where the first two permissions are
     * not both granted.
     */
    private int permissionCheckCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        application = KnowWake.getInstance();

        // Clears the static selection that StationsActivity sets on update, so the map starts
        // without a leftover station.
        MapActivity.selectedStation = null;

        // When this returns false, a permission request is on screen and
        // onRequestPermissionsResult continues the flow instead.
        if (checkLocationPermission()) {
            checkUpdate();
        }


        Utils.logEvent(this, "first_view", null);
    }

    private void checkUpdate() {
        // proceed is passed as the completion callback, so routing waits until the resource update
        // finishes.
        new UpdateResources(this, true).startUpdating(this::proceed);
    }

    private void proceed() {
        try {

            // Any exception while reading the location map is swallowed so routing still runs.
            HashMap<String, String> latLongMap = application.getLatLongs();
            String currentLat = latLongMap.get("lat");
            String currentLng = latLongMap.get("lng");

        } catch (Exception e) {
        }
        application.getUserEmailPass();
        HashMap<String, String> userMap = application.getUserEmailPass();
        // A stored login counts only when the map exists and both the email and password entries
        // are non-empty strings.
        if (userMap != null && !userMap.get("USER_EMAIL_KEY").equals("") && !userMap.get("USER_PASS_KEY").equals("")) {
            // A logged-in user with no user object or an empty vessel name is sent back to sign-in
            // selection.
            if (application.getUser_2() == null || Utils.isEmpty(application.getUser_2().getVesselName())) {
                startActivity(new Intent(this, SelectSignInActivity.class));
                finish();
            } else {
                if (Utils.isEmpty(application.getUser_2().getUser_avatar_map())) {
                    // The activity does not finish here. getAvatarList moves on to the map, or to
                    // sign-in selection when it gets no usable reply.
                    getAvatarList();
                } else {
                    startActivity(new Intent(this, MapActivity.class));
                    finish();
                }
            }
            Log.e(TAG, "proceed: MapInActivity");
        } else {
            Log.e(TAG, "proceed: SelectSignInActivity");
            // Without a stored login, a user for whom isPirate is true still goes straight to the
            // map.
            if (application.isPirate()) {
                startActivity(new Intent(this, MapActivity.class));
            } else {
                startActivity(new Intent(this, SelectSignInActivity.class));
            }
            finish();
        }
    }

    public boolean checkLocationPermission() {
        // A request is made only when both fine location and read storage are denied. If either
        // one is granted this returns true; for example, with location granted and storage denied,
        // the flow proceeds without asking.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // No explanation needed; request the permission
            ActivityCompat.requestPermissions(this,
                    PERMISSIONS_REQUIRED,
                    PERMISSIONS_REQUEST);
            return false;
        } else {
            return true;
        }
    }


    private void getAvatarList() {
        // On a good reply, details.user_avatars is merged into the stored user JSON with
        // vesselType set to "0" and saved through updateUser before the map opens. A missing key,
        // a failed save or a failed request sends the user to sign-in selection instead.
        HttpRequest request = new HttpRequest(this, "getAvatarList", HttpParamBuilder.getAvatarURL(application.getUser_2().getUserId()), new HttpResponseHandler() {

            @Override
            public void onHttpRequestComplete(String service, JSONObject jsonObject, VolleyError error) {
                if (jsonObject != null && error == null) {
                    try {
                        JSONObject avatars = jsonObject.getJSONObject("details").getJSONObject("user_avatars");
                        JSONObject user = application.getUserJsonObject();
                        user.put("vesselType", "0");
                        user.put("user_avatars", avatars);
                        application.updateUser(user);
                        startActivity(new Intent(SplashScreen.this, MapActivity.class));
                        finish();
                    } catch (Exception e) {
                        startActivity(new Intent(SplashScreen.this, SelectSignInActivity.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(SplashScreen.this, SelectSignInActivity.class));
                    finish();
                }
            }
        }, false, getString(R.string.please_wait));
        request.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onHttpRequestComplete(String service, JSONObject jsonObject, VolleyError error) {
        // Only the "signIn" service name is handled; replies for any other name are ignored.
        switch (service) {
            case "signIn":
                if (jsonObject != null && error == null) {
                    application.updateUser(jsonObject);
                    startActivity(new Intent(this, MapActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(this, SelectSignInActivity.class));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    checkUpdate();
                } else {
                    permissionCheckCount++;
                    // Re-checks with the either-one rule: if either permission is now granted the
                    // update starts, otherwise the permission request is made again.
                    if (checkLocationPermission()) {
                        checkUpdate();
                    }
                }
                break;
            }
        }
    }

}
