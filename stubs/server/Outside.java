/* STAND-IN, not part of the app: part of the backend stand-in server (see BackendServer.java). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Random;

import server.BackendServer.Fail;
import server.BackendServer.Req;

import static server.Store.obj;
import static server.Store.str;

/**
 * What the real backend and the app take from outside providers: weather, tides and solunar data,
 * station and place search, depth (elevation), and sea and road routes. Everything is worked out for
 * the requested place and date from stubs/server/data/weather.json and geo.json, in the units the
 * request names.
 */
final class Outside {
    static final DateTimeFormatter T = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final double SYNODIC_DAYS = 29.530588853;
    static final Instant NEW_MOON = Instant.parse("2000-01-06T18:14:00Z");

    private Outside() {
    }

    // ---- weather model -------------------------------------------------------------------------

    /** The weather site nearest to the place. */
    static JsonObject site(double lat, double lng) {
        JsonObject best = null;
        for (JsonElement e : Store.weatherFile.getAsJsonArray("sites")) {
            JsonObject s = e.getAsJsonObject();
            if (best == null || Store.km(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble())
                    < Store.km(lat, lng, best.get("lat").getAsDouble(), best.get("lng").getAsDouble())) {
                best = s;
            }
        }
        return best;
    }

    /** A repeatable number in [0,1) for one site, day and purpose. */
    static double daily(JsonObject site, LocalDate day, String what) {
        return new Random((str(site, "name") + day + what).hashCode()).nextDouble();
    }

    static double monthly(JsonObject site, String key, LocalDate day) {
        return site.getAsJsonArray(key).get(day.getMonthValue() - 1).getAsDouble();
    }

    /** One hour's weather in base units: {air °C, wind kn, direction °, wave m, rain mm}. */
    static double[] hour(JsonObject site, LocalDateTime t) {
        LocalDate day = t.toLocalDate();
        double h = t.getHour() + t.getMinute() / 60.0;
        double air = monthly(site, "airC", day) + site.get("airRangeC").getAsDouble() / 2 * Math.sin(2 * Math.PI * (h - 9) / 24)
                + (daily(site, day, "air") - 0.5) * 3;
        double wind = site.get("windKn").getAsDouble() * (0.5 + 1.4 * daily(site, day, "wind"))
                * (1 + 0.3 * Math.sin(2 * Math.PI * (h - 10) / 24));
        double dir = (site.get("windDir").getAsDouble() + 60 * (daily(site, day, "dir") - 0.5) + 2 * h + 360) % 360;
        double wave = site.get("waveM").getAsDouble() * wind / site.get("windKn").getAsDouble();
        boolean rainy = daily(site, day, "rain") < monthly(site, "rainChance", day);
        double rain = rainy && h >= 12 && h <= 20 ? site.get("rainMm").getAsDouble() * Math.sin(Math.PI * (h - 12) / 8) : 0;
        return new double[]{air, wind, dir, wave, rain};
    }

    static String temp(double c, String unit) {
        return String.valueOf(Math.round(unit.equals("1") ? c * 9 / 5 + 32 : c));
    }

    static double wind(double kn, String unit) {
        switch (unit) {
            case "1":
                return kn * 1.852;
            case "2":
                return kn * 1.150779;
            case "0":
                return kn;
            default:
                return kn * 0.514444;
        }
    }

    static String windUnit(String unit) {
        return unit.equals("0") ? "kn" : unit.equals("1") ? "km/h" : unit.equals("2") ? "mph" : "m/s";
    }

    static double length(double m, String unit) {
        return unit.equals("1") ? m * 3.28084 : m;
    }

    static String lengthUnit(String unit) {
        return unit.equals("1") ? "ft" : "m";
    }

    static String round(double v, int decimals) {
        return String.format(java.util.Locale.US, "%." + decimals + "f", v);
    }

    // ---- tides and sun/moon --------------------------------------------------------------------

    /** Tide height in metres above datum from the site's harmonic constituents. */
    static double tide(JsonObject site, LocalDateTime t) {
        JsonObject tide = site.getAsJsonObject("tide");
        double hours = (t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                - Instant.parse(str(tide, "epoch")).toEpochMilli()) / 3_600_000.0;
        double h = tide.get("meanM").getAsDouble();
        for (JsonElement e : tide.getAsJsonArray("constituents")) {
            JsonObject c = e.getAsJsonObject();
            h += c.get("amp").getAsDouble() * Math.cos(2 * Math.PI * hours / c.get("periodH").getAsDouble()
                    - Math.toRadians(c.get("phaseDeg").getAsDouble()));
        }
        return h;
    }

