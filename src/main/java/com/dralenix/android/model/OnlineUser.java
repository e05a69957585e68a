/*
 * Holds one user record built from a server JSON object or rebuilt from a Parcel. The record has
 * contact details, a position kept as latitude and longitude strings, a friend flag, vessel and
 * engine details, and avatar settings. The JSON constructor fills the fields, treating some keys
 * as required and others as optional, and clamps vesselType into a fixed numeric range. The
 * Parcelable methods write and read sixteen of the fields in one fixed order, so the Parcel
 * constructor and writeToParcel must be changed together. The rest of the class is getters and
 * setters with no shared state or required call order.
 */
package com.dralenix.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class OnlineUser implements Parcelable {

    private String userId;
    private String email;
    private String name;
    private String vesselName;
    private String latitude;
    private String longitude;
    private String vesselType;
    /**
     * Read with getInt, so a JSON value that cannot be read as a number stops the JSON constructor
     * at this key.
     */
    private int isFriend;
    private String memberSince;
    private String vessalEngineType;
    private String vessalEngineMake;
    private String vessalEngineNo;
    private String vessalEngineSize;
    /**
     * Read with optInt, so it is 0 when the key is absent or not numeric.
     */
    private int senderRequestID;

    /**
     * vessal details
     * **/
    private String vesselRegistration;
    private String vessalYear;
    private String vessalMake;
    private String vessalModel;
    private String vessalLength;
    private String vessalWidth;
    private String vessalHeight;
    private String vessalDrag;

    private String user_avatar_map;
    private String user_avatar_profile;
    private String is_load_from_zip;
    /**
     * Leaves every field null or 0, and callers fill it through the setters.
     */
    public OnlineUser(){

    }

    /**
     * Keys read with getString or getInt are required. The first missing one throws a
     * JSONException, the outer catch only logs it, and every field after that key keeps its
     * default of null or 0. Keys read with optString default to an empty string when absent, and
     * optInt defaults to 0.
     */
    public OnlineUser(JSONObject jsonObject){
        try {
            this.userId = jsonObject.getString("user_id");
            this.email = jsonObject.getString("email");
            this.name = jsonObject.optString("name");
            this.vesselName = jsonObject.getString("vesselName");
            this.latitude = jsonObject.getString("latitude");
            this.longitude = jsonObject.getString("longitude");
            this.vesselType = jsonObject.getString("vesselType");
            this.isFriend = jsonObject.getInt("isFriend");
            this.senderRequestID = jsonObject.optInt("senderRequestID");
            this.memberSince = jsonObject.getString("memberSince");

            /** vessal details **/
            this.vesselRegistration = jsonObject.optString("vesselRegistration");
            this.vessalYear = jsonObject.optString("vessalYear");
            this.vessalMake = jsonObject.optString("vessalMake");
            this.vessalModel = jsonObject.optString("vessalModel");
            this.vessalLength = jsonObject.optString("vessalLength");
            this.vessalWidth = jsonObject.optString("vessalWidth");
            this.vessalHeight = jsonObject.optString("vessalHeight");
            this.vessalDrag = jsonObject.optString("vessalDrag");
            this.vessalEngineType = jsonObject.optString("vessalEngineType");
            this.vessalEngineMake = jsonObject.optString("vessalEngineMake");
            this.vessalEngineNo = jsonObject.optString("vessalEngineNo");
            this.vessalEngineSize = jsonObject.optString("vessalEngineSize");
            // The three avatar fields stay null unless the JSON holds a user_avatars object. When
            // it does, missing keys inside it fall back to "0", "0" and "1" respectively.
            JSONObject jsonObject_user_avatars = jsonObject.optJSONObject("user_avatars");
            if(jsonObject_user_avatars != null) {
                this.user_avatar_map = jsonObject_user_avatars.optString("user_avatar_map", "0");
                this.user_avatar_profile = jsonObject_user_avatars.optString("user_avatar_profile", "0");
                this.is_load_from_zip = jsonObject_user_avatars.optString("is_load_from_zip", "1");
            }

            // Keeps vesselType inside 10 to 29 inclusive, still as a string. For example, "12"
            // stays, "35" and "7" become "10", and a value that does not parse, such as "abc",
            // also becomes "10". This step runs only when every required key above was read,
            // because an earlier exception jumps straight to the outer catch.
            try {
                int type = Integer.parseInt(this.vesselType);
                if ((type < 10) || (type > 29)) {
                    this.vesselType = "10";
                }
            }catch (Exception e){
                this.vesselType = "10";
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getVesselName() {
        return vesselName;
    }

    public void setVesselName(String vesselName) {
        this.vesselName = vesselName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setVesselType(String vesselType) {
        this.vesselType = vesselType;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getSenderRequestID() {
        return senderRequestID;
    }

    public void setSenderRequestID(int senderRequestID) {
        this.senderRequestID = senderRequestID;
    }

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

    public String getIs_load_from_zip() {
        return is_load_from_zip;
    }

    public void setIs_load_from_zip(String is_load_from_zip) {
        this.is_load_from_zip = is_load_from_zip;
    }

    /**
     * Must read in exactly the order writeToParcel writes, with isFriend as the only int in eighth
     * place. Adding, removing or moving a read without the matching write shifts every later
     * field.
     */
    protected OnlineUser(Parcel in) {
        userId = in.readString();
        email = in.readString();
        name = in.readString();
        vesselName = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        vesselType = in.readString();
        isFriend = in.readInt();
        memberSince = in.readString();
        vessalEngineType = in.readString();
        vessalEngineMake = in.readString();
        vessalEngineNo = in.readString();
        vessalEngineSize = in.readString();
        user_avatar_map = in.readString();
        user_avatar_profile = in.readString();
        is_load_from_zip = in.readString();
    }

    /**
     * Returns 0 because the parcel holds only strings and one int, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes sixteen values, from userId first to is_load_from_zip last: seven strings, isFriend
     * as an int, then eight more strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(email);
        dest.writeString(name);
        dest.writeString(vesselName);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(vesselType);
        dest.writeInt(isFriend);
        dest.writeString(memberSince);
        dest.writeString(vessalEngineType);
        dest.writeString(vessalEngineMake);
        dest.writeString(vessalEngineNo);
        dest.writeString(vessalEngineSize);
        dest.writeString(user_avatar_map);
        dest.writeString(user_avatar_profile);
        dest.writeString(is_load_from_zip);
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor and
     * to allocate typed OnlineUser arrays.
     */
    @SuppressWarnings("unused")
    public static final Creator<OnlineUser> CREATOR = new Creator<OnlineUser>() {
        @Override
        public OnlineUser createFromParcel(Parcel in) {
            return new OnlineUser(in);
        }

        @Override
        public OnlineUser[] newArray(int size) {
            return new OnlineUser[size];
        }
    };
}
