/*
 * Application subclass that starts attribution tracking and the local Room database when the
 * process starts. It then gives the rest of the app one static access point for persisted
 * settings, the stored signed-in user and a shared Volley request queue. Almost every getter and
 * setter is a thin pair over Utils preference helpers that use the same key string, and many
 * on/off flags are kept as a non-empty versus empty stored string. The favorites, saved-places and
 * POI-category methods work together. Turning favorites on snapshots the selected category IDs
 * into "saveState" and switches every category off, turning it off restores them, and the category
 * list comes from MapActivity.poiCategories. logout removes nearly every default preference, signs
 * out of Google and Facebook, and reopens the sign-in screen in a fresh task.
 */
package com.dralenix.android;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.Room;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.GoogleMap;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.SelectSignInActivity;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.data.CSSubCategory;
import com.dralenix.android.data.KnowWakeDatabase;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.model.User;
import com.dralenix.android.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class KnowWake extends Application {

    /**
     * Created lazily by getRequestQueue, so it stays null until the first request is queued;
     * cancelPendingRequests checks for that.
     */
    private RequestQueue requestQueue;
    /**
     * Default tag put on requests queued without their own tag, so cancelPendingRequests(TAG)
     * cancels all of those together.
     */
    public static final String TAG = "KnowWake";
    /**
     * Assigned in onCreate; getInstance returns null if it is called before the Application has
     * been created.
     */
    private static KnowWake instance;
    /**
     * Used by getTrialStartDate; text not in hyphenated year-month-day form fails to parse there
     * and yields null.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Built once in onCreate and handed out by getKnowWakeDatabase.
     */
    private KnowWakeDatabase knowWakeDatabase;
    /**
     * Key passed to AppsFlyerLib.init in onCreate.
     */
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK and database setup below, so any code reached from that setup
        // can already use getInstance.
        instance = this;

        // The callbacks only log each received attribute name and value, or the error message;
        // nothing from them is stored or acted on.
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }
            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
            }
            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };

        // The SDK is initialised with the key and the logging listener before start is called.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionDataListener, this);
        AppsFlyerLib.getInstance().start(this);
        // Verbose SDK logging is switched on unconditionally, after start.
        AppsFlyerLib.getInstance().setDebugLog(true);

        // Local Room database
        knowWakeDatabase = Room.databaseBuilder(this,
                KnowWakeDatabase.class, "knowwake_database")
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * The database was built with fallbackToDestructiveMigration, so a schema version change
     * without a matching migration drops and recreates its tables and the stored rows are lost.
     * Returns null if read before onCreate runs.
     */
    public KnowWakeDatabase getKnowWakeDatabase()
    {
        return knowWakeDatabase;
    }

    /**
     * Static access point used instead of passing a Context around; synchronized guards only this
     * read, not the state of the returned object.
     */
    public static synchronized KnowWake getInstance() {
        return instance;
    }

    public void setDefaultMapType(){
    }

    /**
     * True once setPirate has stored any non-empty value under "PirateMode"; setPirate("") turns
     * it off again.
     */
    public boolean isPirate() {
        return !Utils.getSharedPreference(getApplicationContext(), "PirateMode").equals("");
    }

    /**
     * Stores the tag itself as the value, so isPirate only cares whether it is empty.
     */
    public void setPirate(String tag) {
        Utils.saveSharedPreference(getApplicationContext(), tag, "PirateMode");
    }

    /**
     * Parses the stored user's trial start date with formatter. Any exception yields null. That
     * covers no stored user (getUser_2 returns null, so the call on it throws), a missing date,
     * and text that does not match the pattern.
     */
    public Date getTrialStartDate() {
        try {
            Date date = formatter.parse(getUser_2().getTrialStartDate());
            return date;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keys logout keeps: the wake-zone, aid and icon update stamps written by
     * setLastUpdatedWakeZone, setLastUpdatedAid and setLastUpdatedIcons. Other stamps, such as
     * "lastUpdatedPOICategories" and "poi_zip_updated", are not among them.
     */
    private boolean skipEntry(Map.Entry<String, ?> entry) {
        return entry.getKey().equals("lastZoneUpdate") || entry.getKey().equals("lastAidUpdate") || entry.getKey().equals("lastIconUpdate");
    }

    public void logout() {
        // Takes every entry of the default SharedPreferences and removes each one except the
        // skipped keys. Each removal is its own edit committed asynchronously with apply.
        Map<String, ?> map = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getAll();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Log.d("map values", entry.getKey());
            if (skipEntry(entry)) {
                continue;
            }
            PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit().remove(entry.getKey()).apply();
        }

        //Google SignOut
        try {
            // The Google client is built from default sign-in options plus email. Any exception is
            // ignored so the Facebook logout and navigation still run; the returned sign-out Task
            // is not awaited.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            GoogleSignIn.getClient(this, gso).signOut();
        } catch (Exception e) {
        }
        // Facebook Logout
        try {
            // Failures are ignored here too, so the sign-in screen is always started afterwards.
            LoginManager.getInstance().logOut();
        }catch (Exception e){}

        // The activity is started from the Application context, which is why
        // FLAG_ACTIVITY_NEW_TASK is needed. FLAG_ACTIVITY_CLEAR_TASK removes the existing
        // activities, so back cannot return to signed-in screens.
        Intent intent = new Intent(getApplicationContext(), SelectSignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Parses the JSON text stored under "USER_KEY". Returns null when nothing (null or empty) is
     * stored or the text is not valid JSON.
     */
    public JSONObject getUserJsonObject() {
        try {
            String check = Utils.getSharedPreference(getApplicationContext(), "USER_KEY");
            if (check == null || check.equals(""))
                return null;
            else {
                return new JSONObject(check);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same read as getUserJsonObject, but wrapped in a User. Returns null on missing, empty or
     * malformed data, or when the User constructor throws JSONException; getTrialStartDate depends
     * on this.
     */
    public User getUser_2() {
        try {
            String check = Utils.getSharedPreference(getApplicationContext(), "USER_KEY");
            if (check == null || check.equals(""))
                return null;
            else {
                JSONObject object = new JSONObject(check);
                return new User(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The JSON is written before the User is built. If construction throws, the new JSON stays
     * stored while the caller gets null.
     */
    public User updateUser(JSONObject object) {
        Utils.saveSharedPreference(getApplicationContext(), object.toString(), "USER_KEY");
        try {
            return new User(object);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True once setAddPOIDialogShown has stored "YES" under "poiAddDialog".
     */
    public boolean isAddPOIDialogShown() {
        return !Utils.getSharedPreference(getApplicationContext(), "poiAddDialog").equals("");
    }

    public void setAddPOIDialogShown() {
        Utils.saveSharedPreference(getApplicationContext(), "YES", "poiAddDialog");
    }

    /**
     * Stores the email and password as given under "USER_EMAIL_KEY" and "USER_PASS_KEY", then
     * writes the email to the error log between separator lines.
     */
    public void saveUserEmailPass(String email, String pass) {
        Utils.saveSharedPreference(getApplicationContext(), email, "USER_EMAIL_KEY");
        Utils.saveSharedPreference(getApplicationContext(), pass, "USER_PASS_KEY");

        Log.e("_______________________", "___________________________________________________________");
        Log.e("email", email + "");

        Log.e("_______________________", "___________________________________________________________");
    }

    /**
     * Both values are returned keyed by their preference key names, so callers look them up with
     * "USER_EMAIL_KEY" and "USER_PASS_KEY".
     */
    public HashMap<String, String> getUserEmailPass() {
        HashMap<String, String> map = new HashMap<>();
        String email = Utils.getSharedPreference(getApplicationContext(), "USER_EMAIL_KEY");
        String pass = Utils.getSharedPreference(getApplicationContext(), "USER_PASS_KEY");
        map.put("USER_EMAIL_KEY", email);
        map.put("USER_PASS_KEY", pass);
        return map;
    }

    /**
     * Replaces only the email; a password saved earlier stays as it was.
     */
    public void saveUserEmail(String email) {
        Utils.saveSharedPreference(getApplicationContext(), email, "USER_EMAIL_KEY");
    }

    /**
     * True once setAppInstalled has stored "APP" under "INSTALLED".
     */
    public boolean isAppInstalled() {
        return !Utils.getSharedPreference(getApplicationContext(), "INSTALLED").equals("");
    }

    public void setAppInstalled() {
        Utils.saveSharedPreference(getApplicationContext(), "APP", "INSTALLED");
    }

    /**
     * Inverted sense: true while nothing has been stored under "walk", false after setWalkShown.
     */
    public boolean shallShowWalkthrough() {
        return Utils.getSharedPreference(getApplicationContext(), "walk").equals("");
    }

    public void setWalkShown() {
        Utils.saveSharedPreference(getApplicationContext(), "yes", "walk");
    }

    /**
     * Same inverted pattern for the "NDA" key.
     */
    public boolean shallShowNDA() {
        return Utils.getSharedPreference(getApplicationContext(), "NDA").equals("");
    }

    public void setNDAShown() {
        Utils.saveSharedPreference(getApplicationContext(), "yes", "NDA");
    }

    /**
     * Returns the stored strings unparsed, under the map keys "lat" and "lng".
     */
    public HashMap<String, String> getLatLongs() {
        HashMap<String, String> map = new HashMap<>();
        String lat = Utils.getSharedPreference(getApplicationContext(), "Latitude");
        String lng = Utils.getSharedPreference(getApplicationContext(), "Longitude");
        map.put("lat", lat);
        map.put("lng", lng);
        return map;
    }

    public void setLatLongs(String lat, String lng) {
        Utils.saveSharedPreference(getApplicationContext(), lat, "Latitude");
        Utils.saveSharedPreference(getApplicationContext(), lng, "Longitude");
    }

    /**
     * Kept apart from setLatLongs under "CurrentLatitude" and "CurrentLongitude", so writing one
     * pair leaves the other unchanged.
     */
    public void setCurrentLatLongs(String lat, String lng) {
        Utils.saveSharedPreference(getApplicationContext(), lat, "CurrentLatitude");
        Utils.saveSharedPreference(getApplicationContext(), lng, "CurrentLongitude");
    }

    public String getCurrentLatitude() {
        return Utils.getSharedPreference(getApplicationContext(), "CurrentLatitude");
    }

    public String getCurrentLongitude() {
        return Utils.getSharedPreference(getApplicationContext(), "CurrentLongitude");
    }


    /**
     * Stores "2" for on and "" for off. isWakeZoneActivated and isSetWakeZones only test for
     * non-empty, so the "2" itself is never read here.
     */
    public void setWakeZone(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "2", "ivWakeZone");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "ivWakeZone");
        }
    }

    /**
     * Same on/off encoding, with "21". While this flag is set, setFavorites neither saves nor
     * restores the POI selection.
     */
    public void setSavedPlaces(boolean isSaved) {
        if (isSaved) {
            Utils.saveSharedPreference(getApplicationContext(), "21", "ivSavedPlaces");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "ivSavedPlaces");
        }
    }

    /**
     * With saved places off, turning favorites on snapshots the selected categories and switches
     * them all off, and turning it off restores them from that snapshot. The snapshot or restore
     * always happens before the favorites flag is written.
     */
    public void setFavorites(boolean isFav) {
        if (isFav) {
            if (!isSavedPlaces())
                saveState();
            Utils.saveSharedPreference(getApplicationContext(), "ivFavorites", "ivFavorites");
        } else {

            if (!isSavedPlaces())
                applySavedState();
            Utils.saveSharedPreference(getApplicationContext(), "", "ivFavorites");
        }
    }


    /**
     * getSelectedPOIs must run before offAllPOIs. The comma-separated IDs are recorded under
     * "saveState" first, because after offAllPOIs every category would read as unselected.
     */
    public void saveState() {
        String selected = getSelectedPOIs();
        Utils.saveSharedPreference(getApplicationContext(), selected, "saveState");
        offAllPOIs();
    }

    /**
     * Appends poiID to the snapshot with a comma separator unless poiID is empty or already
     * present. Presence is a substring test: with "12" stored, poiID "1" counts as present and is
     * not added.
     */
    public void updateState(String poiID) {
        String selected = Utils.getSharedPreference(getApplicationContext(), "saveState");
        if (!poiID.isEmpty() && !selected.contains(poiID)) {
            if (!selected.equals(""))
                selected += ",";
            selected += poiID;
        }
        Utils.saveSharedPreference(getApplicationContext(), selected, "saveState");
    }

    /**
     * Sets each known category's flag to whether its ID occurs in the snapshot; with "4,9" stored,
     * category "4" becomes true and "7" false. Matching is by substring, so "12,30" also turns on
     * "3". Nothing changes if the snapshot is empty or MapActivity.poiCategories is null.
     */
    public void applySavedState() {
        String selected = Utils.getSharedPreference(getApplicationContext(), "saveState");
        if (selected.isEmpty())
            return;

        if (MapActivity.poiCategories == null)
            return;

        for (POICategory poiCategory : MapActivity.poiCategories) {
            Utils.saveBooleanSharedPreference(getApplicationContext(), selected.contains(poiCategory.getID()), poiCategory.getID());
        }
    }

    /**
     * Writes false for every category ID in MapActivity.poiCategories; does nothing while that
     * list is null.
     */
    public void offAllPOIs() {
        if (MapActivity.poiCategories == null)
            return;

        for (POICategory poiCategory : MapActivity.poiCategories) {
            Utils.saveBooleanSharedPreference(getApplicationContext(), false, poiCategory.getID());
        }
    }

    /**
     * One flag per tag, stored under "DontShow" followed by the tag; for example tag "Intro" uses
     * the key "DontShowIntro".
     */
    public void setDontShow(String tag) {
        Utils.saveSharedPreference(getApplicationContext(), "DontShow", "DontShow" + tag);
    }

    /**
     * True once setDontShow has been called for this exact tag.
     */
    public boolean isDontShow(String tag) {
        return !Utils.getSharedPreference(getApplicationContext(), "DontShow" + tag).equals("");
    }

    /**
     * Stores "DontShow" for true and "" for false, and isARDontShow only tests for non-empty. The
     * dialog flags below use the same encoding, each under its own key.
     */
    public void setARDontShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "arDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "arDialog");
        }
    }

    public boolean isARDontShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "arDialog").equals("");
    }

    public void setDepthDontShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "depthDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "depthDialog");
        }
    }

    public boolean isDepthDontShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "depthDialog").equals("");
    }

    /**
     * Same encoding under "saveSpotDialog"; isSaveSpotShow is true after setSaveSpotShow(true).
     */
    public void setSaveSpotShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "saveSpotDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "saveSpotDialog");
        }
    }

    public boolean isSaveSpotShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "saveSpotDialog").equals("");
    }

    /**
     * Same encoding under "diveFlagDialog"; isDiveFlagShow is true after setDiveFlagShow(true).
     */
    public void setDiveFlagShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "diveFlagDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "diveFlagDialog");
        }
    }

    public boolean isDiveFlagShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "diveFlagDialog").equals("");
    }

    public void setBCDontShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "bcDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "bcDialog");
        }
    }

    public boolean isBCDontShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "bcDialog").equals("");
    }

    public void setFriendSearchDontShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "friendSearchDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "friendSearchDialog");
        }
    }

    public boolean isFriendSearchDontShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "friendSearchDialog").equals("");
    }

    public void setFriendSelectDontShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "friendSelectDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "friendSelectDialog");
        }
    }

    public boolean isFriendSelectDontShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "friendSelectDialog").equals("");
    }

    /**
     * Same encoding under "routingErrorDialog".
     */
    public void setRoutingErrorDontShow(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "DontShow", "routingErrorDialog");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "routingErrorDialog");
        }
    }

    public boolean isRoutingErrorDontShow() {
        return !Utils.getSharedPreference(getApplicationContext(), "routingErrorDialog").equals("");
    }


    /**
     * Stores the given string unchanged under "checkList".
     */
    public void setCheckList(String log) {
        Utils.saveSharedPreference(getApplicationContext(), log, "checkList");
    }


    /**
     * Returns the stored string, or the fixed default string when nothing has been saved.
     */
    public String getCheckList() {
        return Utils.getSharedPreference(getApplicationContext(), "checkList", "00000000000000010000000000000010");
    }


    /**
     * Reads the same key as isSetWakeZones; both report whether the last setWakeZone call passed
     * true.
     */
    public boolean isWakeZoneActivated() {
        return !Utils.getSharedPreference(getApplicationContext(), "ivWakeZone").equals("");
    }

    /**
     * "1" for on and "" for off; isTowZoneActivated and isSetTowZones read this key the same way.
     */
    public void setTowZones(boolean log) {
        if (log) {
            Utils.saveSharedPreference(getApplicationContext(), "1", "ivTowZones");
        } else {
            Utils.saveSharedPreference(getApplicationContext(), "", "ivTowZones");
        }
    }

    public boolean isTowZoneActivated() {
        return !Utils.getSharedPreference(getApplicationContext(), "ivTowZones").equals("");
    }

    public boolean isSetWakeZones() {
        return !Utils.getSharedPreference(getApplicationContext(), "ivWakeZone").equals("");
    }

    public boolean isSetTowZones() {
        return !Utils.getSharedPreference(getApplicationContext(), "ivTowZones").equals("");
    }

    public boolean isSavedPlaces() {
        return !Utils.getSharedPreference(getApplicationContext(), "ivSavedPlaces").equals("");
    }

    public boolean isFavorites() {
        return !Utils.getSharedPreference(getApplicationContext(), "ivFavorites").equals("");
    }

    /**
     * Builds a comma-separated list of the category IDs whose flag is true, treating a category
     * with no stored flag as selected. For example, categories "4", "7" and "9" with only "7"
     * stored as false give "4,9". Returns "" when the "AllPOIs" value is not 1 or
     * MapActivity.poiCategories is null.
     */
    public String getSelectedPOIs() {
        if (!isAllPOisEnabled())
            return "";


        if (MapActivity.poiCategories == null)
            return "";

        String selectedPOIs = "";
        for (POICategory category : MapActivity.poiCategories) {
            if (Utils.getBooleanSharedPreference(getApplicationContext(), category.getID(), true)) { //get the selected POIs
                if (!selectedPOIs.equals(""))
                    selectedPOIs += ",";

                selectedPOIs += category.getID();
            }
        }
        return selectedPOIs;
    }

    /**
     * Stored as "1" or "0"; isSharedLocation is true only for "1", so an unset key reads as false.
     */
    public void setShareLocation(boolean shareLocation) {
        if (shareLocation)
            Utils.saveSharedPreference(getApplicationContext(), "1", "shareLocation");
        else
            Utils.saveSharedPreference(getApplicationContext(), "0", "shareLocation");
    }


    /**
     * Same "1"/"0" encoding; isOfflineMode is false until this stores "1".
     */
    public void setOfflineMode(boolean offline) {
        if (offline)
            Utils.saveSharedPreference(getApplicationContext(), "1", "offlineMode");
        else
            Utils.saveSharedPreference(getApplicationContext(), "0", "offlineMode");
    }

    public boolean isSharedLocation() {
        return Utils.getSharedPreference(getApplicationContext(), "shareLocation").equals("1");
    }

    public boolean isOfflineMode() {
        return Utils.getSharedPreference(getApplicationContext(), "offlineMode").equals("1");
    }

    public void setMapType(int type) {
        Utils.saveIntSharedPreference(getApplicationContext(), type, "mapType");
    }

    /**
     * Falls back to GoogleMap.MAP_TYPE_HYBRID when no type has been saved.
     */
    public int getMapType() {
        return Utils.getIntSharedPreference(getApplicationContext(), "mapType", GoogleMap.MAP_TYPE_HYBRID);
    }


    /**
     * Creates one Volley queue on the application context, so it lives as long as the process and
     * every request added through this class shares it.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    /**
     * An empty or null tag falls back to TAG.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * If nothing was ever queued, the queue does not exist yet and there is nothing to cancel.
     * Otherwise Volley cancels every queued or in-flight request whose tag equals the argument.
     */
    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public void setTimestmp(String ts) {
        Utils.saveSharedPreference(getApplicationContext(), ts, "timestmp");
    }

    /**
     * Returns "0" when no timestamp has been stored.
     */
    public String getTimestmp() {
        return Utils.getSharedPreference(getApplicationContext(), "timestmp", "0");
    }


    public void setOfflineDataPage(int page) {
        Utils.saveIntSharedPreference(getApplicationContext(), page, "OfflineDataPage");
    }

    /**
     * Starts at 1 when no page has been stored.
     */
    public int getOfflineDataPage() {
        return Utils.getIntSharedPreference(getApplicationContext(), "OfflineDataPage", 1);
    }


    public void setAlarm(int status) {
        Utils.saveIntSharedPreference(getApplicationContext(), status, "Alarm");
    }

    /**
     * Only a stored value of exactly 1 counts as on; the default is 0, and setAlarm(2) also reads
     * as off.
     */
    public boolean isAlarm() {
        return Utils.getIntSharedPreference(getApplicationContext(), "Alarm", 0) == 1;
    }

    public void setAlarmSound(int status) {
        Utils.saveIntSharedPreference(getApplicationContext(), status, "AlarmSound");
    }

    /**
     * The default is 1, so sound counts as on until setAlarmSound stores a different value.
     */
    public boolean getAlarmSound() {
        return Utils.getIntSharedPreference(getApplicationContext(), "AlarmSound", 1) == 1;
    }

    public void setAlarmVibrate(int status) {
        Utils.saveIntSharedPreference(getApplicationContext(), status, "AlarmVibrate");
    }

    /**
     * Same default-on rule for vibration.
     */
    public boolean getAlarmVibrate() {
        return Utils.getIntSharedPreference(getApplicationContext(), "AlarmVibrate", 1) == 1;
    }

    public void setAlarmRadius(int radius) {
        Utils.saveIntSharedPreference(getApplicationContext(), radius, "AlarmRadius");
    }

    /**
     * Falls back to 30 when no radius has been saved.
     */
    public int getAlarmRadius() {
        return Utils.getIntSharedPreference(getApplicationContext(), "AlarmRadius", 30);
    }

    /**
     * Each double is stored in its string form, e.g. 25.5 becomes "25.5", and the getters parse it
     * back.
     */
    public void setAlarmLatLongs(double lat, double lng) {
        Utils.saveSharedPreference(getApplicationContext(), lat + "", "AlarmLatitude");
        Utils.saveSharedPreference(getApplicationContext(), lng + "", "AlarmLongitude");
    }

    /**
     * Returns 0 when nothing is stored. A non-empty value that is not a number makes
     * Double.parseDouble throw NumberFormatException.
     */
    public double getAlarmLatitude() {
        String lat = Utils.getSharedPreference(getApplicationContext(), "AlarmLatitude", "");
        if (!lat.isEmpty())
            return Double.parseDouble(lat);
        return 0;
    }

    public double getAlarmLongitude() {
        String lng = Utils.getSharedPreference(getApplicationContext(), "AlarmLongitude", "");
        if (!lng.isEmpty())
            return Double.parseDouble(lng);
        return 0;
    }



    public void setICW(int value) {
        Utils.saveIntSharedPreference(getApplicationContext(), value, "ICW");
    }

    /**
     * Only a stored 1 counts as on; the default is 0. isAIS and isNOAA below follow the same rule.
     */
    public boolean isICW() {
        return Utils.getIntSharedPreference(getApplicationContext(), "ICW", 0) == 1;
    }


    public void setAIS(int value) {
        Utils.saveIntSharedPreference(getApplicationContext(), value, "AIS");
    }

    public boolean isAIS() {
        return Utils.getIntSharedPreference(getApplicationContext(), "AIS", 0) == 1;
    }


    public void setNOAA(int value) {
        Utils.saveIntSharedPreference(getApplicationContext(), value, "NOAA");
    }

    public boolean isNOAA() {
        return Utils.getIntSharedPreference(getApplicationContext(), "NOAA", 0) == 1;
    }


    /**
     * This stamp, the aid stamp and the icon stamp are the keys skipEntry keeps through logout.
     */
    public void setLastUpdatedWakeZone(String value) {
        Utils.saveSharedPreference(getApplicationContext(), value, "lastZoneUpdate");
    }

    public String getLastUpdatedWakeZone() {
        return Utils.getSharedPreference(getApplicationContext(), "lastZoneUpdate", "");
    }

    public void setLastUpdatedAid(String value) {
        Utils.saveSharedPreference(getApplicationContext(), value, "lastAidUpdate");
    }

    public String getLastUpdatedAid() {
        return Utils.getSharedPreference(getApplicationContext(), "lastAidUpdate", "");
    }


    /**
     * An int of 1 means enabled and is also the default. Any other value makes getSelectedPOIs
     * return "", so saveState then stores an empty snapshot.
     */
    public void enableAllPOIs(int value) {
        Utils.saveIntSharedPreference(getApplicationContext(), value, "AllPOIs");
    }

    public boolean isAllPOisEnabled() {
        return Utils.getIntSharedPreference(getApplicationContext(), "AllPOIs", 1) == 1;
    }


    public void setChannelMarker(boolean show) {
        Utils.saveBooleanSharedPreference(getApplicationContext(), show, "ChannelMarker");
    }

    /**
     * Defaults to false when nothing has been stored.
     */
    public boolean isChannelMarker() {
        return Utils.getBooleanSharedPreference(getApplicationContext(), "ChannelMarker", false);
    }


    public void setLastUpdatedIcons(String value) {
        Utils.saveSharedPreference(getApplicationContext(), value, "lastIconUpdate");
    }

    public String getLastUpdatedIcons() {
        return Utils.getSharedPreference(getApplicationContext(), "lastIconUpdate", "");
    }


    /**
     * Not among the keys skipEntry keeps during logout.
     */
    public void setLastUpdatedPOICategories(String value) {
        Utils.saveSharedPreference(getApplicationContext(), value, "lastUpdatedPOICategories");
    }

    public String getLastUpdatedPOICategories() {
        return Utils.getSharedPreference(getApplicationContext(), "lastUpdatedPOICategories", "");
    }

    public void setLastPoiZipUpdated(String value) {
        Utils.saveSharedPreference(getApplicationContext(), value, "poi_zip_updated");
    }

    /**
     * Returns "0" when nothing has been stored.
     */
    public String getLastPoiZipUpdated() {
        return Utils.getSharedPreference(getApplicationContext(), "poi_zip_updated", "0");
    }

    /**
     * Reading has a side effect: each call adds one to the counter stored under "5.0" and returns
     * the new value, so the first call ever returns 1 and the third returns 3.
     */
    public int getReviewCount() {
        int count = Utils.getIntSharedPreference(getApplicationContext(), "5.0", 0);
        count++;
        Utils.saveIntSharedPreference(getApplicationContext(), count, "5.0");
        return count;
    }


    /**
     * Each key is a prefix followed by the ID; for ID "5" the keys are "csSubLogo5" and
     * "csSubPin5". The getters return "" for an ID that was never stored.
     */
    public void setSubCSImage(CSSubCategory subCSCategory) {
        Utils.saveSharedPreference(getApplicationContext(), subCSCategory.getCs_logo(), "csSubLogo" + subCSCategory.getID());
        Utils.saveSharedPreference(getApplicationContext(), subCSCategory.getCs_pin(), "csSubPin" + subCSCategory.getID());
    }

    public String getSubCSLogo(String id) {
        return Utils.getSharedPreference(getApplicationContext(), "csSubLogo" + id, "");
    }

    public String getSubCSPin(String id) {
        return Utils.getSharedPreference(getApplicationContext(), "csSubPin" + id, "");
    }


    /**
     * Stores logo, pin and uber pin under "csLogo", "csPin" and "csUberPin", each followed by the
     * category ID; the getters below return "" for unknown IDs.
     */
    public void setCSImage(CSCategory csCategory) {
        Utils.saveSharedPreference(getApplicationContext(), csCategory.getCs_logo(), "csLogo" + csCategory.getID());
        Utils.saveSharedPreference(getApplicationContext(), csCategory.getCs_pin(), "csPin" + csCategory.getID());
        Utils.saveSharedPreference(getApplicationContext(), csCategory.getCs_uber_pin(), "csUberPin" + csCategory.getID());

    }

    public String getCSLogo(String id) {
        return Utils.getSharedPreference(getApplicationContext(), "csLogo" + id, "");
    }

    public String getCSPin(String id) {
        return Utils.getSharedPreference(getApplicationContext(), "csPin" + id, "");
    }

    public String getCSUberPin(String id) {
        return Utils.getSharedPreference(getApplicationContext(), "csUberPin" + id, "");
    }

    /**
     * Same prefix-plus-ID scheme with "poiLogo" and "poiPin"; getPOILogo and getPOIPin return ""
     * for IDs never stored.
     */
    public void setPOIImage(POICategory poiCategory) {
        Utils.saveSharedPreference(getApplicationContext(), poiCategory.getPoi_logo(), "poiLogo" + poiCategory.getID());
        Utils.saveSharedPreference(getApplicationContext(), poiCategory.getPin_icon(), "poiPin" + poiCategory.getID());
    }

    public String getPOILogo(String id) {
        return Utils.getSharedPreference(getApplicationContext(), "poiLogo" + id, "");
    }

    public String getPOIPin(String id) {
        return Utils.getSharedPreference(getApplicationContext(), "poiPin" + id, "");
    }

}
