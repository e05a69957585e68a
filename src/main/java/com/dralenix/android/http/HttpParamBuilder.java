/*
 * Turns app actions into request strings: most methods join the inherited BASE_URL, a server
 * script ending in .php, a fixed mode literal and caller arguments into a GET query string. A few
 * return a bare endpoint or build a JSONObject payload instead, and two use MAPS_URL and
 * SEA_ROUTES_URL. Every method is static and the class has no fields, so calls need no order or
 * setup. Free-text values go through the private encode helper, which percent-escapes them as
 * UTF-8. Identifiers, flags and numbers are appended verbatim, so callers must pass those already
 * URL-safe. Nothing here sends a request; callers hand the returned string or object to their HTTP
 * layer.
 */
package com.dralenix.android.http;

import com.google.android.gms.maps.model.LatLng;
import com.dralenix.android.model.Breadcrumb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields and only static members; extending HttpConstants lets the URL builders use
 * BASE_URL, MAPS_URL and SEA_ROUTES_URL unqualified.
 */
public class HttpParamBuilder extends HttpConstants {
    /**
     * All four values are appended raw with no encode step, so coordinates must already be text
     * such as 12.5. A null argument becomes the literal word null in the query, because Java
     * string concatenation renders null that way.
     */
    public static String getAppDownloadURL(String device_lat, String device_long, String device_id, String user_id) {
        String sb = BASE_URL +
                "app_download.php?" +
                "device_lat=" +
                device_lat + "&" +
                "device_long=" +
                device_long + "&" +
                "device_id=" +
                device_id + "&" +
                "user_id=" +
                user_id;
        return sb;
    }


    /**
     * The builders that target login_v1.php differ only in the mode literal and the parameters
     * after it; this one sends mode locationsharewithfriends_add, then user_id, then friend_id.
     */
    public static String getUpdateShareLocationFriendsURL(String user_id, String friend_id) {
        String sb = BASE_URL + "login_v1.php?" +
                "mode=" +
                "locationsharewithfriends_add" + "&" +
                "user_id=" +
                user_id + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }

    /**
     * Mirrors the add variant above with mode locationsharewithfriends_remove; both send user_id
     * before friend_id and neither encodes them.
     */
    public static String getRemoveShareLocationFriendsURL(String user_id, String friend_id) {
        String sb = BASE_URL + "login_v1.php?" +
                "mode=" +
                "locationsharewithfriends_remove" + "&" +
                "user_id=" +
                user_id + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }


    /**
     * Email, password and device name each pass through encode, so characters such as &, = or
     * spaces cannot split the query; a password of p&ss w is sent as p%26ss+w. loginType is fixed
     * to normal, which is what sets this apart from getSocialLoginURL.
     */
    public static String getLoginURL(String email, String password, String deviceName) {
        String sb = BASE_URL + "login_v1.php?" +
                "mode=" +
                "login" + "&" +
                "email=" +
                encode(email) + "&" +
                "password=" +
                encode(password) + "&" +
                "loginType=" +
                "normal" + "&" +
                "deviceName=" +
                encode(deviceName);
        return sb;
    }


    /**
     * device_name is fixed to android. The token and user id are appended raw, so they must not
     * contain &, = or spaces, or the query gains extra parameters.
     */
    public static String getSaveDeviceToken(String deviceToken, String user_id) {
        String sb = BASE_URL + "save_device_token.php?" +
                "device_token=" +
                deviceToken + "&" +
                "user_id=" +
                user_id + "&" +
                "device_name=" +
                "android";
        return sb;
    }

    /**
     * status is appended as given under isSharingLocation; the method does no check on its value.
     */
    public static String getShareLocationURL(String user_id, String status) {
        String sb = BASE_URL + "login_v1.php?" +
                "mode=" +
                "update" + "&" +
                "user_id=" +
                user_id + "&" +
                "isSharingLocation=" +
                status;
        return sb;
    }

    /**
     * distance is the fixed literal 5700 rather than a caller value, and lat and lng arrive as
     * strings, unlike the double coordinates of the POI builders below.
     */
    public static String getOnlineUsersURL(String lat, String lng, String user_id) {
        String sb = BASE_URL + "users_listings.php?" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "user_id=" +
                user_id + "&" +
                "distance=" +
                "5700";
        return sb;
    }


    /**
     * Adds lat and long, which the normal login omits, and sets loginType to social; email,
     * password and deviceName are encoded while the coordinates go in raw.
     */
    public static String getSocialLoginURL(String email, String password,
                                           String lat, String lng, String deviceName) {
        String sb = BASE_URL + "login_v1.php?" +
                "mode=" +
                "login" + "&" +
                "email=" +
                encode(email) + "&" +
                "password=" +
                encode(password) + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "deviceName=" +
                encode(deviceName) + "&&" +
                "loginType=" +
                "social";
        return sb;
    }

    /**
     * Builds a users_new_v1.php request with the encoded email and mode resend.
     */
    public static String getEmailVerificationURL(String email, String password) {
        String sb = BASE_URL + "users_new_v1.php?" +
                "email=" +
                encode(email) + "&" +
                "mode=" +
                "resend";
        return sb;
    }


    /**
     * Single-parameter lookup on users_email.php with the email encoded.
     */
    public static String getFloatAplanURL(String email) {
        String sb = BASE_URL + "users_email.php?" +
                "email=" +
                encode(email);
        return sb;
    }


    /**
     * Sends mode pwdreset with the encoded email; no user id is part of the query.
     */
    public static String getForgotEmailURL(String email) {
        String sb = BASE_URL + "login_v1.php?" +
                "mode=" +
                "pwdreset" + "&" +
                "email=" +
                encode(email);
        return sb;
    }


    /**
     * Email, password and fullname are encoded while lat and long go in raw; a fullname of Sea Dog
     * is sent as Sea+Dog.
     */
    public static String getUserRegisterURL(String email, String password, String fullname, String lat, String lng) {
        String sb = BASE_URL + "users_new_v1.php?" +
                "mode=" +
                "register" + "&" +
                "email=" +
                encode(email) + "&" +
                "password=" +
                encode(password) + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "fullname=" +
                encode(fullname);
        return sb;
    }

