/*
 * Tests POIsDAO on an in-memory Room KnowWakeDatabase, built fresh for each test and closed after
 * it, so no rows carry over. Rows go in through the DAO's insert methods and come back through its
 * LiveData queries via value(), which observes and idles the main looper. POIs are built from JSON
 * shaped like the server's listing, then wrapped in KWPOI or HistoryPOI. The tests cover
 * bounding-box and category queries, favourites, field round trips, category replacement and
 * history ordering.
 */
package com.dralenix.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.dralenix.android.model.POI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class POIsDAOTest {
    /**
     * poi() puts each of these keys into the listing with an empty value, so every one is present
     * before the few fields the tests check are set.
     */
    private static final String[] REQUIRED_LISTING_KEYS = ("depth fuel phone ramps restrooms state structure website"
            + " bridge_type bridge_height bridge_vhf bridge_schedule bridge_notes fuel_price1 fuel_price2 fuel_price3"
            + " fuel_price_type1 fuel_price_type2 fuel_price_type3 business_ads business_claim business_facebook"
            + " business_insta business_twitter business_youtube features lazy_location_img lazy_location_button"
            + " lazy_location_credit lazy_location_blog_url").split(" ");

    private KnowWakeDatabase db;
    private POIsDAO dao;

    @Before
    public void open() {
        // allowMainThreadQueries lets the test thread run queries. The executor runs Room's
        // background work, including LiveData refreshes, on the calling thread, so value() sees
        // results after a single idle.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), KnowWakeDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        dao = db.poIsDAO();
    }

    @After
    public void close() {
        db.close();
    }

    /** The value a screen observing the LiveData receives. */
    private static <T> T value(LiveData<T> data) {
        // Every emission is recorded, and idling the main looper delivers the pending ones. The
        // last value is taken as current; if nothing was emitted, get(-1) throws
        // IndexOutOfBoundsException.
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        shadowOf(Looper.getMainLooper()).idle();
        return seen.get(seen.size() - 1);
    }

    /** A POI as the server sends it (listing_combine.php, all_pois.json). */
    private static POI poi(String id, String categoryId, double lat, double lng) throws JSONException {
        JSONObject listing = new JSONObject();
        for (String key : REQUIRED_LISTING_KEYS) {
            listing.put(key, "");
        }
        // Only these listing fields have values the tests check: the menu link, the ramp price
        // time, and one additionalData entry titled Slips with value 40.
        listing.put("menu_link", "https://menu.example/" + id).put("ramp_prices_updated", "2025-05-01 09:30:00")
                .put("additionalData", new JSONArray().put(new JSONObject().put("title", "Slips").put("value", "40")));
        // Coordinates are sent as strings, as in the server's JSON; category_id decides which
        // category filter finds the POI.
        return new POI(new JSONObject().put("Category", "Marinas").put("category_id", categoryId).put("ID", id)
                .put("latitude", String.valueOf(lat)).put("longitude", String.valueOf(lng)).put("Name", "Place " + id)
                .put("type", "").put("typelist", "").put("ListingData", listing));
    }

    private static List<String> ids(List<KWPOI> pois) {
        List<String> ids = new ArrayList<>();
        for (KWPOI p : pois) {
            ids.add(p.getId());
        }
        return ids;
    }

    @Test
    public void poisAreFoundInTheBoxByCategoryAndFavouritesApart() throws Exception {
        // POI 2 is north of the box at 27.96, and POI 4 is inside the box but in category 3, so
        // each query below leaves out a known row.
        dao.insertAll(Arrays.asList(new KWPOI(poi("1", "12", 27.76, -82.63)), new KWPOI(poi("2", "12", 27.96, -82.63)),
                new KWPOI(poi("3", "20", 27.74, -82.65)), new KWPOI(poi("4", "3", 27.75, -82.64))));

        // The box spans latitude 27.7 to 27.8 and longitude -82.7 to -82.6. With {12} only POI 1
        // matches: 2 lies outside, and 3 and 4 are other categories.
        assertEquals(Arrays.asList("1"), ids(value(dao.loadInRange(new String[]{"12"}, 27.7, 27.8, -82.7, -82.6))));
        // Adding category 20 brings in POI 3 at 27.74, -82.65; the ids are compared as sets, so
        // row order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("1", "3")),
                new HashSet<>(ids(value(dao.loadInRange(new String[]{"12", "20"}, 27.7, 27.8, -82.7, -82.6)))));

        KWPOI favourite = value(dao.getPOI("3"));
        // The flag is set on the copy read back from the database and stored with update.
        favourite.favorite = true;
        dao.update(favourite);
        assertEquals(Arrays.asList("3"), ids(value(dao.loadFavoritPOIs())));
        // The count includes all four rows, whatever their box or category.
        assertEquals(4, (int) value(dao.getCountPOI()));
    }

    @Test
    public void aStoredPoiKeepsItsCardFieldsThroughTheMapCluster() throws Exception {
        dao.insert(new KWPOI(poi("1", "12", 27.76, -82.63)));

        // The map shows a stored POI as new POI(kwpoi), and stores new KWPOI(item.getPOI()) when
        // its card opens.
        KWPOI again = new KWPOI(new POI(value(dao.getPOI("1"))));
        // Converted to POI and back to KWPOI, as the map does. The menu link, additionalData title
        // and value, ramp price time and latitude must survive both conversions.
        assertEquals("https://menu.example/1", again.getMenu_link());
        // The single additionalData entry comes back as its title and value strings.
        assertEquals("Slips", again.getDataTitles());
        assertEquals("40", again.getDataValues());
        assertEquals("2025-05-01 09:30:00", again.getRamp_prices_updated());
        assertEquals(27.76, again.getLatitude(), 0);
    }

    @Test
    public void channelMarkersAndStationsAreFoundInTheBox() throws Exception {
        // District and coordinates arrive as numbers in one marker and as strings in another. The
        // third marker has no district and sits far south at 26.5.
        dao.insert(Arrays.asList(
                new ChannelMarker(new JSONObject().put("district", 7).put("name", "Light 8").put("latitude", 27.76)
                        .put("longitude", -82.628).put("height", "16").put("range", 3)),
                new ChannelMarker(new JSONObject().put("district", "7").put("name", "Buoy 1").put("latitude", "27.759")
                        .put("longitude", "-82.64")),
                new ChannelMarker(new JSONObject().put("name", "Far").put("latitude", 26.5).put("longitude", -82.63))));
        List<ChannelMarker> markers = value(dao.loadChannelMarkersInRange(27.7, 27.8, -82.7, -82.6));
        // Only the two markers near 27.76 fall inside the box.
        assertEquals(2, markers.size());
        // No JSON field sets a channel id, yet the stored ids are non-zero and differ from each
        // other.
        assertNotEquals(0, markers.get(0).getChannelId());
        assertNotEquals(markers.get(0).getChannelId(), markers.get(1).getChannelId());
        // Height "16" reads back as the int 16, and the string district "7" as 7; index 0 is Light
        // 8 in the query's order.
        assertEquals(16, markers.get(0).getHeight());
        assertEquals(7, markers.get(1).getDistrict());

        // The second station has no id, and the third lies north of the box at 27.9783.
        dao.insertStations(Arrays.asList(
                new WxStation(new JSONObject().put("id", "8726520").put("name", "St. Petersburg").put("lat", 27.7606)
                        .put("lng", -82.6269)),
                new WxStation(new JSONObject().put("name", "No id").put("lat", 27.75).put("lng", -82.65)),
                new WxStation(new JSONObject().put("id", "8726724").put("lat", 27.9783).put("lng", -82.8317))));
        // St. Petersburg and the station without an id fall in the box, so a station with no id is
        // still stored.
        assertEquals(2, value(dao.loadWxStationssInRange(27.7, 27.8, -82.7, -82.6)).size());
        // All three rows are stored, including the one outside the box.
        assertEquals(3, value(dao.loadAllWxStations()).size());
    }

    private static POICategory category(String id, String name, JSONArray formFields) throws JSONException {
        // Only ID, Name and form_fields differ between calls; every other column gets a fixed
        // value.
        return new POICategory(new JSONObject().put("ID", id).put("Name", name).put("sub_id", "").put("sort_order", "1")
                .put("isReview", "1").put("isSubCat", "0").put("isClaim", "1").put("details_icon", "")
                .put("pin_icon", "").put("pin_icon_locations", "").put("poi_logo", "").put("form_fields", formFields));
    }

    @Test
    public void categoriesAreReplacedOnUpdateWithTheirFormFields() throws Exception {
        // The first list has categories 3 and 12 with no form fields.
        dao.insertPOICategories(Arrays.asList(category("3", "Fuel", new JSONArray()), category("12", "Marinas", new JSONArray())));

        // UpdateResources, on a newer category list.
        dao.deleteAllPOICategories();
        // The newer list has only category 3, renamed, with two form fields whose flags are the
        // strings "1" and "0".
        dao.insertPOICategories(Arrays.asList(category("3", "Fuel Docks", new JSONArray()
                .put(new JSONObject().put("input_type", "textfield").put("input_title", "Phone").put("input_name", "phone")
                        .put("options", "").put("required", "1").put("number_only", "1"))
                .put(new JSONObject().put("input_type", "dropdown").put("input_title", "Open").put("input_name", "open")
                        .put("options", "All year,Seasonal").put("required", "0").put("number_only", "0")))));

        // Because everything was deleted first, category 12 is gone rather than kept beside the
        // new list.
        assertEquals(1, value(dao.getPOICategories()).size());
        POICategory fuel = value(dao.getPOICategory("3"));
        assertEquals("Fuel Docks", fuel.getName());
        // AddPOIDetailActivity builds its form from these.
        JSONArray fields = new JSONArray(fuel.getForm_fields());
        // form_fields is stored as JSON text and parsed back here; index 0 is Phone and index 1 is
        // Open, in the order they were put.
        FormField phone = new FormField(fields.getJSONObject(0));
        FormField open = new FormField(fields.getJSONObject(1));
        assertEquals("textfield", phone.getInputType());
        // "1" reads as true and "0" as false for both required and number_only.
        assertTrue(phone.isRequired() && phone.isNumberOnly());
        assertTrue(!open.isRequired() && !open.isNumberOnly());
        // Dropdown options are one comma-separated string: "All year,Seasonal" gives two entries.
        assertEquals(Arrays.asList("All year", "Seasonal"), Arrays.asList(open.getOptions().split(",")));
    }

    @Test
    public void historyKeepsOneRowAPlaceNewestFirst() throws Exception {
        // searchedOn only orders the rows: place 1 is searched at 1 and again at 3, and place 2 at
        // 2.
        HistoryPOI first = new HistoryPOI(poi("1", "12", 27.76, -82.63));
        first.searchedOn = 1;
        HistoryPOI second = new HistoryPOI(poi("2", "20", 27.74, -82.65));
        second.searchedOn = 2;
        HistoryPOI firstAgain = new HistoryPOI(poi("1", "12", 27.76, -82.63));
        firstAgain.searchedOn = 3;
        dao.insertHistory(first);
        dao.insertHistory(second);
        dao.insertHistory(firstAgain);

        List<HistoryPOI> history = value(dao.getHistory());
        // Two rows, not three: the second insert for place 1 leaves a single row for it.
        assertEquals(2, history.size());
        // Place 1 comes first because its newest search (3) is later than place 2's (2), and its
        // coordinates survive the replacement.
        assertEquals("1", history.get(0).getId());
        assertEquals(27.76, history.get(0).getLatitude(), 0);
    }
}
