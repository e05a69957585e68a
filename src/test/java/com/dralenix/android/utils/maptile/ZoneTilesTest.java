/*
 * Reads the bundled routes.plist asset with PListParser and turns each zone into a ring of
 * MyLatLng points coloured by zone type. It then checks that CustomTileProvider returns a drawn
 * tile where a ring passes and NO_TILE elsewhere. rings fills the caller's set with each zone type
 * it meets, and the first test compares that set with the expected types. The second test feeds
 * small XML strings through read to show how scalars, a missing key and a non-plist document are
 * handled.
 */
package com.dralenix.android.utils.maptile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dralenix.android.model.MyLatLng;
import com.dralenix.android.utils.plist.PListArray;
import com.dralenix.android.utils.plist.PListDict;
import com.dralenix.android.utils.plist.PListException;
import com.dralenix.android.utils.plist.PListParser;
import com.google.android.gms.maps.model.TileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class ZoneTilesTest {

    /** The rings MapActivity.drawWakeZones builds from the zones, each point coloured here by its zone type. */
    private static ArrayList<ArrayList<MyLatLng>> rings(PListArray zones, Set<Integer> types) {
        ArrayList<ArrayList<MyLatLng>> polylines = new ArrayList<>();
        for (int i = 0; i < zones.size(); i++) {
            ArrayList<MyLatLng> ring = new ArrayList<>();
            // getInt gives 0 for a missing zonetype, as the last test shows, so such a zone would
            // enter the set as type 0.
            int zonetype = zones.getPListDict(i).getInt("zonetype");
            types.add(zonetype);
            for (int j = 0; j < zones.getPListDict(i).getPListArray("coordinates").size(); j++) {
                String sLat = zones.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("lat");
                String sLng = zones.getPListDict(i).getPListArray("coordinates").getPListDict(j).getString("long");
                // ORing the type into 0xff000000 makes an opaque colour with the type in the low
                // bits; type 20 gives 0xff000014.
                ring.add(new MyLatLng(Double.parseDouble(sLat), Double.parseDouble(sLng), 0xff000000 | zonetype));
            }
            polylines.add(ring);
        }
        return polylines;
    }

    @Test
    public void theBundledZonesAreReadAndDrawnIntoTheirTiles() throws Exception {
        // Robolectric serves the app's assets here. The cast expects the plist's root element to
        // be a dict.
        PListDict root = (PListDict) PListParser.parse(RuntimeEnvironment.getApplication().getAssets().open("routes.plist"));
        Set<Integer> types = new TreeSet<>();
        ArrayList<ArrayList<MyLatLng>> polylines = rings(root.getPListArray("zones"), types);
        // Every type drawWakeZones colours: 0 to 14 and 20 to 28.
        Set<Integer> drawn = new TreeSet<>();
        for (int t = 0; t <= 28; t++) {
            if (t <= 14 || t >= 20) {
                drawn.add(t);
            }
        }
        // Equal sets: the asset must hold every listed type and no other, so none from 15 to 19 or
        // above 28.
        assertEquals(drawn, types);

        // Rings with no or one point, as drawWakeZones may add, are passed over.
        polylines.add(new ArrayList<>());
        ArrayList<MyLatLng> single = new ArrayList<>();
        single.add(new MyLatLng(27.6, -82.62, 0xffff0000));
        polylines.add(single);
        CustomTileProvider provider = new CustomTileProvider(polylines, 0xff00ff00);

        // The first zone's corner (27.6000, -82.6200) lies in tile x 4431, y 6884 at zoom 14, and
        // its edge runs into the tile to the east; nothing lies far east of the zones.
        assertEquals(256, provider.getTile(4431, 6884, 14).width);
        assertNotSame(TileProvider.NO_TILE, provider.getTile(4432, 6884, 14));
        // One tile at zoom 14 spans 360 / 16384 ≈ 0.022 degrees of longitude, so x 4440 lies about
        // 0.2 degrees east of the corner, and y 6890 six tiles south.
        assertSame(TileProvider.NO_TILE, provider.getTile(4440, 6884, 14));
        assertSame(TileProvider.NO_TILE, provider.getTile(4431, 6890, 14));
    }

    private static PListDict read(String xml) throws PListException {
        return (PListDict) PListParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void scalarsReadAsTextAndAMissingZoneTypeAsZero() throws Exception {
        PListDict zone = read("<plist><dict><key>coordinates</key><array><dict><key>lat</key><real>27.5</real>"
                + "<key>long</key><integer>-82</integer></dict></array><key>closed</key><true/></dict></plist>");
        assertEquals("27.5", zone.getPListArray("coordinates").getPListDict(0).getString("lat"));
        assertEquals("-82", zone.getPListArray("coordinates").getPListDict(0).getString("long"));
        assertEquals("true", zone.getString("closed"));
        assertEquals(0, zone.getInt("zonetype"));
        // An HTML page is not a plist, so parse must throw PListException, with the underlying
        // error kept as its cause.
        try {
            read("<html><body>Not found</body></html>");
            fail();
        } catch (PListException expected) {
            assertTrue(expected.getCause() != null);
        }
    }
}
