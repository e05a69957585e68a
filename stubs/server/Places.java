/* STAND-IN, not part of the app: part of the backend stand-in server (see BackendServer.java). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import server.BackendServer.Blob;
import server.BackendServer.Fail;
import server.BackendServer.Req;

import static server.Store.obj;
import static server.Store.str;

/** POIs and their categories, favourites, reviews, requests and claims; saved spots; crowd reports; trips; downloads. */
final class Places {
    static final String[] LISTING_KEYS = {"depth", "fuel", "phone", "ramps", "restrooms", "state", "structure", "website",
            "bridge_type", "bridge_height", "bridge_vhf", "bridge_schedule", "bridge_notes", "fuel_price1", "fuel_price2",
            "fuel_price3", "fuel_price_type1", "fuel_price_type2", "fuel_price_type3", "business_ads", "business_claim",
            "business_facebook", "business_insta", "business_twitter", "business_youtube", "features", "lazy_location_img",
            "lazy_location_button", "lazy_location_credit", "lazy_location_blog_url", "vhf_channel", "ads_img", "menu_link",
            "fuel_prices_updated", "ramp_prices_updated", "boat_ramp_fees", "boat_ramp_fees_type",
            "fuel_type_measurement1", "fuel_type_measurement2", "fuel_type_measurement3", "business_logo", "business_logo_pin"};
    private static final Pattern ICON = Pattern.compile("[\\w.-]+\\.png");
    private static final Pattern HOURS = Pattern.compile("(\\d+)\\s*hour");

    private Places() {
    }

    // ---- POIs and categories -------------------------------------------------------------------

    /** A POI with every key the app requires (defaults "" / 0), its Category name taken from category_id. */
    static JsonObject completePoi(JsonObject seed) {
        JsonObject poi = seed.deepCopy();
        for (String k : new String[]{"ID", "Name", "category_id", "latitude", "longitude", "type", "typelist", "fuel_icon"}) {
            poi.addProperty(k, str(poi, k));
        }
        poi.addProperty("Category", categoryName(str(poi, "category_id")));
        poi.addProperty("reviewCount", poi.has("reviewCount") ? poi.get("reviewCount").getAsInt() : 0);
        poi.addProperty("isFuel", poi.has("isFuel") ? poi.get("isFuel").getAsInt() : 0);
        JsonObject data = poi.has("ListingData") ? poi.getAsJsonObject("ListingData") : new JsonObject();
        for (String k : LISTING_KEYS) {
            data.addProperty(k, str(data, k));
        }
        data.addProperty("subscription_status", data.has("subscription_status") ? data.get("subscription_status").getAsInt() : 0);
        for (String k : new String[]{"amenities", "certifications", "services", "additionalData"}) {
            if (!data.has(k)) {
                data.add(k, new JsonArray());
            }
        }
        poi.add("ListingData", data);
        return poi;
    }

    static String categoryName(String id) {
        JsonObject c = Store.find(Store.categoriesFile.getAsJsonArray("poi"), "ID", id);
        return c == null ? "" : str(c, "Name");
    }

    static JsonObject poi(String id) {
        JsonObject poi = Store.pois.get(id);
        if (poi == null) {
            throw new Fail(404, "Unknown POI " + id);
        }
        return poi;
    }

    static String poiVersion() {
        return Store.version(Store.poisFile.toString()) + "." + Store.poiChanges;
    }