    /**
     * Both phone and pin are encoded, so a leading + in an international number is sent as %2B
     * instead of being decoded as a space by form-style parsing.
     */
    public static String getSmSVerificationURL(String phone, String pin) {
        String sb = BASE_URL + "users_new_v1.php?" +
                "mode=" +
                "verifysms" + "&" +
                "phone=" +
                encode(phone) + "&" +
                "smscode=" +
                encode(pin);
        return sb;
    }

    /**
     * Sends mode resendsms with only the encoded phone.
     */
    public static String getResendSmSVerificationURL(String phone) {
        String sb = BASE_URL + "users_new_v1.php?" +
                "mode=" +
                "resendsms" + "&" +
                "phone=" +
                encode(phone);
        return sb;
    }


    /**
     * lat and lng are doubles concatenated with Java's default formatting: 12.5 stays 12.5, but a
     * value below 0.001 such as 0.0001 prints as 1.0E-4. The title is sent as name and the
     * description as notes, both encoded.
     */
    public static String getAddLocationURL(String fav_title, String description, String userId, double lat, double lng) {
        String sb = BASE_URL + "location_request.php?" +
                "mode=" +
                "add" + "&" +
                "name=" +
                encode(fav_title) + "&" +
                "notes=" +
                encode(description) + "&" +
                "lat=" +
                lat + "&" +
                "lon=" +
                lng + "&" +
                "user_id=" +
                userId;
        return sb;
    }


    /**
     * Identifies the record by loc_id only; no user id or coordinates are sent, so this builder
     * can change name and notes but not position.
     */
    public static String getUpdateLocationURL(String recordId, String fav_title, String description) {
        String sb = BASE_URL + "location_request.php?" +
                "mode=" +
                "edit" + "&" +
                "name=" +
                encode(fav_title) + "&" +
                "notes=" +
                encode(description) + "&" +
                "loc_id=" +
                recordId;
        return sb;
    }

    /**
     * Returns the endpoint with no query string, so any data for it has to be supplied by the
     * caller in another way, such as a request body.
     */
    public static String getAddPOIBulkURL() {
        String sb = BASE_URL + "listing_request_bulk.php";
        return sb;
    }

    /**
     * Produces
     * {"listings":[{"category_id":…,"user_id":…,"lat":"12.5","lon":…,"form_data_json":{…}}]}. lat
     * and lon are stored as strings via String.valueOf, and form_data_json is parsed first so it
     * nests as an object rather than as an escaped string.
     */
    public static JSONObject getAddPOIJSON(String userId, double lat, double lon, String category_id, String form_data_json_str) {
        JSONObject finalJson = new JSONObject();
        try {
            JSONObject j = new JSONObject();
            j.put("category_id", category_id);
            j.put("user_id", userId);
            j.put("lat", String.valueOf(lat));
            j.put("lon", String.valueOf(lon));
            // If form_data_json_str is not valid JSON or is null, the constructor throws, the
            // catch swallows it, and since listings is only put afterwards the caller receives an
            // empty object {}.
            j.put("form_data_json", new JSONObject(form_data_json_str));

            // A one-element list feeds the JSONArray constructor so that listings is an array even
            // though it holds a single entry.
            List<JSONObject> jsonArray = new ArrayList<>();
            jsonArray.add(j);

            finalJson.put("listings", new JSONArray(jsonArray));
        } catch (Exception ignored) {
        }

        return finalJson;
    }

