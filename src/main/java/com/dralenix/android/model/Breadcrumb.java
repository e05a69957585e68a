/*
 * Holds one recorded track: identifying strings, timing and distance as text, the ordered list of
 * map points, a display flag and the map polyline drawn for it. Instances come either from a
 * server JSON object or by copying another instance. Both paths start with the flag off and leave
 * the polyline null, so a polyline exists only after a caller stores one through its setter.
 */
package com.dralenix.android.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * model class for breadcrumb.
 *
 */
public class Breadcrumb
{
    private String user_id;
    private String id;
    private String name;
    private String datetime;
    private String start_time;
    private String stop_time;
    private String distance;
    private boolean enable;
    private List<LatLng> listings;
    private Polyline polyLine;

    /**
     * Copies every field except the polyline, which stays null, and resets enable to false even if
     * the source had it on. The point list is a new ArrayList holding the same LatLng objects, so
     * adding or removing points on one copy leaves the other unchanged. The source must have a
     * non-null point list, or the ArrayList copy throws NullPointerException.
     */
    public Breadcrumb (Breadcrumb bdc){
        this.user_id = bdc.getUser_id();
        this.id = bdc.getId();
        this.name = bdc.getName();
        this.datetime = bdc.getDatetime();
        this.start_time = bdc.getStart_time();
        this.stop_time = bdc.getStop_time();
        this.distance = bdc.getDistance();
        this.enable = false;
        this.listings = new ArrayList<>(bdc.getListings());
    }

    /**
     * Every key is required and read with getString or getJSONArray. A missing key, or a lat or
     * lon that does not parse as a double, is caught and printed. Fields assigned before the
     * failure keep their values and later ones stay null. If the failure happens inside the loop,
     * listings holds only the points parsed before it.
     */
    public Breadcrumb (JSONObject json){

        try {
            this.user_id = json.getString("user_id");
            this.id = json.getString("id");
            this.name = json.getString("name");
            this.datetime = json.getString("datetime");
            this.start_time = json.getString("start_time");
            this.stop_time = json.getString("stop_time");
            this.distance = json.getString("distance");
            this.enable = false;
            JSONArray listings = json.getJSONArray("listings");
            this.listings = new ArrayList<>();
            // Each array element must be an object whose lat and lon are read as strings and then
            // parsed, so {"lat":"12.5","lon":"-3.25"} becomes LatLng(12.5, -3.25). Points are
            // added in array order, which keeps the track sequence.
            for(int i = 0; i < listings.length(); i++)
            {
                double lat = Double.parseDouble(listings.getJSONObject(i).getString("lat"));
                double lon = Double.parseDouble(listings.getJSONObject(i).getString("lon"));
                LatLng point = new LatLng(lat, lon);
                this.listings.add(point);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the live list, not a copy, so callers that change it change this track.
     */
    public List<LatLng> getListings() {
        return listings;
    }

    public void setListings(List<LatLng> listings) {
        this.listings = listings;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Polyline getPolyLine() {
        return polyLine;
    }

    public void setPolyLine(Polyline polyLine) {
        this.polyLine = polyLine;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