    static JsonArray poiCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.categoriesFile.getAsJsonArray("poi")) {
            JsonObject c = e.getAsJsonObject();
            String icon = str(c, "icon");
            out.add(obj("ID", str(c, "ID"), "Name", str(c, "Name"), "sub_id", "0", "sort_order", str(c, "sort_order"),
                    "isReview", str(c, "isReview"), "isSubCat", "0", "isClaim", str(c, "isClaim"),
                    "details_icon", icon + "_details.png", "pin_icon", icon + "_pin.png",
                    "pin_icon_locations", icon + "_pin_loc.png", "poi_logo", icon + "_logo.png",
                    "form_fields", Store.categoriesFile.get("form_fields").deepCopy()));
        }
        return out;
    }

    static JsonArray csCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.categoriesFile.getAsJsonArray("cs")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String icon = str(c, "icon");
            c.remove("icon");
            c.addProperty("image", icon + "_logo.png");
            c.addProperty("cs_logo", icon + "_logo.png");
            c.addProperty("cs_pin", icon + "_pin.png");
            c.addProperty("cs_uber_pin", icon + "_uber.png");
            out.add(c);
        }
        return out;
    }

    static JsonArray csSubCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.categoriesFile.getAsJsonArray("cs_sub")) {
            JsonObject c = e.getAsJsonObject();
            out.add(obj("ID", str(c, "ID"), "category_id", str(c, "category_id"),
                    "Category", str(csCategory(str(c, "category_id")), "Name"), "Sub Category", str(c, "Sub Category"),
                    "cs_logo", str(c, "icon") + "_logo.png", "cs_pin", str(c, "icon") + "_pin.png"));
        }
        return out;
    }

    static JsonObject csCategory(String id) {
        JsonObject c = Store.find(Store.categoriesFile.getAsJsonArray("cs"), "ID", id);
        if (c == null) {
            throw new Fail(400, "Unknown category " + id);
        }
        return c;
    }

    /** listing_combine.php: POIs of the chosen categories near a place, or a search by name. */
    static JsonObject listings(Req r) {
        double lat = Store.num(r.get("lat"), Double.NaN);
        double lng = Store.num(r.get("long"), Double.NaN);
        boolean near = !Double.isNaN(lat) && !Double.isNaN(lng);
        List<JsonObject> found = new ArrayList<>();
        if (r.q.containsKey("id")) {
            Set<String> ids = new HashSet<>(List.of(r.get("id").split(",")));
            double km = Store.num(r.get("distance"), 40);
            for (JsonObject poi : Store.pois.values()) {
                if (ids.contains(str(poi, "category_id")) && near && distance(poi, lat, lng) <= km) {
                    found.add(poi);
                }
            }
            return Store.list(found);
        }
        String title = r.get("title");
        for (JsonObject poi : Store.pois.values()) {
            if (Store.contains(str(poi, "Name"), title)) {
                found.add(poi);
            }
        }
        if (near) {
            found.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        }
        JsonArray places = new JsonArray();
        for (JsonObject p : Outside.places(title, lat, lng)) {
            places.add(obj("formatted_address", str(p, "name"), "location_lat", p.get("lat"), "location_lng", p.get("lng")));
        }
        JsonArray events = new JsonArray();
        for (JsonElement e : (JsonArray) Store.withBase(Store.poisFile.get("permanent"), r.base)) {
            JsonObject p = e.getAsJsonObject();
            if (Store.contains(str(p, "name"), title)) {
                events.add(obj("name", str(p, "name"), "pin_icon", str(p, "pin_icon"), "lat", str(p, "lat"), "lng", str(p, "lng")));
            }
        }
        return Store.list(found, "placeData", places, "permPOIData", events);
    }

    static double distance(JsonObject poi, double lat, double lng) {
        return Store.km(lat, lng, Store.num(str(poi, "latitude"), 0), Store.num(str(poi, "longitude"), 0));
    }

    static JsonObject permanent(String id, String base) {
        JsonObject p = Store.find(Store.withBase(Store.poisFile.get("permanent"), base).getAsJsonArray(), "ID", id);
        if (p == null) {
            throw new Fail(404, "Unknown permanent POI " + id);
        }
        return p;
    }

    static JsonObject favorites(Req r, boolean permanent) {
        String me = Accounts.user(r).get("user_id").getAsString();
        Set<String> mine = (permanent ? Store.permFavorites : Store.favorites).computeIfAbsent(me, k -> new java.util.LinkedHashSet<>());
        switch (r.get("mode")) {
            case "add":
                if (permanent) {
                    permanent(r.need("poi_id"), r.base);
                } else {
                    poi(r.need("poi_id"));
                }
                mine.add(r.get("poi_id"));
                return Store.ok("Added to favorites");
            case "remove":
                if (!mine.remove(r.get("poi_id"))) {
                    throw new Fail(404, "Not a favorite");
                }
                return Store.ok("Removed from favorites");
            case "myfavorites":
                JsonArray list = new JsonArray();
                for (String id : mine) {
                    list.add(poi(id));
                }
                JsonArray perms = new JsonArray();
                for (String id : Store.permFavorites.getOrDefault(me, Set.of())) {
                    perms.add(permanent(id, r.base));
                }
                return Store.list(list, "PermPoisDetails", perms);
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    static JsonObject reviews(Req r) {
        JsonObject poi = poi(r.need("poi_id"));
        if (r.get("mode").equals("add")) {
            JsonObject u = Accounts.user(r);
            int rating = (int) Store.num(r.get("rating"), 0);
            if (rating < 1 || rating > 5) {
                throw new Fail(400, "rating must be 1 to 5");
            }
            Store.reviews.add(0, obj("poi_id", str(poi, "ID"), "user_id", str(u, "user_id"),
                    "review_text", r.get("review_text"), "rating", String.valueOf(rating), "created", Store.now()));
            poi.addProperty("reviewCount", poi.get("reviewCount").getAsInt() + 1);
            Store.poiChanges++;
            return Store.ok("Review added");
        }
        JsonArray list = new JsonArray();
        for (JsonObject review : Store.reviews) {
            if (str(review, "poi_id").equals(str(poi, "ID"))) {
                JsonObject u = Accounts.user(str(review, "user_id"));
                JsonObject out = review.deepCopy();
                out.addProperty("vesselName", str(u, "vesselName"));
                out.addProperty("user_name", str(u, "fullname"));
                out.addProperty("user_email", str(u, "email"));
                list.add(out);
            }
        }
        return Store.list(list);
    }

    /** poi_fuel_price_update.php and poi_ramp_price_update.php: the updated POI as "poiData". */
    static JsonObject prices(Req r, boolean fuel) {
        Accounts.user(r);
        JsonObject poi = poi(r.need("poi_id"));
        JsonObject data = poi.getAsJsonObject("ListingData");
        if (fuel) {
            for (int i = 1; i <= 3; i++) {
                String price = r.get("fuel_price" + i);
                if (!price.isEmpty() && Double.isNaN(Store.num(price, Double.NaN))) {
                    throw new Fail(400, "Bad fuel_price" + i);
                }
                data.addProperty("fuel_price" + i, price);
                data.addProperty("fuel_price_type" + i, r.get("fuel_type" + i));
                data.addProperty("fuel_type_measurement" + i, r.get("fuel_type_measurement" + i));
            }
            data.addProperty("fuel_prices_updated", Store.now());
        } else {
            String fee = r.get("boat_ramp_fees");
            if (!fee.isEmpty() && Double.isNaN(Store.num(fee, Double.NaN)) || !r.get("boat_ramp_fees_type").matches("day|hr")) {
                throw new Fail(400, "Bad boat_ramp_fees or boat_ramp_fees_type");
            }
            data.addProperty("boat_ramp_fees", fee);
            data.addProperty("boat_ramp_fees_type", r.get("boat_ramp_fees_type"));
            data.addProperty("ramp_prices_updated", Store.now());
        }
        Store.poiChanges++;
        return obj("Status", "000", "poiData", poi);
    }

    // ---- POI requests, reports, claims ---------------------------------------------------------

    /** listing_request_bulk.php: {"listings":[{category_id, user_id, lat, lon, form_data_json}]} */
    static JsonObject addRequests(Req r) {
        JsonArray ids = new JsonArray();
        if (!r.body.has("listings") || r.body.getAsJsonArray("listings").size() == 0) {
            throw new Fail(400, "No listings");
        }
        for (JsonElement e : r.body.getAsJsonArray("listings")) {
            JsonObject l = e.getAsJsonObject();
            Accounts.user(str(l, "user_id"));
            if (categoryName(str(l, "category_id")).isEmpty() || Double.isNaN(Store.num(str(l, "lat"), Double.NaN))
                    || Double.isNaN(Store.num(str(l, "lon"), Double.NaN))) {
                throw new Fail(400, "Bad category_id, lat or lon");
            }
            String id = Store.newId();
            JsonObject form = l.has("form_data_json") && l.get("form_data_json").isJsonObject()
                    ? l.getAsJsonObject("form_data_json") : new JsonObject();
            Store.poiRequests.put(id, obj("id", id, "user_id", str(l, "user_id"), "category_id", str(l, "category_id"),
                    "lat", str(l, "lat"), "lon", str(l, "lon"), "name", str(form, "name"), "status", "pending",
                    "poi_pin", str(Store.poisFile, "pending_pin"), "form_data_json", form, "created", Store.now()));
            ids.add(id);
        }
        return Store.list(ids);
    }

    static JsonObject requests(Req r) {
        if (r.get("mode").equals("delete")) {
            if (Store.poiRequests.remove(r.need("id")) == null) {
                throw new Fail(404, "Unknown request");
            }
            return Store.ok("Request deleted");
        }
        if (!r.get("mode").equals("list")) {
            throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
        String me = Accounts.user(r).get("user_id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject q : Store.poiRequests.values()) {
            if (str(q, "user_id").equals(me)) {
                list.add(q);
            }
        }
        return Store.list(list);
    }

    /** POI.php, feedback.php, twillio_verification.php: kept, and a code texted for call/sms. */
    static JsonObject report(Req r, String endpoint) {
        if (endpoint.equals("POI.php")) {
            poi(r.need("poi_id"));
        } else if (endpoint.equals("twillio_verification.php") && !r.get("mode").equals("businessVerify")) {
            Store.send(r.need("phone"), "Your business verification code is " + (1000 + Math.abs(r.get("phone").hashCode()) % 9000));
            return Store.ok("Verification code sent");
        } else if (endpoint.equals("twillio_verification.php")) {
            Accounts.user(r);
            poi(r.need("poi_id"));
            r.need("businessName");
        }
        JsonObject record = obj("type", endpoint, "time", Store.now());
        r.q.forEach(record::addProperty);
        Store.records.add(record);
        return Store.ok("Thank you");
    }

    // ---- saved spots (location_request.php) ----------------------------------------------------

    static JsonObject owned(Map<String, JsonObject> map, String id, String owner, String what) {
        JsonObject o = map.get(id);
        if (o == null) {
            throw new Fail(404, "Unknown " + what + " " + id);
        }
        if (!owner.isEmpty() && !owner.equals(str(o, "user_id")) && !owner.equals(str(o, "User_id"))) {
            throw new Fail(403, "Not your " + what);
        }
        return o;
    }

    static JsonObject placeJson(JsonObject p) {
        return p.deepCopy();
    }

    static JsonObject places(Req r) {
        switch (r.get("mode")) {
            case "add": {
                String me = Accounts.user(r).get("user_id").getAsString();
                String id = Store.newId();
                Store.places.put(id, obj("loc_id", id, "name", r.need("name"), "notes", r.get("notes"),
                        "lat", String.valueOf(Store.coordinate(r, "lat")), "lon", String.valueOf(Store.coordinate(r, "lon")),
                        "user_id", me));
                return Store.list(obj("loc_id", id));
            }
            case "edit": {
                JsonObject p = owned(Store.places, r.need("loc_id"), "", "saved spot");
                p.addProperty("name", r.need("name"));
                p.addProperty("notes", r.get("notes"));
                return Store.ok("Saved spot updated");
            }
            case "remove":
                owned(Store.places, r.need("loc_id"), "", "saved spot");
                Store.places.remove(r.get("loc_id"));
                return Store.ok("Saved spot removed");
            case "list": {
                String me = Accounts.user(r).get("user_id").getAsString();
                JsonArray list = new JsonArray();
                for (JsonObject p : Store.places.values()) {
                    if (str(p, "user_id").equals(me)) {
                        list.add(placeJson(p));
                    }
                }
                return Store.list(list);
            }
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    // ---- crowd reports, SOS and dive flags (comments.php) --------------------------------------

    static boolean active(JsonObject c) {
        return !c.has("_expires") || c.get("_expires").getAsLong() > System.currentTimeMillis();
    }

    static JsonObject crowdJson(JsonObject c, String viewer) {
        JsonObject u = Store.users.get(str(c, "User_id"));
        JsonObject category = csCategory(str(c, "category_id"));
        JsonObject subCategory = Store.find(Store.categoriesFile.getAsJsonArray("cs_sub"), "ID", str(c, "sub_category_id"));
        String sub = subCategory == null ? "" : str(subCategory, "Sub Category");
        JsonObject out = Store.publicCopy(c);
        JsonArray likes = c.getAsJsonArray("_likes");
        out.addProperty("Category", str(category, "Name"));
        out.addProperty("SubCategory", sub);
        out.addProperty("type", "");
        out.addProperty("like_counts", String.valueOf(likes.size()));
        out.addProperty("isLiked", likes.contains(Store.json(viewer)) ? 1 : 0);
        out.addProperty("isEmergency", (int) Store.num(str(c, "isEmergency"), 0));
        out.addProperty("active_alert", category.has("active_alert") ? str(category, "active_alert") : "15");
        out.addProperty("UserEmail", str(u, "email"));
        out.addProperty("vesselName", str(u, "vesselName"));
        out.addProperty("vesselType", str(u, "vesselType"));
        out.add("user_avatars", u == null ? new JsonObject() : u.get("user_avatars").deepCopy());
        return out;
    }

    static JsonArray activeCrowd(String viewer, String category) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.crowd.values()) {
            if (active(c) && str(c, "category_id").equals(category)) {
                list.add(crowdJson(c, viewer));
            }
        }
        return list;
    }

    /** A "follow me" dive flag moves with its owner's vessel. */
    static void followMe(String user, double lat, double lng) {
        for (JsonObject c : Store.crowd.values()) {
            if (str(c, "User_id").equals(user) && str(c, "category_id").equals("8") && str(c, "follow_me").equals("1")) {
                c.addProperty("Latitude", String.valueOf(lat));
                c.addProperty("Longitude", String.valueOf(lng));
            }
        }
    }

    static JsonObject crowd(Req r) {
        String me = r.get("user_id");
        switch (r.get("mode")) {
            case "add": {
                Accounts.user(me);
                String category = r.need("category_id");
                csCategory(category);
                String id = Store.newId();
                JsonObject c = obj("ID", id, "category_id", category, "sub_category_id", r.get("sub_category_id"),
                        "User_id", me, "Comment", r.get("comment"), "hazard_time_limits", r.get("hazard_time_limits"),
                        "follow_me", r.get("follow_me").equals("1") ? "1" : "0",
                        "Latitude", String.valueOf(Store.coordinate(r, "lat")), "Longitude", String.valueOf(Store.coordinate(r, "lon")),
                        "issue_text", r.get("issue_text"), "issue_detail", r.get("issue_detail"),
                        "isEmergency", r.get("isEmergency").equals("1") ? "1" : "0", "created", Store.now(),
                        "_likes", new JsonArray());
                Matcher hours = HOURS.matcher(r.get("hazard_time_limits").toLowerCase());
                if (hours.find()) {
                    c.addProperty("_expires", System.currentTimeMillis() + Long.parseLong(hours.group(1)) * 3_600_000L);
                }
                Store.crowd.put(id, c);
                return obj("Status", "000", "comment_id", Integer.parseInt(id));
            }
            case "remove":
                owned(Store.crowd, r.need("comment_id"), me, "report");
                Store.crowd.remove(r.get("comment_id"));
                return Store.ok("Removed");
            case "like":
            case "dislike": {
                Accounts.user(me);
                JsonArray likes = owned(Store.crowd, r.need("comment_id"), "", "report").getAsJsonArray("_likes");
                likes.remove(Store.json(me));
                if (r.get("mode").equals("like")) {
                    likes.add(me);
                }
                return Store.list(obj("likeCounts", String.valueOf(likes.size())));
            }
            case "list": { // reports near the place, SOS left out (the map poll carries them)
                double lat = Store.coordinate(r, "lat");
                double lng = Store.coordinate(r, "long");
                double km = Store.num(r.get("distance"), 200);
                JsonArray list = new JsonArray();
                for (JsonObject c : Store.crowd.values()) {
                    if (active(c) && !str(c, "category_id").equals("7") && Store.km(lat, lng,
                            Store.num(str(c, "Latitude"), 0), Store.num(str(c, "Longitude"), 0)) <= km) {
                        list.add(crowdJson(c, me));
                    }
                }
                return Store.list(list);
            }
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    // ---- trips (breadcrumbs.php, breadcrumbs_bulk.php) -----------------------------------------

    static JsonObject tripJson(JsonObject t) {
        JsonObject out = Store.publicCopy(t);
        String unit = str(Store.users.get(str(t, "user_id")), "distanceUnit");
        double meters = t.get("_meters").getAsDouble();
        out.addProperty("distance", unit.equals("0") ? String.format("%.2f km", meters / 1000)
                : unit.equals("1") ? String.format("%.2f NM", meters / 1852) : String.format("%.2f mi", meters / 1609.344));
        return out;
    }

    static JsonObject addTrip(Req r) {
        JsonObject u = Accounts.user(str(r.body, "user_id"));
        JsonArray points = r.body.has("listings") ? r.body.getAsJsonArray("listings") : new JsonArray();
        if (str(r.body, "name").isBlank() || points.size() < 2) {
            throw new Fail(400, "A trip needs a name and at least two points");
        }
        double meters = 0;
        double[] last = null;
        JsonArray listings = new JsonArray();
        for (JsonElement e : points) {
            double[] p = {Store.num(str(e.getAsJsonObject(), "lat"), Double.NaN), Store.num(str(e.getAsJsonObject(), "lon"), Double.NaN)};
            if (Double.isNaN(p[0]) || Double.isNaN(p[1])) {
                throw new Fail(400, "Bad point " + e);
            }
            meters += last == null ? 0 : Store.km(last[0], last[1], p[0], p[1]) * 1000;
            last = p;
            listings.add(obj("lat", String.valueOf(p[0]), "lon", String.valueOf(p[1])));
        }
        String id = Store.newId();
        String time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("hh:mm a"));
        Store.trips.put(id, obj("id", id, "user_id", str(u, "user_id"), "name", str(r.body, "name"), "datetime", Store.now(),
                "start_time", time, "stop_time", time, "listings", listings, "_meters", meters));
        return Store.list(obj("id", id));
    }

    static JsonObject trips(Req r) {
        switch (r.get("mode")) {
            case "update":
                owned(Store.trips, r.need("id"), "", "trip").addProperty("name", r.need("name"));
                return Store.ok("Trip updated");
            case "remove":
                owned(Store.trips, r.need("id"), r.need("user_id"), "trip");
                Store.trips.remove(r.get("id"));
                return Store.ok("Trip removed");
            case "list": { // newest first
                String me = Accounts.user(r).get("user_id").getAsString();
                JsonArray list = new JsonArray();
                for (JsonObject t : Store.trips.values()) {
                    if (str(t, "user_id").equals(me)) {
                        list.add(tripJson(t));
                    }
                }
                JsonArray newest = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    newest.add(list.get(i));
                }
                return Store.list(newest);
            }
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    // ---- downloads -----------------------------------------------------------------------------

    /** Every bare image name the app loads from its files directory, i.e. the icons zip entries. */
    static Set<String> iconNames() {
        Set<String> names = new TreeSet<>();
        JsonArray all = new JsonArray();
        all.add(poiCategories());
        all.add(csCategories());
        all.add(csSubCategories());
        all.add(Store.poisFile);
        all.add(Store.usersFile.get("avatars"));
        all.add(Store.weatherFile);
        all.add(Store.aidsFile);
        all.add(Store.stationsFile);
        Matcher m = Pattern.compile("\"(" + ICON.pattern() + ")\"").matcher(all.toString());
        while (m.find()) {
            names.add(m.group(1));
        }
        return names;
    }

    static String iconsVersion() {
        return Store.version(iconNames().toString());
    }

    /** A placeholder icon: one solid shape (a bow-up triangle for top views, else a disc), coloured by name. */
    static byte[] png(String name) {
        System.setProperty("java.awt.headless", "true");
        String key = name.replaceAll("\\.png$", "").replaceAll("_(logo|pin|pin_loc|details|uber|top|profile)$", "");
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((key.hashCode() & 0xffff) / 65536f, 0.75f, 0.8f));
        if (name.endsWith("_top.png")) {
            g.fillPolygon(new int[]{32, 52, 12}, new int[]{4, 60, 60}, 3);
        } else {
            g.fillOval(4, 4, 56, 56);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Blob zip(Map<String, byte[]> entries) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(e.getKey()));
                zip.write(e.getValue());
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Blob("application/zip", bytes.toByteArray());
    }

    static Blob download(String name) {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        switch (name) {
            case "all_pois.zip":
                entries.put("all_pois.json", utf8(Store.json(Store.pois.values()).toString()));
                break;
            case "zone.xml.zip":
                entries.put("zone.plist", utf8(plist()));
                break;
            case "usa_aid_navigation.json.zip":
                entries.put("usa_aid_navigation.json", utf8(Store.aidsFile.toString()));
                break;
            case "wx_stations.json.zip":
                entries.put("wx_stations.json", utf8(Store.stationsFile.toString()));
                break;
            default: // icons.zip
                for (String icon : iconNames()) {
                    entries.put(icon, png(icon));
                }
        }
        return zip(entries);
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** The wake zones as an XML property list: zones → [{zonetype, coordinates → [{lat, long}]}]. */
    static String plist() {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\">\n<dict>\n<key>zones</key>\n<array>\n");
        for (JsonElement e : Store.zonesFile.getAsJsonArray("zones")) {
            JsonObject zone = e.getAsJsonObject();
            x.append("<dict>\n<key>zonetype</key><integer>").append(zone.get("zonetype").getAsInt())
                    .append("</integer>\n<key>coordinates</key>\n<array>\n");
            for (JsonElement c : zone.getAsJsonArray("coordinates")) {
                x.append("<dict><key>lat</key><string>").append(c.getAsJsonArray().get(0).getAsString())
                        .append("</string><key>long</key><string>").append(c.getAsJsonArray().get(1).getAsString())
                        .append("</string></dict>\n");
            }
            x.append("</array>\n</dict>\n");
        }
        return x.append("</array>\n</dict>\n</plist>\n").toString();
    }
}