    /**
     * Single-listing form on listing_request.php: name and notesText are encoded, category_id and
     * userId go in raw, and lat/lon use default double formatting.
     */
    public static String getAddPOIURL(String name, String notesText, String userId, double lat, double lng, String category_id) {
        String sb = BASE_URL + "listing_request.php?" +
                "mode=" +
                "add" + "&" +
                "name=" +
                encode(name) + "&" +
                "notesText=" +
                encode(notesText) + "&" +
                "lat=" +
                lat + "&" +
                "lon=" +
                lng + "&" +
                "category_id=" +
                category_id + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Sends mode list with the user id for listing_request.php.
     */
    public static String getRequestedPOIURL(String user_id) {
        String sb = BASE_URL + "listing_request.php?" +
                "mode=" +
                "list" + "&" +
                "user_id=" +
                user_id;
        return sb;
    }

    /**
     * Deletes by id alone; no user id is part of the query.
     */
    public static String getDeletePOIURL(String id) {
        String sb = BASE_URL + "listing_request.php?" +
                "mode=" +
                "delete" + "&" +
                "id=" +
                id;
        return sb;
    }


    /**
     * The argument, though named user_id, is sent as loc_id with mode remove on
     * location_request.php, so callers must pass the location's id here.
     */
    public static String getPVTPOIURL(String user_id
    ) {
        String sb = BASE_URL + "location_request.php?" +
                "mode=" +
                "remove" + "&" +
                "loc_id=" +
                user_id;
        return sb;
    }


    /**
     * remove, like and dislike on comments.php share one shape: mode, then user_id, then
     * comment_id, none of them encoded.
     */
    public static String getRemoveCrowdPOIURL(String comment_id, String user_id) {
        String sb = BASE_URL + "comments.php?" +
                "mode=" +
                "remove" + "&" +
                "user_id=" +
                user_id + "&" +
                "comment_id=" +
                comment_id;
        return sb;
    }

    /**
     * Same layout as the remove builder above with mode like.
     */
    public static String getLikeCrowdPOIURL(String comment_id, String user_id) {
        String sb = BASE_URL + "comments.php?" +
                "mode=" +
                "like" + "&" +
                "user_id=" +
                user_id + "&" +
                "comment_id=" +
                comment_id;
        return sb;
    }

    /**
     * Same layout as the remove builder with mode dislike.
     */
    public static String getDislikeCrowdPOIURL(String comment_id, String user_id) {
        String sb = BASE_URL + "comments.php?" +
                "mode=" +
                "dislike" + "&" +
                "user_id=" +
                user_id + "&" +
                "comment_id=" +
                comment_id;
        return sb;
    }


    /**
     * Same mode list and user_id shape as getRequestedPOIURL, but against location_request.php
     * instead of listing_request.php.
     */
    public static String getPrivateLocationURL(String user_id) {
        String sb = BASE_URL + "location_request.php?" +
                "mode=" +
                "list" + "&" +
                "user_id=" +
                user_id;
        return sb;
    }

    /**
     * comment is the only encoded value; comment_file is sent with an empty value, and
     * hazard_time_limits and follow_me go through exactly as given. Longitude is keyed lon here,
     * not long.
     */
    public static String getAddCrowdPOIURL(String category_id, String sub_category_id, String user_id,
                                           String comment, String hazard_time_limits, String follow_me,
                                           double lat, double lng) {
        String sb = BASE_URL + "comments.php?" +
                "mode=" +
                "add" + "&" +
                "category_id=" +
                category_id + "&" +
                "sub_category_id=" +
                sub_category_id + "&" +
                "user_id=" +
                user_id + "&" +
                "comment=" +
                encode(comment) + "&" +
                "comment_file=" + "&" +
                "hazard_time_limits=" +
                hazard_time_limits + "&" +
                "follow_me=" +
                follow_me + "&" +
                "lat=" +
                lat + "&" +
                "lon=" +
                lng;
        return sb;
    }


    /**
     * Same comments.php add mode as getAddCrowdPOIURL, with issue_text, issue_detail and
     * isEmergency in place of comment, comment_file, hazard_time_limits and follow_me; only the
     * two text fields are encoded.
     */
    public static String getAddSOsURL(String category_id, String sub_category_id, String user_id,
                                      String issue_text, String issue_detail, String isEmergency,
                                      double lat, double lng) {
        String sb = BASE_URL + "comments.php?" +
                "mode=" +
                "add" + "&" +
                "category_id=" +
                category_id + "&" +
                "sub_category_id=" +
                sub_category_id + "&" +
                "user_id=" +
                user_id + "&" +
                "issue_text=" +
                encode(issue_text) + "&" +
                "issue_detail=" +
                encode(issue_detail) + "&" +
                "isEmergency=" +
                isEmergency + "&" +
                "lat=" +
                lat + "&" +
                "lon=" +
                lng;
        return sb;
    }


    /**
     * subject is fixed to MapIssue and the user text travels as details; email and details are
     * encoded. Longitude is keyed long here while the location and comment builders use lon, so
     * each builder's exact key must be kept.
     */
    public static String getMapIssueURL(String email, String userId, String comment,
                                        double lat, double lng) {
        String sb = BASE_URL + "feedback.php?" +
                "email=" +
                encode(email) + "&" +
                "user_id=" +
                userId + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "subject=" +
                "MapIssue" + "&" +
                "details=" +
                encode(comment);
        return sb;
    }


    /**
     * poi_id goes in raw; details and email are encoded.
     */
    public static String getPoiURL(String poiId,
                                   String details,
                                   String email
    ) {
        String sb = BASE_URL + "POI.php?" +
                "poi_id=" +
                poiId + "&" +
                "details=" +
                encode(details) + "&" +
                "email=" +
                encode(email);
        return sb;
    }


    /**
     * Title-only search with no coordinates; the overload below adds lat, long and a limit.
     */
    public static String getSearchURL(String placeName) {
        String sb = BASE_URL + "listing_combine.php?" +
                "mode=" +
                "view" + "&" +
                "title=" +
                encode(placeName);
        return sb;
    }

    /**
     * lat and lng are strings appended raw, limit is the fixed literal 1000000, and only the title
     * is encoded.
     */
    public static String getSearchURL(String placeName, String lat, String lng) {
        String sb = BASE_URL + "listing_combine.php?" +
                "mode=" +
                "view" + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "limit=" +
                "1000000" + "&" +
                "title=" +
                encode(placeName);
        return sb;
    }

    /**
     * ids is appended raw, so any separators it contains must already be URL-safe. radius is a
     * long and prints without a decimal point, so 25 gives distance=25, whereas the double lat and
     * lng keep one, as in 12.0.
     */
    public static String getPOIURL(String ids, double lat, double lng, long radius) {
        String sb = BASE_URL + "listing_combine.php?" +
                "id=" +
                ids + "&" +
                "mode=" +
                "view" + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "distance=" +
                radius;

        return sb;
    }

    /**
     * Identical to getPOIURL except that distance is the fixed literal 3 rather than a caller
     * radius.
     */
    public static String getPOI_3KM_URL(String ids, double lat, double lng) {
        String sb = BASE_URL + "listing_combine.php?" +
                "id=" +
                ids + "&" +
                "mode=" +
                "view" + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "distance=" +
                "3";

        return sb;
    }


    /**
     * Crowd comment list with distance fixed to the literal 3; getCrowdPOIURL below differs only
     * by using 200.
     */
    public static String getCrowdPOI_3KM_URL(String user_id, double lat, double lng) {
        String sb = BASE_URL + "comments.php?" +
                "mode=" +
                "list" + "&" +
                "user_id=" +
                user_id + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "distance=" +
                "3";

        return sb;
    }

    /**
     * Same query as the 3 variant above with distance fixed to the literal 200.
     */
    public static String getCrowdPOIURL(String user_id, double lat, double lng) {
        String sb = BASE_URL + "comments.php?" +
                "mode=" +
                "list" + "&" +
                "user_id=" +
                user_id + "&" +
                "lat=" +
                lat + "&" +
                "long=" +
                lng + "&" +
                "distance=" +
                "200";

        return sb;
    }

    /**
     * Sends only user_id to listing_permanent.php.
     */
    public static String getPermanentPOIURL(String user_id) {
        String sb = BASE_URL + "listing_permanent.php?" +
                "user_id=" +
                user_id;
        return sb;
    }

    /**
     * Adds test=1 to the otherwise identical query of getPermanentPOIURL.
     */
    public static String getPermanentPOIURLTest(String user_id) {
        String sb = BASE_URL + "listing_permanent.php?" +
                "user_id=" +
                user_id + "&" +
                "test=" +
                "1";
        return sb;
    }

    /**
     * A new SimpleDateFormat is built on each call because that class is not thread-safe, so no
     * formatter is shared between callers. Locale.US keeps the digits ASCII whatever the device
     * language is, and the time comes out in the device's default time zone.
     */
    public static String getUpdateTrialModeURL(String user_id) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        // The formatted timestamp contains a space and colons and is appended exactly as
        // formatted, without encode.
        String date = sdf.format(new Date());

        // One update sets isPackageSelected and isTrialMode to 1 together with trialStartDate.
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "isPackageSelected=" +
                "1" + "&" +
                "isTrialMode=" +
                "1" + "&" +
                "trialStartDate=" +
                date
        ;
        return sb;
    }

