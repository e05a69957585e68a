/*
 * Holds one user row parsed from a social-list JSON object. The constructor copies every field
 * once; optString and optInt give "" and 0 for missing keys, so no getter meets an absent key.
 * Only isFriend, status and selected change afterwards, through their setters.
 */
package com.dralenix.android.model;

import org.json.JSONObject;

/**
 * A user as the social lists give it: friends, pending requests (with their notes), search
 * results and a user's profile. The keys are those of OnlineUser. status ("Friend" or "Pending")
 * and selected are set by the screens.
 */
public class Friend {
    private final String user_id;
    private final String name;
    private final String vesselName;
    private final String notes;
    private final String user_avatar_profile;
    private final String vessalYear;
    private final String vessalMake;
    private final String vessalLength;
    private final String vessalEngineMake;
    private final String vessalEngineSize;
    /**
     * The only parsed field with a setter. It is 0 when the key is missing.
     */
    private int isFriend;
    /**
     * Starts as "" rather than null, so equals can be called on getStatus() before any screen sets
     * it.
     */
    private String status = "";
    private boolean selected;

    public Friend(JSONObject json) {
        user_id = json.optString("user_id");
        name = json.optString("name");
        vesselName = json.optString("vesselName");
        notes = json.optString("notes");
        // optInt gives 0 for a missing or non-numeric value, which getIsFriend reads as no
        // relation.
        isFriend = json.optInt("isFriend");
        JSONObject avatars = json.optJSONObject("user_avatars");
        // Read from the nested user_avatars object when the JSON has one, otherwise from a
        // top-level key of the same name. Either way, "0" is used when the key is missing.
        user_avatar_profile = avatars != null ? avatars.optString("user_avatar_profile", "0")
                : json.optString("user_avatar_profile", "0");
        vessalYear = json.optString("vessalYear");
        vessalMake = json.optString("vessalMake");
        vessalLength = json.optString("vessalLength");
        vessalEngineMake = json.optString("vessalEngineMake");
        vessalEngineSize = json.optString("vessalEngineSize");
    }

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getVesselName() {
        return vesselName;
    }

    /** The note sent with a friend request. */
    public String getNotes() {
        return notes;
    }

    public String getUser_avatar_profile() {
        return user_avatar_profile;
    }

    public String getVessalYear() {
        return vessalYear;
    }

    public String getVessalMake() {
        return vessalMake;
    }

    public String getVessalLength() {
        return vessalLength;
    }

    public String getVessalEngineMake() {
        return vessalEngineMake;
    }

    public String getVessalEngineSize() {
        return vessalEngineSize;
    }

    /** 0 none, 1 friends, 2 a request is pending. */
    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
