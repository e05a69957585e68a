/*
 * Copies a review's fields out of a JSON object once and keeps no reference to the JSON.
 */
package com.dralenix.android.model;

import org.json.JSONObject;

/**
 * A user's review of a POI, from reviews.php.
 */
public class Review {
    private final String vesselName;
    private final String user_name;
    private final String user_email;
    private final String review_text;
    private final String rating;

    public Review(JSONObject json) {
        vesselName = json.optString("vesselName");
        user_name = json.optString("user_name");
        user_email = json.optString("user_email");
        review_text = json.optString("review_text");
        // A missing rating reads as "0", while the other fields read as "" when missing, so the
        // rating can still be parsed as a number and gives no stars.
        rating = json.optString("rating", "0");
    }

    public String getVesselName() {
        return vesselName;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getReview_text() {
        return review_text;
    }

    /** The number of stars, as text. */
    public String getRating() {
        return rating;
    }
}
