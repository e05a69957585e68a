/*
 * Turns a server JSON response into a user profile whose values are all kept as strings. The
 * constructor reads each key once with optString. Missing keys become empty strings or per-key
 * fallbacks. It copies the optional friendsID array and reads three avatar values from a nested
 * user_avatars object. As its last step it forces vesselType into the 10..29 range. The remaining
 * methods are plain getters and setters over those fields. No setter repeats the constructor's
 * fallbacks or the vessel-type check, so values set later are stored exactly as given.
 */
package com.dralenix.android.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User
{
    /**
     * Every field from here through isPhoneVerified has no access modifier. Other classes in this
     * package can therefore read or write them directly and skip the setters. The fields declared
     * further down are private and can only be reached through their accessors.
     */
    String Code;
    String phone;
    String userId;
    /**
     * Flags such as this one hold whatever text the server sent. Nothing parses them into
     * booleans, so callers have to compare strings.
     */
    String isPackageSelected;
    String isTrialMode;
    String trialStartDate;
    String subscriptionType;
    String subscriptionDate;
    String subscriptionExpired;
    String vesselName;
    String vesselType;
    String isVesselSelected;
    String homeAddress;
    String loginDate;
    String server_date;
    /**
     * Each Pad-suffixed field is read from its own JSON key, separately from its unsuffixed twin.
     * Nothing copies one value into the other, so one can be filled while its twin is an empty
     * string.
     */
    String isPackageSelectedPad;
    String isTrialModePad;
    String trialStartDatePad;
    String subscriptionTypePad;
    String subscriptionDatePad;
    String subscriptionExpiredPad;
    String vesselNamePad;
    String vesselTypePad;
    String isVesselSelectedPad;
    String home_addressPad;
    String is_active;
    String deviceType;
    String password;
    String email;

    String fullname;
    String isPhoneVerified;

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getSwell_height() {
        return swell_height;
    }

    public void setSwell_height(String swell_height) {
        this.swell_height = swell_height;
    }

    /**
     * This field and tide_height sit beside their accessors rather than with the other private
     * fields. The constructor fills both, using "0" when the key is absent.
     */
    private String swell_height;

    public String getTide_height() {
        return tide_height;
    }

    public void setTide_height(String tide_height) {
        this.tide_height = tide_height;
    }

    private String tide_height;

    /**
     * Fills every field in one pass over the response. The one-argument optString gives an empty
     * string for a missing key, so most fields are non-null after construction. The exceptions are
     * friendsID and the three avatar fields, which stay null when their sources are absent. The
     * only calls that can throw JSONException are getJSONArray and getString in the friendsID
     * block; the other reads use opt methods.
     */
    public User(JSONObject response) throws JSONException {
        this.Code = response.optString("Code");
        this.phone = response.optString("phone");
        // The JSON key here is user_id, which differs from the field name; home_address and
        // home_addressPad work the same way. Renaming a field does not affect parsing, but each
        // key string must match what the server sends.
        this.userId = response.optString("user_id");
        this.isPackageSelected = response.optString("isPackageSelected");
        this.isTrialMode = response.optString("isTrialMode");
        this.trialStartDate = response.optString("trialStartDate");
        this.subscriptionType = response.optString("subscriptionType");
        this.subscriptionDate = response.optString("subscriptionDate");
        this.subscriptionExpired = response.optString("subscriptionExpired");
        this.vesselName = response.optString("vesselName");
        this.vesselType = response.optString("vesselType");
        this.isVesselSelected = response.optString("isVesselSelected");
        this.homeAddress = response.optString("home_address");
        this.loginDate = response.optString("loginDate");
        this.server_date = response.optString("server_date");
        this.isPackageSelectedPad = response.optString("isPackageSelectedPad");
        this.isTrialModePad = response.optString("isTrialModePad");
        this.trialStartDatePad = response.optString("trialStartDatePad");
        this.subscriptionTypePad = response.optString("subscriptionTypePad");
        this.subscriptionDatePad = response.optString("subscriptionDatePad");
        this.subscriptionExpiredPad = response.optString("subscriptionExpiredPad");
        this.vesselNamePad = response.optString("vesselNamePad");
        this.vesselTypePad = response.optString("vesselTypePad");
        this.isVesselSelectedPad = response.optString("isVesselSelectedPad");
        this.home_addressPad = response.optString("home_addressPad");
        this.is_active = response.optString("is_active");
        this.deviceType = response.optString("deviceType");
        this.password = response.optString("password");

        this.email = response.optString("email");

        this.fullname = response.optString("fullname");

        this.isPhoneVerified = response.optString("isPhoneVerified");

        this.pushSound = response.optString("pushSound");

        this.isVerifiedEmail = response.optString("isVerifiedEmail");
        this.isSharingLocation = response.optString("isSharingLocation");

        // Coordinates stay as text. An absent key gives an empty string rather than a number, so
        // any caller that parses these must handle "".
        latitude = response.optString("latitude");
        longitude = response.optString("longitude");


        isBridge = response.optString("isBridge");

        shareLocationFriends = response.optString("shareLocationFriends");
        shareLocationWithAll = response.optString("shareLocationWithAll");
        shareLocationWithGroup = response.optString("shareLocationWithGroup");


        // The two-argument optString uses its fallback only when the key is missing. A value that
        // is present is kept as text: "speedUnit":"" stays "" rather than becoming "2", and
        // "speedUnit":1 becomes "1".
        speedUnit = response.optString("speedUnit", "2");
        distanceUnit = response.optString("distanceUnit", "2");
        depthUnit = response.optString("depthUnit", "1");


        // Each fallback is hard-coded per key, and these differ from the unit fallbacks above. A
        // response without wind_speed yields "3", while one without temperature yields "0".
        wind_speed = response.optString("wind_speed", "3");
        temperature = response.optString("temperature", "0");


        swell_height = response.optString("swell_height", "0");
        tide_height = response.optString("tide_height", "0");


        // These fields use the one-argument optString, so a missing key gives an empty string. The
        // key strings, including the vessal spelling, must match the response exactly or the field
        // stays empty.
        vesselRegistration= response.optString("vesselRegistration");


        vessalYear= response.optString("vessalYear");
        vessalMake= response.optString("vessalMake");
        vessalModel= response.optString("vessalModel");
        vessalLength= response.optString("vessalLength");
        vessalWidth= response.optString("vessalWidth");
        vessalHeight= response.optString("vessalHeight");
        vessalDrag= response.optString("vessalDrag");

        vessalEngineType= response.optString("vessalEngineType");
        vessalEngineMake= response.optString("vessalEngineMake");
        vessalEngineNo= response.optString("vessalEngineNo");
        vessalEngineSize= response.optString("vessalEngineSize");





        // Four notification flags and four email flags each fall back to "0". A response that
        // contains none of them gives eight "0" values.
        notifFR = response.optString("notifFR", "0");
        notifMSG = response.optString("notifMSG", "0");
        notifAlarm = response.optString("notifAlarm", "0");
        notifTips = response.optString("notifTips", "0");


        emailFR = response.optString("emailFR", "0");
        emailMSG = response.optString("emailMSG", "0");
        emailAlarm = response.optString("emailAlarm", "0");
        emailTips = response.optString("emailTips", "0");



         // friendsID is assigned only when the key exists; otherwise it stays null and
         // getFriendsID returns null. If the key holds something other than an array, getJSONArray
         // throws JSONException and the whole constructor fails. An empty JSON array yields a
         // zero-length String array.
         if (response.has("friendsID")) {
            JSONArray jsonArray = response.getJSONArray("friendsID");
            friendsID= new String[jsonArray.length()];

            // Elements are copied in order, so ["7","12"] becomes {"7","12"}, with the array sized
            // to match before the loop.
            for (int i=0;i<jsonArray.length();i++){

                friendsID[i]= jsonArray.getString(i);
            }
        }

        // optJSONObject returns null when the key is missing or does not hold an object, and the
        // guard below then skips all three avatar fields.
        JSONObject user_avatars = response.optJSONObject("user_avatars");

        if (user_avatars!=null){

            // The fallbacks "0", "0" and "1" apply only to keys missing inside an existing
            // user_avatars object. When the whole object is missing, these three fields remain
            // null rather than taking these values.
            user_avatar_map =user_avatars.optString("user_avatar_map", "0");

            user_avatar_profile =user_avatars.optString("user_avatar_profile", "0");

            is_load_from_zip =user_avatars.optString("is_load_from_zip", "1");

        }

        // Vessel types outside 10..29 (or unparsable) fall back to "10"
        try {
            // Traced cases: "15" parses and stays "15", while "30" and "7" are replaced by "10".
            // An empty string or "boat" throws NumberFormatException and the catch also stores
            // "10". This runs after vesselType is read, so it overrides that value. vesselTypePad
            // is not checked.
            int type = Integer.parseInt(this.vesselType);
            if (type < 10 || type > 29) {
                this.vesselType = "10";
            }
        }catch (Exception ignored){
            this.vesselType = "10";
        }

    }
    /**
     * These private fields are declared after the constructor, but none has an initializer, so the
     * values the constructor assigns remain in place.
     */
    private String pushSound;
    private String isVerifiedEmail;
    private String isSharingLocation;
    private String latitude;
    private String longitude;
    private String isBridge;
    private String shareLocationFriends;
    private String shareLocationWithAll;
    private String shareLocationWithGroup ;
    private String speedUnit  ;
    private String distanceUnit;
    private String depthUnit;



    private String temperature;
    private String wind_speed;


    private String vesselRegistration;


    private String vessalYear;
    private String vessalMake;
    private String vessalModel;
    private String vessalLength;
    private String vessalWidth;
    private String vessalHeight;
    private String vessalDrag;

    private String vessalEngineType;
    private String vessalEngineMake;
    private String vessalEngineNo;
    private String vessalEngineSize;




    private String notifFR;
    private String notifMSG;
    private String notifAlarm;
    private String notifTips;
    private String emailFR;
    private String emailMSG;
    private String emailAlarm;
    private String emailTips;
    /**
     * Null unless the response carried a friendsID array; see the constructor.
     */
    private String[] friendsID;

    /**
     * These three are null when the response has no user_avatars object, and otherwise hold the
     * object's value or its fallback.
     */
    private String user_avatar_map;
    private String user_avatar_profile;
    private String is_load_from_zip;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsPackageSelected() {
        return isPackageSelected;
    }

    public void setIsPackageSelected(String isPackageSelected) {
        this.isPackageSelected = isPackageSelected;
    }

    public String getIsTrialMode() {
        return isTrialMode;
    }

    public void setIsTrialMode(String isTrialMode) {
        this.isTrialMode = isTrialMode;
    }

    public String getTrialStartDate() {
        return trialStartDate;
    }

    public void setTrialStartDate(String trialStartDate) {
        this.trialStartDate = trialStartDate;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getSubscriptionDate() {
        return subscriptionDate;
    }

    public void setSubscriptionDate(String subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    public String getSubscriptionExpired() {
        return subscriptionExpired;
    }

    public void setSubscriptionExpired(String subscriptionExpired) {
        this.subscriptionExpired = subscriptionExpired;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getVesselType() {
        return vesselType;
    }

    /**
     * Stores any value as given. The 10..29 normalization happens only in the constructor, so
     * getVesselType later returns whatever was passed here unchanged.
     */
    public void setVesselType(String vesselType) {
        this.vesselType = vesselType;
    }

    public String getIsVesselSelected() {
        return isVesselSelected;
    }

    public void setIsVesselSelected(String isVesselSelected) {
        this.isVesselSelected = isVesselSelected;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getLoginDate() {
        return loginDate;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public String getServer_date() {
        return server_date;
    }

    public void setServer_date(String server_date) {
        this.server_date = server_date;
    }

    public String getIsPackageSelectedPad() {
        return isPackageSelectedPad;
    }

    public void setIsPackageSelectedPad(String isPackageSelectedPad) {
        this.isPackageSelectedPad = isPackageSelectedPad;
    }

    public String getIsTrialModePad() {
        return isTrialModePad;
    }

    public void setIsTrialModePad(String isTrialModePad) {
        this.isTrialModePad = isTrialModePad;
    }

    public String getTrialStartDatePad() {
        return trialStartDatePad;
    }

    public void setTrialStartDatePad(String trialStartDatePad) {
        this.trialStartDatePad = trialStartDatePad;
    }

    public String getSubscriptionTypePad() {
        return subscriptionTypePad;
    }

    public void setSubscriptionTypePad(String subscriptionTypePad) {
        this.subscriptionTypePad = subscriptionTypePad;
    }

    public String getSubscriptionDatePad() {
        return subscriptionDatePad;
    }

    public void setSubscriptionDatePad(String subscriptionDatePad) {
        this.subscriptionDatePad = subscriptionDatePad;
    }

    public String getSubscriptionExpiredPad() {
        return subscriptionExpiredPad;
    }

    public void setSubscriptionExpiredPad(String subscriptionExpiredPad) {
        this.subscriptionExpiredPad = subscriptionExpiredPad;
    }

    public String getVesselNamePad() {
        return vesselNamePad;
    }

    public void setVesselNamePad(String vesselNamePad) {
        this.vesselNamePad = vesselNamePad;
    }

    public String getVesselTypePad() {
        return vesselTypePad;
    }

    public void setVesselTypePad(String vesselTypePad) {
        this.vesselTypePad = vesselTypePad;
    }

    public String getIsVesselSelectedPad() {
        return isVesselSelectedPad;
    }

    public void setIsVesselSelectedPad(String isVesselSelectedPad) {
        this.isVesselSelectedPad = isVesselSelectedPad;
    }

    public String getHome_addressPad() {
        return home_addressPad;
    }

    public void setHome_addressPad(String home_addressPad) {
        this.home_addressPad = home_addressPad;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsPhoneVerified() {
        return isPhoneVerified;
    }

    public void setIsPhoneVerified(String isPhoneVerified) {
        this.isPhoneVerified = isPhoneVerified;
    }

    public String getIsVerifiedEmail() {
        return isVerifiedEmail;
    }

    public void setIsVerifiedEmail(String isVerifiedEmail) {
        this.isVerifiedEmail = isVerifiedEmail;
    }

    public String getIsSharingLocation() {
        return isSharingLocation;
    }

    public void setIsSharingLocation(String isSharingLocation) {
        this.isSharingLocation = isSharingLocation;
    }

    /**
     * Returns the raw text from the response, or an empty string when the key was missing.
     */
    public String getLatitude() {
        return latitude;
    }

    /**
     * Accepts any string; nothing checks that it is numeric.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsBridge() {
        return isBridge;
    }

    public void setIsBridge(String isBridge) {
        this.isBridge = isBridge;
    }

    public String getShareLocationFriends() {
        return shareLocationFriends;
    }

    public void setShareLocationFriends(String shareLocationFriends) {
        this.shareLocationFriends = shareLocationFriends;
    }

    public String getShareLocationWithAll() {
        return shareLocationWithAll;
    }

    public void setShareLocationWithAll(String shareLocationWithAll) {
        this.shareLocationWithAll = shareLocationWithAll;
    }

    /**
     * Returns the server's code string, or "2" when the response had no speedUnit key.
     */
    public String getSpeedUnit() {
        return speedUnit;
    }

    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * Falls back to "1" rather than the "2" used by the speed and distance units.
     */
    public String getDepthUnit() {
        return depthUnit;
    }

    public void setDepthUnit(String depthUnit) {
        this.depthUnit = depthUnit;
    }

    public String getVesselRegistration() {
        return vesselRegistration;
    }

    public void setVesselRegistration(String vesselRegistration) {
        this.vesselRegistration = vesselRegistration;
    }

    public String getVessalYear() {
        return vessalYear;
    }

    public void setVessalYear(String vessalYear) {
        this.vessalYear = vessalYear;
    }

    public String getVessalMake() {
        return vessalMake;
    }

    public void setVessalMake(String vessalMake) {
        this.vessalMake = vessalMake;
    }

    public String getVessalModel() {
        return vessalModel;
    }

    public void setVessalModel(String vessalModel) {
        this.vessalModel = vessalModel;
    }

    public String getVessalLength() {
        return vessalLength;
    }

    public void setVessalLength(String vessalLength) {
        this.vessalLength = vessalLength;
    }

    public String getVessalWidth() {
        return vessalWidth;
    }

    public void setVessalWidth(String vessalWidth) {
        this.vessalWidth = vessalWidth;
    }

    public String getVessalHeight() {
        return vessalHeight;
    }

    public void setVessalHeight(String vessalHeight) {
        this.vessalHeight = vessalHeight;
    }

    public String getVessalDrag() {
        return vessalDrag;
    }

    public void setVessalDrag(String vessalDrag) {
        this.vessalDrag = vessalDrag;
    }

    public String getVessalEngineType() {
        return vessalEngineType;
    }

    public void setVessalEngineType(String vessalEngineType) {
        this.vessalEngineType = vessalEngineType;
    }

    public String getVessalEngineMake() {
        return vessalEngineMake;
    }

    public void setVessalEngineMake(String vessalEngineMake) {
        this.vessalEngineMake = vessalEngineMake;
    }

    public String getVessalEngineNo() {
        return vessalEngineNo;
    }

    public void setVessalEngineNo(String vessalEngineNo) {
        this.vessalEngineNo = vessalEngineNo;
    }


    public String getVessalEngineSize() {
        return vessalEngineSize;
    }

    public void setVessalEngineSize(String vessalEngineSize) {
        this.vessalEngineSize = vessalEngineSize;
    }
    public String getShareLocationWithGroup() {
        return shareLocationWithGroup;
    }

    public void setShareLocationWithGroup(String shareLocationWithGroup) {
        this.shareLocationWithGroup = shareLocationWithGroup;
    }

    public String getPushSound() {
        return pushSound;
    }

    public void setPushSound(String pushSound) {
        this.pushSound = pushSound;
    }

    /**
     * Returns "0" when the response lacked notifFR; a value set through the setter replaces it
     * without any check.
     */
    public String getNotifFR() {
        return notifFR;
    }

    public void setNotifFR(String notifFR) {
        this.notifFR = notifFR;
    }

    public String getNotifMSG() {
        return notifMSG;
    }

    public void setNotifMSG(String notifMSG) {
        this.notifMSG = notifMSG;
    }

    public String getNotifAlarm() {
        return notifAlarm;
    }

    public void setNotifAlarm(String notifAlarm) {
        this.notifAlarm = notifAlarm;
    }

    public String getNotifTips() {
        return notifTips;
    }

    public void setNotifTips(String notifTips) {
        this.notifTips = notifTips;
    }

    public String getEmailFR() {
        return emailFR;
    }

    public void setEmailFR(String emailFR) {
        this.emailFR = emailFR;
    }

    public String getEmailMSG() {
        return emailMSG;
    }

    public void setEmailMSG(String emailMSG) {
        this.emailMSG = emailMSG;
    }

    public String getEmailAlarm() {
        return emailAlarm;
    }

    public void setEmailAlarm(String emailAlarm) {
        this.emailAlarm = emailAlarm;
    }

    public String getEmailTips() {
        return emailTips;
    }

    public void setEmailTips(String emailTips) {
        this.emailTips = emailTips;
    }

    /**
     * Returns the stored array itself with no copy, so changes the caller makes to its elements
     * are seen by this object. May be null.
     */
    public String[] getFriendsID() {
        return friendsID;
    }

    /**
     * Keeps the reference passed in, so later changes to that array by the caller show up in
     * getFriendsID.
     */
    public void setFriendsID(String[] friendsID) {
        this.friendsID = friendsID;
    }

    /**
     * Null when the response had no user_avatars object, even though the constructor's fallback
     * for a missing inner key is "0".
     */
    public String getUser_avatar_map() {
        return user_avatar_map;
    }

    public void setUser_avatar_map(String user_avatar_map) {
        this.user_avatar_map = user_avatar_map;
    }

    public String getUser_avatar_profile() {
        return user_avatar_profile;
    }

    public void setUser_avatar_profile(String user_avatar_profile) {
        this.user_avatar_profile = user_avatar_profile;
    }

    /**
     * The fallback here is "1", unlike the "0" used by the other two avatar fields.
     */
    public String getIs_load_from_zip() {
        return is_load_from_zip;
    }

    public void setIs_load_from_zip(String is_load_from_zip) {
        this.is_load_from_zip = is_load_from_zip;
    }

    /**
     * Returns "0" when the temperature key was absent from the response.
     */
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Returns "3" when the wind_speed key was absent; a value set later is returned as given.
     */
    public String getWind_speed() {
        return wind_speed;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }


}