    /** The first high (high=true) or low water after t, searched in 6-minute steps. */
    static LocalDateTime nextExtreme(JsonObject site, LocalDateTime t, boolean high) {
        double before = tide(site, t);
        LocalDateTime at = t.plusMinutes(6);
        double now = tide(site, at);
        for (int i = 0; i < 300; i++) {
            LocalDateTime next = at.plusMinutes(6);
            double after = tide(site, next);
            if (high ? now >= before && now > after : now <= before && now < after) {
                return at;
            }
            before = now;
            now = after;
            at = next;
        }
        return at;
    }

    /** Sunrise and sunset (local time) from the NOAA solar equations. */
    static LocalDateTime[] sun(LocalDate day, double lat, double lng) {
        double g = 2 * Math.PI / 365 * (day.getDayOfYear() - 1);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(lat);
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(decl)) - Math.tan(phi) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        LocalDateTime midnight = day.atStartOfDay();
        return new LocalDateTime[]{utcMinutes(midnight, 720 - 4 * (lng + ha) - eqTime), utcMinutes(midnight, 720 - 4 * (lng - ha) - eqTime)};
    }

    private static LocalDateTime utcMinutes(LocalDateTime utcMidnight, double minutes) {
        return utcMidnight.plusSeconds(Math.round(minutes * 60)).atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
    }

    static JsonObject solunar(JsonObject site, LocalDate day, double lat, double lng) {
        LocalDateTime[] sun = sun(day, lat, lng);
        Instant noon = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant();
        double age = ((noon.toEpochMilli() - NEW_MOON.toEpochMilli()) / 86_400_000.0 % SYNODIC_DAYS + SYNODIC_DAYS) % SYNODIC_DAYS;
        int phase = (int) Math.floor(age / SYNODIC_DAYS * 8 + 0.5) % 8;
        long lit = Math.round((1 - Math.cos(2 * Math.PI * age / SYNODIC_DAYS)) / 2 * 100);
        return obj("sunrise", sun[0].format(T), "sunset", sun[1].format(T),
                "moonIcon", Store.weatherFile.getAsJsonArray("moonIcons").get(phase).getAsString(),
                "moonTitle", Store.weatherFile.getAsJsonArray("moonNames").get(phase).getAsString() + " (" + lit + "% lit)");
    }

    // ---- wx_data.php, wx_data_details.php ------------------------------------------------------

    /** The start parameter (yyyy-MM-dd HH:mm:ss, device time); now when missing. */
    static LocalDateTime start(Req r) {
        String s = r.get("start");
        try {
            return s.length() >= 19 ? LocalDateTime.parse(s.substring(0, 19).replace(' ', 'T'))
                    : LocalDate.parse(s.substring(0, 10)).atTime(LocalDateTime.now().toLocalTime().withNano(0));
        } catch (RuntimeException e) {
            return LocalDateTime.now().withNano(0);
        }
    }

    static JsonObject weather(Req r, boolean details) {
        double lat = Store.coordinate(r, "lat");
        double lng = Store.coordinate(r, "lng");
        JsonObject site = site(lat, lng);
        LocalDateTime at = start(r);
        LocalDate day = at.toLocalDate();
        String tempUnit = r.get("temp");
        String windUnit = r.get("windSpeed");
        String swellUnit = r.get("swellHeight");
        String tideUnit = r.get("tideHeight");
        String widget = r.get("widget");
        if (details && widget.equals("tide")) {
            return Store.list(tideDay(site, day, tideUnit));
        }
        if (details && widget.equals("solunar")) {
            return Store.list(solunar(site, day, lat, lng));
        }
        double[] now = hour(site, at);
        double low = Double.MAX_VALUE;
        double high = -Double.MAX_VALUE;
        double maxWind = 0;
        JsonArray winds = new JsonArray();
        JsonArray rains = new JsonArray();
        JsonArray swells = new JsonArray();
        double maxRain = 0;
        double maxSwell = 0;
        double rainTotal = 0;
        for (int h = 0; h < 24; h++) {
            LocalDateTime t = day.atTime(h, 0);
            double[] w = hour(site, t);
            low = Math.min(low, w[0]);
            high = Math.max(high, w[0]);
            maxWind = Math.max(maxWind, w[1]);
            maxRain = Math.max(maxRain, w[4]);
            maxSwell = Math.max(maxSwell, length(w[3], swellUnit));
            rainTotal += w[4];
            winds.add(obj("time", t.format(T), "noaa", round(wind(w[1], windUnit), 1), "windDirection", round(w[2], 0)));
            rains.add(obj("time", t.format(T), "noaa", round(w[4], 1)));
            swells.add(obj("time", t.format(T), "noaa", round(length(w[3], swellUnit), 1)));
        }
        double knots = Store.weatherFile.get("advisoryKnots").getAsDouble();
        boolean advisory = maxWind >= knots;
        JsonArray advisories = new JsonArray();
        if (advisory) {
            advisories.add(obj("CraftAdvisoryTitle", "Small Craft Advisory", "CraftAdvisorySubTitle", str(site, "name"),
                    "CraftAdvisoryDateTime", day.atTime(0, 0).format(T),
                    "CraftAdvisoryDetails", "Winds up to " + Math.round(wind(maxWind, windUnit)) + " " + windUnit(windUnit)
                            + ", seas up to " + round(maxSwell, 1) + " " + lengthUnit(swellUnit) + "."));
        }
        JsonObject summary = obj("CraftAdvisory", advisory ? 1 : 0,
                "CraftAdvisoryIcon", Store.weatherFile.get("advisoryIcon").getAsString(),
                "CraftAdvisoryMainTitle", advisory ? "Small Craft Advisory" : "No advisories", "CraftAdvisoryData", advisories,
                "windDirection", round(now[2], 0), "airTemperature", temp(now[0], tempUnit),
                "airTemperatureLow", temp(low, tempUnit), "airTemperatureHigh", temp(high, tempUnit),
                "waterTemperature", temp(monthly(site, "waterC", day), tempUnit),
                "windSpeed", Math.round(wind(now[1], windUnit)) + " " + windUnit(windUnit),
                "waveHeight", round(length(now[3], swellUnit), 1) + " " + lengthUnit(swellUnit),
                "lowTide", nextExtreme(site, at, false).format(T), "highTide", nextExtreme(site, at, true).format(T));
        if (!details) {
            return Store.list(summary);
        }
        JsonObject sky = solunar(site, day, lat, lng);
        JsonObject w = summary.deepCopy();
        JsonObject out = new JsonObject(); // the advisory keys move to out; w keeps the rest, without waveHeight
        for (String k : new String[]{"CraftAdvisory", "CraftAdvisoryIcon", "CraftAdvisoryMainTitle", "CraftAdvisoryData"}) {
            out.add(k, w.remove(k));
        }
        w.remove("waveHeight");
        JsonObject icons = Store.weatherFile.getAsJsonObject("icons");
        double humidity = Math.min(100, site.get("humidity").getAsDouble() + (rainTotal > 0 ? 15 : 0));
        double gamma = Math.log(humidity / 100) + 17.62 * now[0] / (243.12 + now[0]);
        w.addProperty("sunrise", str(sky, "sunrise"));
        w.addProperty("sunset", str(sky, "sunset"));
        w.addProperty("weatherIcon", str(icons, rainTotal > 0 ? "rain" : daily(site, day, "wind") > 0.6 ? "cloudy" : "clear"));
        w.addProperty("pressure", Math.round(site.get("pressureHpa").getAsDouble() - 8 * (maxWind / site.get("windKn").getAsDouble() - 1)) + " hPa");
        w.addProperty("humidity", Math.round(humidity) + "%");
        w.addProperty("dewPoint", temp(243.12 * gamma / (17.62 - gamma), tempUnit));
        out.add("Weather", w);
        out.add("Wind", winds);
        out.add("precipitation", rains);
        out.add("swell", swells);
        out.add("tide", tideDay(site, day, tideUnit));
        out.add("solunar", sky);
        out.addProperty("WindMaxValue", round(Math.max(1, wind(maxWind, windUnit)), 1));
        out.addProperty("precipitationMaxValue", round(Math.max(1, maxRain), 1));
        out.addProperty("swellMaxValue", round(Math.max(1, maxSwell), 1));
        out.addProperty("currentTime", at.format(T));
        out.addProperty("WindTitle", "Wind (" + windUnit(windUnit) + ")");
        out.addProperty("swellTitle", "Swell (" + lengthUnit(swellUnit) + ")");
        out.addProperty("precipitationTitle", "Precipitation (mm)");
        out.addProperty("tideTitle", "Tide (" + lengthUnit(tideUnit) + ")");
        return Store.list(out);
    }

    /** Hourly tide heights from 00:00 to 24:00 of the day. */
    static JsonArray tideDay(JsonObject site, LocalDate day, String unit) {
        JsonArray out = new JsonArray();
        for (int h = 0; h <= 24; h++) {
            LocalDateTime t = day.atStartOfDay().plusHours(h);
            out.add(obj("time", t.format(T), "height", Double.parseDouble(round(length(tide(site, t), unit), 2))));
        }
        return out;
    }

    // ---- places and stations (wx_search.php, listing_combine.php) ------------------------------

    /** Gazetteer entries whose name holds the text, nearest first, at most four. */
    static List<JsonObject> places(String text, double lat, double lng) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Store.geoFile.getAsJsonArray("places")) {
            if (!text.isBlank() && Store.contains(str(e.getAsJsonObject(), "name"), text)) {
                found.add(e.getAsJsonObject());
            }
        }
        if (!Double.isNaN(lat) && !Double.isNaN(lng)) {
            found.sort((a, b) -> Double.compare(Store.km(lat, lng, a.get("lat").getAsDouble(), a.get("lng").getAsDouble()),
                    Store.km(lat, lng, b.get("lat").getAsDouble(), b.get("lng").getAsDouble())));
        }
        return found.subList(0, Math.min(4, found.size()));
    }

    static JsonObject searchStations(Req r) {
        double lat = Store.num(r.get("lat"), Double.NaN);
        double lng = Store.num(r.get("lng"), Double.NaN);
        String text = r.get("search");
        JsonArray places = new JsonArray();
        for (JsonObject p : places(text, lat, lng)) {
            places.add(obj("formatted_address", str(p, "name")));
        }
        JsonArray stations = new JsonArray();
        for (JsonElement e : Store.stationsFile) {
            JsonObject s = e.getAsJsonObject();
            if (Store.contains(str(s, "name"), text) || Store.contains(str(s, "location"), text)) {
                stations.add(s);
            }
        }
        return Store.obj("Status", "000", "stations", stations, "placeData", places);
    }

    // ---- depth: maps/api/elevation/json --------------------------------------------------------

    /** Elevation (negative under water) interpolated from the three nearest soundings. */
    static JsonObject elevation(Req r) {
        // Only a single "lat,lng" pair is accepted in this stub, and anything else fails with HTTP
        // 400, unlike the Google Elevation API, which takes several locations separated by "|" and
        // returns one result for each.
        String[] at = r.need("locations").split(",");
        if (at.length != 2 || Double.isNaN(Store.num(at[0], Double.NaN)) || Double.isNaN(Store.num(at[1], Double.NaN))) {
            throw new Fail(400, "locations must be lat,lng");
        }
        double lat = Double.parseDouble(at[0]);
        double lng = Double.parseDouble(at[1]);
        List<double[]> points = new ArrayList<>();
        for (JsonElement e : Store.geoFile.getAsJsonArray("soundings")) {
            JsonArray p = e.getAsJsonArray();
            points.add(new double[]{Store.km(lat, lng, p.get(0).getAsDouble(), p.get(1).getAsDouble()), p.get(2).getAsDouble()});
        }
        points.sort((a, b) -> Double.compare(a[0], b[0]));
        double sum = 0;
        double weights = 0;
        for (double[] p : points.subList(0, Math.min(3, points.size()))) {
            double w = 1 / Math.max(p[0] * p[0], 1e-6);
            sum += w * p[1];
            weights += w;
        }
        // The elevation is a weighted average of the three nearest soundings, using weights of one
        // over the squared distance, and the resolution is always 500 in this stub. The Google
        // Elevation API reports the resolution of its own data, which varies from place to place.
        return obj("status", "OK", "results", List.of(obj("elevation", sum / weights,
                "location", obj("lat", lat, "lng", lng), "resolution", 500)));
    }

    // ---- routes: maps/api/directions/json, route/v2/sea/{lng},{lat};{lng},{lat} -----------------

    /** The shortest way through the graph (sea or road) from one point to another, as [lat,lng] points. */
    static List<double[]> route(String graphName, double[] from, double[] to) {
        JsonObject graph = Store.geoFile.getAsJsonObject(graphName);
        Map<String, double[]> nodes = new HashMap<>();
        for (String id : graph.getAsJsonObject("nodes").keySet()) {
            JsonArray p = graph.getAsJsonObject("nodes").getAsJsonArray(id);
            nodes.put(id, new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()});
        }
        String start = nearest(nodes, from);
        String end = nearest(nodes, to);
        Map<String, Double> dist = new HashMap<>();
        Map<String, String> previous = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>((a, b) -> Double.compare((double) a[1], (double) b[1]));
        dist.put(start, 0.0);
        queue.add(new Object[]{start, 0.0});
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            String id = (String) head[0];
            if ((double) head[1] > dist.get(id)) {
                continue;
            }
            for (JsonElement e : graph.getAsJsonArray("edges")) {
                String a = e.getAsJsonArray().get(0).getAsString();
                String b = e.getAsJsonArray().get(1).getAsString();
                String next = a.equals(id) ? b : b.equals(id) ? a : null;
                if (next != null) {
                    double d = dist.get(id) + Store.km(nodes.get(id)[0], nodes.get(id)[1], nodes.get(next)[0], nodes.get(next)[1]);
                    if (d < dist.getOrDefault(next, Double.MAX_VALUE)) {
                        dist.put(next, d);
                        previous.put(next, id);
                        queue.add(new Object[]{next, d});
                    }
                }
            }
        }
        if (!dist.containsKey(end)) {
            // An unreachable destination throws HTTP 404 in this stub, while the Google Directions
            // API answers with status "ZERO_RESULTS" and no routes.
            throw new Fail(404, "No route between these points");
        }
        List<double[]> path = new ArrayList<>();
        path.add(to);
        for (String id = end; id != null; id = previous.get(id)) {
            path.add(0, nodes.get(id));
        }
        path.add(0, from);
        return path;
    }

    private static String nearest(Map<String, double[]> nodes, double[] p) {
        String best = null;
        for (Map.Entry<String, double[]> e : nodes.entrySet()) {
            if (best == null || Store.km(p[0], p[1], e.getValue()[0], e.getValue()[1])
                    < Store.km(p[0], p[1], nodes.get(best)[0], nodes.get(best)[1])) {
                best = e.getKey();
            }
        }
        return best;
    }

    static double meters(double[] a, double[] b) {
        return Store.km(a[0], a[1], b[0], b[1]) * 1000;
    }

    static double[] latLng(String text, boolean lngFirst) {
        String[] p = text.split(",");
        double a = Store.num(p[0], Double.NaN);
        double b = p.length > 1 ? Store.num(p[1], Double.NaN) : Double.NaN;
        if (p.length != 2 || Double.isNaN(a) || Double.isNaN(b)) {
            throw new Fail(400, "Bad coordinates " + text);
        }
        return lngFirst ? new double[]{b, a} : new double[]{a, b};
    }

    static JsonObject directions(Req r) {
        List<double[]> path = route("road", latLng(r.need("origin"), false), latLng(r.need("destination"), false));
        double speed = Store.geoFile.getAsJsonObject("road").get("speedKmh").getAsDouble() / 3.6;
        JsonArray steps = new JsonArray();
        for (int i = 1; i < path.size(); i++) {
            double m = meters(path.get(i - 1), path.get(i));
            steps.add(obj("distance", obj("value", Math.round(m)), "duration", obj("value", Math.round(m / speed)),
                    "polyline", obj("points", polyline(path.subList(i - 1, i + 1)))));
        }
        // The answer holds only one route with one leg, and each step carries only distance,
        // duration and polyline. The Google Directions API also gives start and end locations,
        // instructions and leg totals, which are absent here.
        return obj("status", "OK", "routes", List.of(obj("legs", List.of(obj("steps", steps)))));
    }

    static JsonObject seaRoute(String path) {
        String[] ends = path.substring(path.lastIndexOf('/') + 1).split(";");
        if (ends.length != 2) {
            throw new Fail(400, "Expected {lng},{lat};{lng},{lat}");
        }
        List<double[]> route = route("sea", latLng(ends[0], true), latLng(ends[1], true));
        double m = 0;
        JsonArray coordinates = new JsonArray();
        for (int i = 0; i < route.size(); i++) {
            m += i == 0 ? 0 : meters(route.get(i - 1), route.get(i));
            JsonArray point = new JsonArray();
            point.add(route.get(i)[1]);
            point.add(route.get(i)[0]);
            coordinates.add(point);
        }
        long seconds = Math.round(m / (Store.geoFile.getAsJsonObject("sea").get("speedKn").getAsDouble() * 0.514444));
        long departure = System.currentTimeMillis();
        return obj("type", "FeatureCollection", "features", List.of(obj("type", "Feature",
                "properties", obj("distance", Math.round(m), "departure", departure, "arrival", departure + seconds * 1000,
                        "duration", seconds),
                "geometry", obj("type", "LineString", "coordinates", coordinates))));
    }

    /** The encoded polyline format of the directions service. */
    static String polyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                long s = v < 0 ? ~(v << 1) : v << 1;
                while (s >= 0x20) {
                    sb.append((char) ((0x20 | (s & 0x1f)) + 63));
                    s >>= 5;
                }
                sb.append((char) (s + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }
}
