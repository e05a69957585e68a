/*
 * Parses a saved location from JSON. The id, coordinates and owner stay fixed, while name and
 * notes can be changed in place through their setters.
 */
package com.dralenix.android.model;

import org.json.JSONObject;

/**
 * A saved spot of location_request.php, also shared in chat messages.
 */
public class PrivateLocation {
    private final String loc_id;
    private String name;
    private String notes;
    private final double latitude;
    private final double longitude;
    private final String userId;

    public PrivateLocation(JSONObject json) {
        loc_id = json.optString("loc_id");
        name = json.optString("name");
        notes = json.optString("notes");
        // optDouble falls back to 0 when the key is missing or the value is not a number, so a
        // malformed row lands at 0,0 instead of throwing.
        latitude = json.optDouble("lat", 0);
        longitude = json.optDouble("lon", 0);
        userId = json.optString("user_id");
    }

    public String getLoc_id() {
        return loc_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The owner. */
    public String getUserId() {
        return userId;
    }
}
