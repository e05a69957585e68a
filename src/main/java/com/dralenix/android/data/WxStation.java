package com.dralenix.android.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * A weather station, or a searched place that has only a location and no id. The field names are
 * the JSON keys Gson reads search results by, and the column names.
 */
@Entity
public class WxStation {
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private double lat;
    private double lng;
    private String source;
    private String pin_icon;
    private String location;

    public WxStation() {
    }

    /** A station with no id is keyed by its position, so that it can still be stored. */
    public WxStation(JSONObject json) {
        name = json.optString("name");
        lat = json.optDouble("lat", 0);
        lng = json.optDouble("lng", 0);
        source = json.optString("source");
        pin_icon = json.optString("pin_icon");
        location = json.optString("location");
        id = json.optString("id");
        if (id.isEmpty()) {
            id = lat + "," + lng;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPin_icon() {
        return pin_icon;
    }

    public void setPin_icon(String pin_icon) {
        this.pin_icon = pin_icon;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
