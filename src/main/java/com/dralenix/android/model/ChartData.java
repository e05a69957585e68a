/*
 * Parses one chart sample from JSON: a time label, a numeric value stored under noaa, and an
 * optional wind direction.
 */
package com.dralenix.android.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartData {
    private String time;
    private float noaa;
    private float windDirection;


    public ChartData(JSONObject jsonObject) {
        try {
            this.time = jsonObject.getString("time");
            // The value is read as a string and then parsed, so "3.5" becomes 3.5f. A non-numeric
            // string throws NumberFormatException, which the JSONException handler does not catch.
            this.noaa = Float.parseFloat(jsonObject.getString("noaa"));

            // When the key is absent, wind direction keeps its default of 0.
            if (jsonObject.has("windDirection"))
                this.windDirection = Float.parseFloat(jsonObject.getString("windDirection"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public float getNoaa() {
        return noaa;
    }

    public void setNoaa(float noaa) {
        this.noaa = noaa;
    }

    public float getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(float windDirection) {
        this.windDirection = windDirection;
    }
}
