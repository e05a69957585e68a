/*
 * Room entity for one marker row, filled either from a JSON object or field by field through its
 * setters. The JSON constructor reads each key with the lenient opt getters, so a missing key
 * never throws: numbers fall back to 0 and text to "". Every field is private, which makes Room go
 * through the getter and setter pairs.
 */
package com.dralenix.android.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.json.JSONObject;

/**
 * One US aid to navigation from usa_aid_navigation.json, keyed by the column names. channelId
 * stays 0 so that SQLite assigns it on insert.
 */
@Entity
public class ChannelMarker {
    @PrimaryKey(autoGenerate = true)
    private int channelId;
    private int district;
    private String name;
    /**
     * Degrees, taken straight from the JSON; a missing value reads as 0, a point on the equator at
     * the prime meridian.
     */
    private double latitude;
    private double longitude;
    private String night_or_day;
    private String structure;
    private String characteristic;
    private int height;
    private int range;
    private String location;
    private String remarks;
    private String symbol;
    private String symbol_pin;

    /**
     * Lets rows be built without JSON, as when Room reads them back and fills them through the
     * setters.
     */
    public ChannelMarker() {
    }

    /** Numbers may arrive as numbers or as numeric strings. */
    public ChannelMarker(JSONObject json) {
        // optInt returns 0 when the key is absent or its value cannot be read as a number.
        district = json.optInt("district");
        name = json.optString("name");
        // Missing or unreadable coordinates fall back to 0 rather than NaN.
        latitude = json.optDouble("latitude", 0);
        longitude = json.optDouble("longitude", 0);
        night_or_day = json.optString("night_or_day");
        structure = json.optString("structure");
        characteristic = json.optString("characteristic");
        // optInt takes the integer part of a fractional value, so 12.7 is stored as 12.
        height = json.optInt("height");
        range = json.optInt("range");
        // optString gives "" for an absent key, so text columns built from JSON are never null for
        // missing keys.
        location = json.optString("location");
        remarks = json.optString("remarks");
        symbol = json.optString("symbol");
        symbol_pin = json.optString("symbol_pin");
    }

    /**
     * Room reaches private columns only through such a getter and setter pair, so each column
     * needs both under matching names.
     */
    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getNight_or_day() {
        return night_or_day;
    }

    public void setNight_or_day(String night_or_day) {
        this.night_or_day = night_or_day;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol_pin() {
        return symbol_pin;
    }

    public void setSymbol_pin(String symbol_pin) {
        this.symbol_pin = symbol_pin;
    }
}
