/*
 * Holds a route as a total distance, departure and arrival times, a duration, a speed and an
 * ordered list of LatLng points. The constructor reads the first feature of a GeoJSON-style object
 * with properties and a coordinates array. createFromDirection instead walks a routes, legs and
 * steps structure and decodes each step's encoded polyline through decodePoly. Neither parser sets
 * speed, and both swallow failures, keeping whatever was filled before the error.
 */
package com.dralenix.android.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SeaRoute {

    private long distance;
    private long departure;
    private long arrival; //date time milis
    private long duration; // in seconds
    private float speed;
    private List<LatLng> coordinates;

    public SeaRoute() {}

    /**
     * Only the first entry of features is used. Its coordinate pairs come as [longitude,
     * latitude], so index 1 is read as latitude and index 0 as longitude; for example, [151.2,
     * -33.8] becomes LatLng(-33.8, 151.2). If parsing fails before the list is created,
     * coordinates stays null.
     */
    public SeaRoute(JSONObject jsonObject) {
        try {
            JSONObject jsonObjectFeature = jsonObject.getJSONArray("features").getJSONObject(0);
            distance = jsonObjectFeature.getJSONObject("properties").getLong("distance");
            departure = jsonObjectFeature.getJSONObject("properties").getLong("departure");
            arrival = jsonObjectFeature.getJSONObject("properties").getLong("arrival");
            duration = jsonObjectFeature.getJSONObject("properties").getLong("duration");

            JSONArray jsonPoints = jsonObjectFeature.getJSONObject("geometry").getJSONArray("coordinates");
            coordinates = new ArrayList<>();
            for (int i = 0; i < jsonPoints.length(); i++) {
                double latitude = jsonPoints.getJSONArray(i).getDouble(1);
                double longitude = jsonPoints.getJSONArray(i).getDouble(0);
                LatLng latLng = new LatLng(latitude, longitude);
                coordinates.add(latLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts every total at zero with an empty list. It then adds the distance and duration value
     * of each step in every leg of every route, appending each decoded polyline so the points stay
     * in step order. departure stays 0. Any exception is ignored, and the partly filled route is
     * returned.
     */
    public static SeaRoute createFromDirection(JSONObject jsonObject) {
        SeaRoute route = new SeaRoute();

        route.distance = 0;
        route.departure = 0;
        route.arrival = 0;
        route.duration = 0;
        route.coordinates = new ArrayList<>();
        try {
            JSONArray jRoutes = jsonObject.getJSONArray("routes");

            /* Traversing all routes */
            for (int i=0;i<jRoutes.length();i++) {
                JSONArray jLegs = ( (JSONObject)jRoutes.get(i)).getJSONArray("legs");

                /* Traversing all legs */
                for(int j=0;j<jLegs.length();j++) {
                    JSONArray jSteps = ( (JSONObject)jLegs.get(j)).getJSONArray("steps");

                    /* Traversing all steps */
                    for(int k=0;k<jSteps.length();k++){
                        route.distance += jSteps.getJSONObject(k).getJSONObject("distance").getLong("value");
                        route.duration += jSteps.getJSONObject(k).getJSONObject("duration").getLong("value");
                        String polyline = (String)((JSONObject)((JSONObject)jSteps.get(k)).get("polyline")).get("points");
                        List<LatLng> list = decodePoly(polyline);
                        route.coordinates.addAll(list);
                    }
                    // Recomputed after each leg from the running total, converting seconds to
                    // milliseconds. For example, 90 seconds gives now plus 90000, and the last
                    // leg's value covers every step read so far.
                    route.arrival = System.currentTimeMillis() + route.duration * 1000;
                }
            }
        } catch (Exception e){ }
        return route;
    }

    /**
     * Method to decode polyline points
     */
    private static List<LatLng> decodePoly(String encoded) {

        List<LatLng> poly = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        // Each pass reads one latitude delta and then one longitude delta. A string that ends in
        // the middle of a pair makes charAt throw.
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // For example, 'A' (65) gives b = 2 with no continuation bit, so result is 2, dLat is
            // 1, and latitude moves by 0.00001 degrees. '@' (64) gives result 1, which is odd, so
            // dLat = ~0 = -1.
            int dLat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dLat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dLng;

            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }

        return poly;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public long getDeparture() {
        return departure;
    }

    public void setDeparture(long departure) {
        this.departure = departure;
    }

    public long getArrival() {
        return arrival;
    }

    public void setArrival(long arrival) {
        this.arrival = arrival;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public List<LatLng> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(List<LatLng> coordinates) {
        this.coordinates = coordinates;
    }
}
