/*
 * Checks Utils' kilometre-based range box, speed and distance helpers, measuring with
 * Location.distanceBetween. meters gives the distance in metres between two points. fix builds
 * fixes on one meridian, so only latitude and timestamp differ between them.
 */
package com.dralenix.android.utils;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static float meters(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    private static Location fix(double lat, long time) {
        Location l = new Location("gps");
        l.setLatitude(lat);
        l.setLongitude(-82.63);
        l.setTime(time);
        return l;
    }

    @Test
    public void theRangeBoxReachesTheGivenDistanceEachWay() {
        double lat = 27.76, lng = -82.63;
        // N and S move only the latitude, and E and W only the longitude. Each edge must land
        // within 50 m of 10 km from the centre.
        assertEquals(10000, meters(lat, lng, Utils.newLatFromKmToNPosition(lat, 10), lng), 50);
        assertEquals(10000, meters(lat, lng, Utils.newLatFromKmToSPosition(lat, 10), lng), 50);
        assertEquals(10000, meters(lat, lng, lat, Utils.newLngFromKmToEPosition(lat, lng, 10)), 50);
        assertEquals(10000, meters(lat, lng, lat, Utils.newLngFromKmToWPosition(lat, lng, 10)), 50);
    }

    @Test
    public void speedIsShownInTheUsersUnit() {
        // 1000 m in 100 s: 10 m/s.
        Location before = fix(27.76, 1_000_000);
        // 1000.0 / 6371000 radians is 1000 m of arc on a 6371 km sphere. On the WGS84 ellipsoid
        // that Location uses, this step measures about 997 m at this latitude.
        Location after = fix(27.76 + Math.toDegrees(1000.0 / 6371000), 1_100_000);
        // The expected 36, 20 and 23 fit km/h, knots and mph for about 9.97 m/s (35.9, 19.4,
        // 22.3), each taken up to the next whole number.
        assertEquals(36, Utils.getSpeed("0", after, before));
        assertEquals(20, Utils.getSpeed("1", after, before));
        assertEquals(23, Utils.getSpeed("2", after, before));
        assertEquals(0, Utils.getSpeed("1", before, after));
        assertEquals(0, Utils.getSpeed("1", after, fix(after.getLatitude(), 1_000_000)));
    }

    @Test
    public void distancesAreWholeUnits() {
        assertEquals("2", Utils.getDistance("0", 2500));
        assertEquals("1", Utils.getDistance("1", 1852));
        // 1851 m, just under one nautical mile, reads as 0, so distances are cut down to whole
        // units. 5000 m is about 3.1 miles.
        assertEquals("0", Utils.getDistance("1", 1851));
        assertEquals("3", Utils.getDistance("2", 5000));
    }
}
