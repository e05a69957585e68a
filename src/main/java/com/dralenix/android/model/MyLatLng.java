package com.dralenix.android.model;

/**
 * A zone point and the colour its zone is drawn in.
 */
public class MyLatLng {
    private final double latitude;
    private final double longitude;
    private final int color;

    public MyLatLng(double latitude, double longitude, int color) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.color = color;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getColor() {
        return color;
    }
}
