package com.dralenix.android.model;

/**
 * The user's position when the AR screen fetched its POIs. EMPTY_GEOLOCATION means none yet.
 */
public class Geolocation {
    public static final Geolocation EMPTY_GEOLOCATION = new Geolocation("", "");

    private final String latitude;
    private final String longitude;

    public Geolocation(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
