/*
 * Reduces a polyline of LatLng points to fewer points, either by recursive Douglas-Peucker
 * splitting or by one radial-distance pass. Both treat latitude and longitude as flat x/y degrees
 * and compare squared distances against sq_epsilon, so no square root is taken. Lists of fewer
 * than three points come back as an unchanged new list.
 */
package com.dralenix.android.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SitePolySmash {
    /**
     * Tolerance in degrees; both get_distance overloads return squared distances, so they are
     * compared against sq_epsilon, about 1e-14, not this value.
     */
    static final float epsilon = 0.0000001f;
    static final float sq_epsilon = epsilon * epsilon;

    static final String TAG = "SitePolySmash";

    public static List<LatLng> simplifyDouglasPeucker(List<LatLng> vertices) {
        List<LatLng> simplified = new ArrayList<>();
        int numPts = vertices.size();
        if (numPts < 3) {
            simplified.addAll(vertices);
            return simplified;
        }

        LatLng firstpt = vertices.get(0);
        LatLng lastpt  = vertices.get(numPts-1);

        double dmax = 0f;
        int max_idx = 0;
        for (int i = 1; i < numPts - 1; i++) {
            double d = get_distance(vertices.get(i), firstpt, lastpt);
            if (d > dmax) {
                max_idx = i;
                dmax = d;
            }
        }

        // A farthest point beyond tolerance must be kept, so the halves on either side of it are
        // simplified separately; otherwise every interior point is dropped. With five points and
        // the farthest at index 2, the halves are points 0-2 and 2-4, and the shared point is
        // removed once when they are joined.
        if (dmax > sq_epsilon) {
            List<LatLng> rec_results1, rec_results2;

            rec_results1 = simplifyDouglasPeucker(vertices.subList(0, max_idx + 1));
            rec_results2 = simplifyDouglasPeucker(vertices.subList(max_idx, numPts));

            // build the result list
            simplified.addAll(rec_results1);
            // remove the duplicated `max_idx` element, which exists in both rec_results's
            simplified.remove(simplified.size() - 1);
            simplified.addAll(rec_results2);

        } else {
            simplified.add(firstpt);
            simplified.add(lastpt);
        }

        return simplified;
    }

    public static List<LatLng> simplifyRadialDistance(List<LatLng> vertices) {
        List<LatLng> simplified = new ArrayList<>();
        LatLng prev = null;
        LatLng point = null;
        int numPts = vertices.size();

        if (numPts < 3) {
            simplified.addAll(vertices);
            return simplified;
        } else {
            prev = vertices.get(0);
            simplified.add(prev);
        }

        for (int i = 1; i < numPts; i++) {
            point = vertices.get(i);
            double d = get_distance(prev, point);
            if (d > sq_epsilon) {
                simplified.add(point);
                prev = point;
            }
        }
        // Appends the final input point if it was skipped, so the result ends at the original
        // endpoint's coordinates.
        if (!prev.equals(point)) {
            simplified.add(point);
        }
        return simplified;
    }

    private static double get_distance(LatLng pt1, LatLng pt2) {
        double dx, dy;

        dx = pt1.latitude - pt2.latitude;
        dy = pt1.longitude - pt2.longitude;

        return dx * dx + dy * dy;
    }

    /**
     * Squared distance from pt to the segment from start to end. t is pt's projection as a
     * fraction of the segment: above 1 measures to end, at or below 0 to start, and a zero-length
     * segment measures to start. Example: start (0,0), end (2,0), pt (1,1) gives t = 2/4 = 0.5,
     * nearest (1,0), result 1.
     */
    private static double get_distance(LatLng pt, LatLng start, LatLng end) {
        double x, y, dx, dy, t;

        x = pt.latitude;
        y = pt.longitude;
        dx = start.latitude;
        dy = start.longitude;
        double dxe, dye;
        dxe = end.latitude;
        dye = end.longitude;

        dxe -= dx;
        dye -= dy;
        if (dxe != 0 || dye!= 0) {
            t = ((x - dx) * dxe + (y - dy) * dye) / (dxe * dxe + dye * dye);

            if (t > 1.0f) {
                dx = end.latitude;
                dy = end.longitude;
            } else if (t > 0.0f) {
                dx += dxe * t;
                dy += dye * t;
            }
        }

        dx = x - dx;
        dy = y - dy;

        return dx * dx + dy * dy;
    }
}
