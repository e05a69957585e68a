package com.dralenix.android.model;

import org.json.JSONObject;

/**
 * A place the user asked to add, waiting for review (listing_request.php?mode=list).
 */
public class PendingPOI {
    private final String id;
    private final double latitude;
    private final double longitude;
    private final String poi_pin;

    public PendingPOI(JSONObject json) {
        id = json.optString("id");
        latitude = json.optDouble("lat", 0);
        longitude = json.optDouble("lon", 0);
        poi_pin = json.optString("poi_pin");
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The pin image, a file in the app's files directory. */
    public String getPoi_pin() {
        return poi_pin;
    }
}