    /**
     * vesselType is fixed to 0 and isVesselSelected to 1. Only vesselName is encoded, so
     * userAvatarProfile and isLoadFromZip must already be URL-safe.
     */
    public static String getSelectVesselURL(String user_id, String userAvatarProfile, String isLoadFromZip, String vesselName) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "vesselName=" +
                encode(vesselName) + "&" +
                "vesselType=" +
                "0" + "&" +
                "user_avatar_profile=" +
                userAvatarProfile + "&" +
                "is_load_from_zip=" +
                isLoadFromZip + "&" +
                "isVesselSelected=" +
                "1"
        ;
        return sb;
    }

    /**
     * Builds its timestamp the same way as getUpdateTrialModeURL and sends subscriptionExpired=0
     * together with the caller's subscriptionType, which is not encoded.
     */
    public static String getSubscribeURL(String user_id, String subscriptionType) {

        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
        String date = sdf.format(new Date());

        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "subscriptionType=" +
                subscriptionType + "&" +
                "subscriptionExpired=" +
                "0" + "&" +
                "subscriptionDate=" +
                date
        ;
        return sb;
    }

    /**
     * fullname and phone are encoded; a null phone is sent as the word null because encode maps
     * null to that text.
     */
    public static String getUpdateProfileURL(String user_id, String fullname, String phone) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "fullname=" +
                encode(fullname) + "&" +
                "phone=" +
                encode(phone);
        return sb;
    }


    /**
     * The query order differs from the signature: wind_speed, temperature, swell_height and
     * tide_height come first in the URL and the three unit fields follow. Since every argument is
     * a String, swapping two at a call site compiles and silently sends the wrong values.
     */
    public static String getUpdatePreferencesURL(String user_id, String speedUnit, String distanceUnit, String depthUnit,
                                                 String windSpeed, String temperature, String swellHeight, String tideHeight) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "wind_speed=" +
                windSpeed + "&" +
                "temperature=" +
                temperature + "&" +
                "swell_height=" +
                swellHeight + "&" +
                "tide_height=" +
                tideHeight + "&" +
                "speedUnit=" +
                speedUnit + "&" +
                "distanceUnit=" +
                distanceUnit + "&" +
                "depthUnit=" +
                depthUnit;
        return sb;
    }

    /**
     * The key names do not match the parameter names: friendRequest goes to notifFR, messages to
     * notifMSG, objectAlert to notifAlarm and tripReport to notifTips, with the email_ arguments
     * mapped to the matching email keys. None of the flags are encoded.
     */
    public static String getUpdateNotificationsURL(String user_id, String friendRequest, String messages, String objectAlert,
                                                   String tripReport, String email_friendRequest, String email_messages, String email_objectAlert,
                                                   String email_tripReport) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "notifFR=" +
                friendRequest + "&" +
                "notifMSG=" +
                messages + "&" +
                "notifAlarm=" +
                objectAlert + "&" +
                "notifTips=" +
                tripReport + "&" +
                "emailFR=" +
                email_friendRequest + "&" +
                "emailMSG=" +
                email_messages + "&" +
                "emailAlarm=" +
                email_objectAlert + "&" +
                "emailTips=" +
                email_tripReport;
        return sb;
    }


    /**
     * Three sharing flags are sent as given under keys with the same names as the parameters.
     */
    public static String getUpdateShareWithURL(String user_id, String shareLocationFriends, String shareLocationWithGroup, String shareLocationWithAll) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "shareLocationFriends=" +
                shareLocationFriends + "&" +
                "shareLocationWithGroup=" +
                shareLocationWithGroup + "&" +
                "shareLocationWithAll=" +
                shareLocationWithAll
        ;
        return sb;
    }

    /**
     * Long form of the vessel update. vesselType stays 0 and the avatar and zip flag go in raw,
     * while all thirteen descriptive fields from vesselName on are encoded. Most keys use the
     * vessal spelling exactly as written, so edits must copy each key from here.
     */
    public static String getUpdateVesselURL(String user_id, String userAvatarProfile, String isLoadFromZip, String vesselName,
                                            String vesselRegistration, String vessalYear, String vessalMake, String vessalModel,
                                            String vessalLength, String vessalWidth, String vessalHeight, String vessalDrag,
                                            String vessalEngineType, String vessalEngineMake, String vessalEngineSize, String vessalEngineNo) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +

                "vesselType=" +
                "0" + "&" +
                "user_avatar_profile=" +
                userAvatarProfile + "&" +
                "is_load_from_zip=" +
                isLoadFromZip + "&" +

                "vesselName=" +
                encode(vesselName) + "&" +
                "vesselRegistration=" +
                encode(vesselRegistration) + "&" +
                "vessalYear=" +
                encode(vessalYear) + "&" +
                "vessalMake=" +
                encode(vessalMake) + "&" +
                "vessalModel=" +
                encode(vessalModel) + "&" +
                "vessalLength=" +
                encode(vessalLength) + "&" +
                "vessalWidth=" +
                encode(vessalWidth) + "&" +
                "vessalHeight=" +
                encode(vessalHeight) + "&" +
                "vessalDrag=" +
                encode(vessalDrag) + "&" +
                "vessalEngineType=" +
                encode(vessalEngineType) + "&" +
                "vessalEngineMake=" +
                encode(vessalEngineMake) + "&" +
                "vessalEngineSize=" +
                encode(vessalEngineSize) + "&" +
                "vessalEngineNo=" +
                encode(vessalEngineNo)
        ;
        return sb;
    }

    /**
     * Four-argument overload that sends only the encoded name, the fixed vesselType 0, the avatar
     * and the zip flag; unlike getSelectVesselURL it does not set isVesselSelected.
     */
    public static String getUpdateVesselURL(String user_id, String userAvatarProfile, String isLoadFromZip, String vesselName) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +

                "vesselName=" +
                encode(vesselName) + "&" +
                "vesselType=" +
                "0" + "&" +
                "user_avatar_profile=" +
                userAvatarProfile + "&" +
                "is_load_from_zip=" +
                isLoadFromZip
        ;
        return sb;
    }


    /**
     * Takes vesselType from the caller instead of fixing it to 0, and sends home_address encoded
     * next to the encoded vessel name.
     */
    public static String getUpdateVesselAddressURL(String user_id, String vesselType, String vesselName, String homeAddress) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +

                "vesselName=" +
                encode(vesselName) + "&" +
                "home_address=" +
                encode(homeAddress) + "&" +
                "vesselType=" +
                vesselType
        ;
        return sb;
    }


    /**
     * Sends only the encoded home_address in a general update.
     */
    public static String getUpdateAddressURL(String user_id, String homeAddress) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "update" + "&" +
                "home_address=" +
                encode(homeAddress);

        return sb;
    }

    /**
     * Uses mode emailchange rather than update, so the email change is a separate action and not
     * one more field on the general update.
     */
    public static String getUpdateEmailURL(String user_id, String email) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                user_id + "&" +
                "mode=" +
                "emailchange" + "&" +
                "email=" +
                encode(email);

        return sb;
    }


    /**
     * timestmp (spelled as written) is fixed to 0 and page is an int appended as digits, so page 2
     * yields page=2.
     */
    public static String getUpdatedPOIs(String user_id, int page) {
        String sb = BASE_URL + "listing_updated.php?" +
                "user_id=" +
                user_id + "&" +
                "timestmp=" +
                "0" + "&" +
                "page=" +
                page;
        return sb;
    }


    /**
     * Sends mode list and the raw poi_id to reviews.php.
     */
    public static String getReviewListURL(String poiId) {
        String sb = BASE_URL + "reviews.php?" +
                "mode=" +
                "list" + "&" +
                "poi_id=" +
                poiId;
        return sb;
    }

    /**
     * rating is an int appended as digits, so 4 gives rating=4, and the comment text is encoded
     * under review_text.
     */
    public static String getReviewAddURL(String poiId, String userId, String comment, int rating) {
        String sb = BASE_URL + "reviews.php?" +
                "mode=" +
                "add" + "&" +
                "poi_id=" +
                poiId + "&" +
                "user_id=" +
                userId + "&" +
                "review_text=" +
                encode(comment) + "&" +
                "rating=" +
                rating;
        return sb;
    }


    /**
     * Requests mode lists on social_users_treads.php with the raw user id.
     */
    public static String getChatThreadsURL(String userId) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "lists" + "&" +
                "user_id=" +
                userId;
        return sb;
    }


    /**
     * All four values go in raw; page is an int, and threadID and msgID are keyed with capital ID.
     */
    public static String getChatMessagesURL(String threadId, String msgId, int page, String userId) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "msgs_list" + "&" +
                "user_id=" +
                userId + "&" +
                "threadID=" +
                threadId + "&" +
                "msgID=" +
                msgId + "&" +
                "page=" +
                page;


        return sb;
    }


    /**
     * Creates a thread with mode create and sends ids as user_id2; the group builder below sends
     * the same argument as group_id instead. Only msg is encoded.
     */
    public static String getCreateChatURL(String userId, String ids, String msg) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "create" + "&" +
                "user_id=" +
                userId + "&" +
                "user_id2=" +
                ids + "&" +
                "msg=" +
                encode(msg);
        return sb;
    }

    /**
     * Same as getCreateChatURL except that ids is keyed group_id, so the same string lands on a
     * different server field.
     */
    public static String getCreateGroupChatURL(String userId, String ids, String msg) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "create" + "&" +
                "user_id=" +
                userId + "&" +
                "group_id=" +
                ids + "&" +
                "msg=" +
                encode(msg);
        return sb;
    }

    /**
     * Sends an encoded message to an existing thread identified by threadID.
     */
    public static String getSendMessageURL(String userId, String threadId, String msg) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "msg_send" + "&" +
                "user_id=" +
                userId + "&" +
                "threadID=" +
                threadId + "&" +
                "msg=" +
                encode(msg);
        return sb;
    }

    /**
     * Shares mode msg_send with getSendMessageURL but carries friend_id, group_id, type_id and
     * msg_type instead of threadID and msg; none of these values are encoded.
     */
    public static String getShareURL(String userId, String friendId, String groupId, String typeId, String msgType) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "msg_send" + "&" +
                "user_id=" +
                userId + "&" +
                "friend_id=" +
                friendId + "&" +
                "group_id=" +
                groupId + "&" +
                "type_id=" +
                typeId + "&" +
                "msg_type=" +
                msgType;
        return sb;
    }

    /**
     * No-argument overload that returns the bare endpoint, leaving every parameter to the caller.
     */
    public static String getSendMessageURL() {
        String sb = BASE_URL + "social_users_treads.php";
        return sb;
    }


    /**
     * Sends mode reads_update with the user id and threadID.
     */
    public static String getReadRestURL(String threadId, String userId) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "reads_update" + "&" +
                "user_id=" +
                userId + "&" +
                "threadID=" +
                threadId;
        return sb;
    }


    /**
     * All four values go in raw; this script uses thread_id with an underscore, unlike the
     * threadID key in the message builders.
     */
    public static String getMuteChatUrl(String mute, String thread_id, String group_id, String userId) {
        String sb = BASE_URL + "users_threads_mute.php?" +
                "mute=" +
                mute + "&" +
                "thread_id=" +
                thread_id + "&" +
                "group_id=" +
                group_id + "&" +
                "user_id=" +
                userId;

        return sb;
    }


    /**
     * Delete also uses thread_id with an underscore, unlike the threadID key of the message
     * builders on the same script.
     */
    public static String getDeleteChatURL(String userId, String threadId) {
        String sb = BASE_URL + "social_users_treads.php?" +
                "mode=" +
                "delete" + "&" +
                "thread_id=" +
                threadId + "&" +
                "user_id=" +
                userId;
        return sb;
    }


    /**
     * Sends mode friend_list with the raw user id.
     */
    public static String getFriendURL(String user_id) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "friend_list" + "&" +
                "user_id=" +
                user_id;
        return sb;
    }

    /**
     * Targets users_friends_listings.php with the two ids and no mode.
     */
    public static String getUserFriendURL(String user_id, String friend_id) {
        String sb = BASE_URL + "users_friends_listings.php?" +
                "user_id=" +
                user_id + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }


    /**
     * Sends mode pending_request with the user id.
     */
    public static String getPendingRequestsURL(String user_id) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "pending_request" + "&" +
                "user_id=" +
                user_id;
        return sb;
    }

    /**
     * Differs from getPendingRequestsURL only in the mode literal friend_request_pending.
     */
    public static String getResetPendingRequestsURL(String user_id) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "friend_request_pending" + "&" +
                "user_id=" +
                user_id;
        return sb;
    }


    /**
     * The message travels as notes and is the only encoded value.
     */
    public static String getSendRequestURL(String user_id, String friend_id, String msg) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "request" + "&" +
                "user_id=" +
                user_id + "&" +
                "notes=" +
                encode(msg) + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }


    /**
     * accept, reject, delete and block on social_users.php share one shape: mode, user_id,
     * friend_id, all raw.
     */
    public static String getAcceptRequestURL(String user_id, String friend_id) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "accept" + "&" +
                "user_id=" +
                user_id + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }

    /**
     * Same layout as accept with mode reject.
     */
    public static String getRejectRequestURL(String user_id, String friend_id) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "reject" + "&" +
                "user_id=" +
                user_id + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }


    /**
     * Same layout with mode delete.
     */
    public static String getDeleteFriendURL(String user_id, String friend_id) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "delete" + "&" +
                "user_id=" +
                user_id + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }

    /**
     * Same layout with mode block.
     */
    public static String getBlockFriendURL(String user_id, String friend_id) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "block" + "&" +
                "user_id=" +
                user_id + "&" +
                "friend_id=" +
                friend_id;
        return sb;
    }


    /**
     * Searches with the encoded keyword and no scope parameter.
     */
    public static String getSearchUserURL(String user_id, String query) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "search" + "&" +
                "user_id=" +
                user_id + "&" +
                "keyword=" +
                encode(query);
        return sb;
    }


    /**
     * Same search with searchPlace=friendsOnly added before the keyword.
     */
    public static String getSearchFriendURL(String user_id, String query) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "search" + "&" +
                "user_id=" +
                user_id + "&" +
                "searchPlace=" +
                "friendsOnly" + "&" +
                "keyword=" +
                encode(query);
        return sb;
    }

    /**
     * Lists groups for one user; the overload below adds friend_id.
     */
    public static String getGroupsURL(String user_id) {
        String sb = BASE_URL + "user_group.php?" +
                "mode=" +
                "list" + "&" +
                "user_id=" +
                user_id;
        return sb;
    }


    /**
     * Puts friend_id before user_id; the key order does not change how a standard query parser
     * reads the values.
     */
    public static String getGroupsURL(String user_id, String friend_id) {
        String sb = BASE_URL + "user_group.php?" +
                "mode=" +
                "list" + "&" +
                "friend_id=" +
                friend_id + "&" +
                "user_id=" +
                user_id;
        return sb;
    }


    /**
     * status is sent as share_location and only the name is encoded; create identifies the owner
     * by user_id.
     */
    public static String getCreateGroupsURL(String user_id, String name, String status) {
        String sb = BASE_URL + "user_group.php?" +
                "mode=" +
                "add" + "&" +
                "name=" +
                encode(name) + "&" +
                "share_location=" +
                status + "&" +
                "user_id=" +
                user_id;
        return sb;
    }

    /**
     * Same keys as create except that the group is identified by group_id instead of an owner
     * user_id.
     */
    public static String getUpdateGroupsURL(String group_id, String name, String status) {
        String sb = BASE_URL + "user_group.php?" +
                "mode=" +
                "update" + "&" +
                "name=" +
                encode(name) + "&" +
                "share_location=" +
                status + "&" +
                "group_id=" +
                group_id;
        return sb;
    }


    /**
     * Sends mode friends_list with only the group id.
     */
    public static String getGroupFriendURL(String group_id) {

        String sb = BASE_URL + "user_group.php?" +
                "mode=" +
                "friends_list" + "&" +
                "group_id=" +
                group_id;
        return sb;
    }

    /**
     * Sends mode leave_group with the user and group ids.
     */
    public static String getLeaveGroupURL(String userId, String groupId) {
        String sb = BASE_URL + "user_group.php?" +
                "mode=" +
                "leave_group" + "&" +
                "user_id=" +
                userId + "&" +
                "group_id=" +
                groupId;
        return sb;
    }

    /**
     * Deletes by group_id alone; no user id is sent.
     */
    public static String getDeleteGroupURL(String group_id) {
        String sb = BASE_URL + "user_group.php?" +
                "mode=" +
                "delete" + "&" +
                "group_id=" +
                group_id;
        return sb;
    }

    /**
     * The favorite id is sent under poi_id, on the listing_favorites.php script.
     */
    public static String getAddFavoriteURL(String userId, String favId) {
        String sb = BASE_URL + "listing_favorites.php?" +
                "mode=" +
                "add" + "&" +
                "poi_id=" +
                favId + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Same layout as the add builder with mode remove.
     */
    public static String getRemoveFavoriteURL(String userId, String favId) {
        String sb = BASE_URL + "listing_favorites.php?" +
                "mode=" +
                "remove" + "&" +
                "poi_id=" +
                favId + "&" +
                "user_id=" +
                userId;
        return sb;
    }


    /**
     * Same layout as getAddFavoriteURL but against listing_favorites_permanent.php.
     */
    public static String getAddPermanentFavoriteURL(String userId, String favId) {
        String sb = BASE_URL + "listing_favorites_permanent.php?" +
                "mode=" +
                "add" + "&" +
                "poi_id=" +
                favId + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Same layout as the permanent add with mode remove.
     */
    public static String getRemovePermanentFavoriteURL(String userId, String favId) {
        String sb = BASE_URL + "listing_favorites_permanent.php?" +
                "mode=" +
                "remove" + "&" +
                "poi_id=" +
                favId + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Sends mode myfavorites with the user id.
     */
    public static String getFavoriteURL(String userId) {
        String sb = BASE_URL + "listing_favorites.php?" +
                "mode=" +
                "myfavorites" + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Bare endpoint with no query string.
     */
    public static String getBulkFriendURL() {
        String sb = BASE_URL + "user_group_friends_bulk.php";
        return sb;
    }

    /**
     * Produces {"mode":"add","group_id":…,"friends_id":[…]}, with the friend ids copied into a
     * JSONArray in list order. Any exception is swallowed and the partly filled object is
     * returned.
     */
    public static JSONObject getAddBulkFriendJSON(String groupId, List<String> friendIds) {
        JSONObject finalJson = new JSONObject();
        try {
            finalJson.put("mode", "add");
            finalJson.put("group_id", groupId);
            finalJson.put("friends_id", new JSONArray(friendIds));
        } catch (Exception ignored) {
        }

        return finalJson;
    }

    /**
     * Same payload as the add builder with mode delete.
     */
    public static JSONObject getDeleteBulkFriendJSON(String groupId, List<String> friendIds) {
        JSONObject finalJson = new JSONObject();
        try {
            finalJson.put("mode", "delete");
            finalJson.put("group_id", groupId);
            finalJson.put("friends_id", new JSONArray(friendIds));
        } catch (Exception ignored) {
        }

        return finalJson;
    }

    /**
     * Bare endpoint with no query string.
     */
    public static String getBulkBreadcrumbsURL() {
        String sb = BASE_URL + "breadcrumbs_bulk.php";
        return sb;
    }

    /**
     * Produces {"name":…,"user_id":…,"listings":[{"lat":"…","lon":"…"},…]} with one entry per
     * coordinate, in list order. An empty list yields listings:[].
     */
    public static JSONObject getBreadcrumbsJSON(String name, String userId, List<LatLng> coordinates) {
        JSONObject finalJson = new JSONObject();
        try {
            finalJson.put("name", name);
            finalJson.put("user_id", userId);

            List<JSONObject> jsonArray = new ArrayList<>();

            // Each LatLng becomes an object whose lat and lon are strings, so a point at -33.8,
            // 151.2 gives {"lat":"-33.8","lon":"151.2"}.
            for (LatLng coordinate : coordinates) {
                JSONObject j = new JSONObject();
                j.put("lat", String.valueOf(coordinate.latitude));
                j.put("lon", String.valueOf(coordinate.longitude));
                jsonArray.add(j);
            }

            // If coordinates is null the loop throws before this put, and the catch returns an
            // object holding only name and user_id.
            finalJson.put("listings", new JSONArray(jsonArray));
        } catch (Exception ignored) {
        }

        return finalJson;
    }

    /**
     * Sends mode list with the user id to breadcrumbs.php.
     */
    public static String getBreadcrumbURL(String userId) {
        String sb = BASE_URL + "breadcrumbs.php?" +
                "mode=" +
                "list" + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Takes name and id from the Breadcrumb; the name is encoded, the id is appended with its
     * default string form, and a null breadcrumb throws.
     */
    public static String getUpdateBreadcrumbURL(Breadcrumb breadcrumb) {
        String sb = BASE_URL + "breadcrumbs.php?" +
                "mode=" +
                "update" + "&" +
                "name=" +
                encode(breadcrumb.getName()) + "&" +
                "id=" +
                breadcrumb.getId();
        return sb;
    }

    /**
     * Sends mode remove with the raw breadcrumb id and user id.
     */
    public static String getDeleteBreadcrumbURL(String userId, String id) {
        String sb = BASE_URL + "breadcrumbs.php?" +
                "mode=" +
                "remove" + "&" +
                "id=" +
                id + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Double wrappers are concatenated, so a null coordinate prints as null; ',' and '&' are chars
     * appended as single characters, so -33.8 and 151.2 give locations=-33.8,151.2&key= followed
     * by the fixed key literal.
     */
    public static String getDepthURL(Double latitude, Double longitude) {
        return MAPS_URL + "maps/api/elevation/json?locations="
                + latitude + ','
                + longitude + '&'
                + "key=" +
                "YOUR_GOOGLE_MAPS_API_KEY";
    }

    /**
     * deviceToken is sent under the device_id key.
     */
    public static String getLogoutURL(String user_id, String deviceToken) {
        String sb = BASE_URL + "logout.php?" +
                "user_id=" +
                user_id + "&" +
                "device_id=" +
                deviceToken;
        return sb;
    }

    /**
     * Arguments arrive longitude first but the path is written latitude first; start_lon 151.2,
     * start_lat -33.8, des_lon 153.0 and des_lat -27.5 give route/v2/sea/-33.8,151.2;-27.5,153.0.
     */
    public static String getRouteURL(double start_lon, double start_lat, double des_lon, double des_lat) {
        return SEA_ROUTES_URL + "route/v2/sea/" + start_lat + "," + start_lon + ";" + des_lat + "," + des_lon;
    }

    /**
     * The query groups the three slots as types, then measurements, then prices, while the
     * signature lists prices before types; since all are Strings, call sites must follow the
     * signature order. None of the values are encoded.
     */
    public static String getUpdateFuelPrice(String userId, String poiId, String price1, String price2, String price3,
                                            String type1, String type2, String type3, String measurement1, String measurement2, String measurement3) {
        String sb = BASE_URL + "poi_fuel_price_update.php?" +
                "mode=update" + "&" +
                "user_id=" +
                userId + "&" +
                "poi_id=" +
                poiId + "&" +

                "fuel_type1=" +
                type1 + "&" +
                "fuel_type2=" +
                type2 + "&" +
                "fuel_type3=" +
                type3 + "&" +

                "fuel_type_measurement1=" +
                measurement1 + "&" +
                "fuel_type_measurement2=" +
                measurement2 + "&" +
                "fuel_type_measurement3=" +
                measurement3 + "&" +

                "fuel_price1=" +
                price1 + "&" +
                "fuel_price2=" +
                price2 + "&" +
                "fuel_price3=" +
                price3
                ;
        return sb;
    }

    /**
     * rampFees comes before type in the signature but after it in the query; neither is encoded.
     */
    public static String getUpdateRampFee(String userId, String poiId, String rampFees, String type) {
        String sb = BASE_URL + "poi_ramp_price_update.php?" +
                "user_id=" +
                userId + "&" +
                "poi_id=" +
                poiId + "&" +
                "boat_ramp_fees_type=" +
                type + "&" +
                "boat_ramp_fees=" +
                rampFees;

        return sb;
    }

    /**
     * All six business fields are encoded while user_id and poi_id go in raw; mode businessVerify
     * is written inline.
     */
    public static String getClaimBusinessURL(String userId, String poiId, String businessName, String phone, String phoneExt,
                                             String businessEmail, String businessJobTitle, String businessNotes) {
        String sb = BASE_URL + "twillio_verification.php?" +
                "mode=businessVerify" + "&" +
                "user_id=" +
                userId + "&" +
                "poi_id=" +
                poiId + "&" +

                "businessName=" +
                encode(businessName) + "&" +
                "phone=" +
                encode(phone) + "&" +

                "phoneExt=" +
                encode(phoneExt) + "&" +
                "businessEmail=" +
                encode(businessEmail) + "&" +

                "businessJobTitle=" +
                encode(businessJobTitle) + "&" +
                "businessNotes=" +
                encode(businessNotes);

        return sb;

    }


    /**
     * mode comes from the caller and is not encoded, so it must be a plain token; only the phone
     * is encoded.
     */
    public static String getSmsCallURL(String mode, String phone) {
        String sb = BASE_URL + "twillio_verification.php?" +
                "mode=" +
                mode + "&" +
                "phone=" +
                encode(phone);
        return sb;
    }


    /**
     * Sends mode user_profile with the raw user id.
     */
    public static String getUserInfoURL(String userId) {
        String sb = BASE_URL + "social_users.php?" +
                "mode=" +
                "user_profile" + "&" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * Bare endpoint with no parameters.
     */
    public static String getCSCategoryURL() {
        String sb = BASE_URL + "category_comment.php";
        return sb;
    }

    /**
     * Bare endpoint with no parameters.
     */
    public static String getCSSubCategoryURL() {
        String sb = BASE_URL + "sub_category_comment.php";
        return sb;
    }

    /**
     * Bare endpoint with no parameters.
     */
    public static String getPOICategoryURL() {
        String sb = BASE_URL + "listing_combine_category.php";
        return sb;
    }

    /**
     * Bare endpoint with no parameters.
     */
    public static String getIconsURL() {
        String sb = BASE_URL + "listing_icons.php";
        return sb;
    }


    /**
     * starsCount takes the int rating as digits, so 5 gives starsCount=5; feedback is the only
     * encoded value.
     */
    public static String getSendRatingURL(String userId, int rating, String feedback) {
        String sb = BASE_URL + "app_reviews.php?" +
                "user_id=" +
                userId + "&" +
                "starsCount=" +
                rating + "&" +
                "feedback=" +
                encode(feedback);

        return sb;
    }




    /**
     * Sends only user_id to user_avatar.php.
     */
    public static String getAvatarURL(String userId){
        String sb = BASE_URL + "user_avatar.php?" +
                "user_id=" +
                userId;
        return sb;
    }

    /**
     * lat and lng are doubles with default formatting; start and the four unit strings go in raw,
     * and user_id comes last.
     */
    public static String getWxDataURL(String userId, double lat, double lng, String start, String temp, String windSpeed, String swellHeight, String tideHeight) {
        String sb = BASE_URL + "wx_data.php?" +
                "lat=" +
                lat + "&" +
                "lng=" +
                lng + "&" +

                "start=" +
                start + "&" +
                "temp=" +
                temp + "&" +

                "windSpeed=" +
                windSpeed + "&" +
                "swellHeight=" +
                swellHeight + "&" +

                "tideHeight=" +
                tideHeight + "&" +

                "user_id=" +
                userId;

        return sb;
    }


    /**
     * Bare endpoint with no parameters.
     */
    public static String getWxStationURL(){
        String sb = BASE_URL + "wx_stations.php";
        return sb;
    }


    /**
     * Same parameters as getWxDataURL plus a widget value between lng and start, sent to
     * wx_data_details.php.
     */
    public static String getWxDetailURL(String userId, double lat, double lng, String widget, String start, String temp, String windSpeed, String swellHeight, String tideHeight) {
        String sb = BASE_URL + "wx_data_details.php?" +
                "lat=" +
                lat + "&" +
                "lng=" +
                lng + "&" +


                "widget=" +
                widget + "&" +

                "start=" +
                start + "&" +
                "temp=" +
                temp + "&" +

                "windSpeed=" +
                windSpeed + "&" +
                "swellHeight=" +
                swellHeight + "&" +

                "tideHeight=" +
                tideHeight + "&" +

                "user_id=" +
                userId;

        return sb;
    }


    /**
     * Only the search text is encoded; coordinates use default double formatting.
     */
    public static String getSearchWxStationURL(String userId, double lat, double lng, String location) {
        String sb = BASE_URL + "wx_search.php?" +
                "lat=" +
                lat + "&" +
                "lng=" +
                lng + "&" +

                "search=" +
                encode(location) + "&" +

                "user_id=" +
                userId;

        return sb;
    }

    /**
     * Both passwords are encoded; the old one goes under old_password and the new one under
     * password.
     */
    public static String getChangePasswordURL(String userId, String oldPassword, String newPassword) {
        String sb = BASE_URL + "login_v1.php?" +
                "user_id=" +
                userId + "&" +
                "mode=" +
                "changepassword" + "&" +
                "old_password=" +
                encode(oldPassword) + "&" +
                "password=" +
                encode(newPassword);

        return sb;
    }

    /**
     * Percent-escapes a value as UTF-8 form data: letters, digits and .-*_ stay as they are, a
     * space becomes +, and other characters become %XX bytes, so Bay & Co becomes Bay+%26+Co and é
     * becomes %C3%A9.
     */
    private static String encode(String value) {
        // Maps null to the four-letter text null instead of an empty value, so a missing field
        // reaches the server as that word.
        if (value == null) {
            return "null";
        }
        try {
            // Escaping each value separately is what keeps a & or = inside user text from being
            // read as a parameter boundary.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Support for UTF-8 is required on every Java platform, so in practice this fallback
            // that returns the raw value is not reached.
            return value;
        }
    }
}
