/* STAND-IN, not part of the app: part of the backend stand-in server (see BackendServer.java). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;

/** The stand-in's state (in memory, seeded from stubs/server/data) and the JSON shapes the app reads. */
final class Store {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static JsonObject usersFile, categoriesFile, poisFile, weatherFile, geoFile, zonesFile;
    static JsonArray aidsFile, stationsFile;

    static final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Accepted friendships, each kept as "a|b" with a < b. */
    static final Set<String> friendships = new LinkedHashSet<>();
    /** Friend requests {from, to, notes, seen}. */
    static final List<JsonObject> requests = new ArrayList<>();
    /** Groups {group_id, name, user_id, share_location, _members, _left}. */
    static final Map<String, JsonObject> groups = new LinkedHashMap<>();
    static final Map<String, Chat.Thread> threads = new LinkedHashMap<>();
    static final Map<String, JsonObject> pois = new LinkedHashMap<>();
    static final Map<String, Set<String>> favorites = new HashMap<>();
    static final Map<String, Set<String>> permFavorites = new HashMap<>();
    static final List<JsonObject> reviews = new ArrayList<>();
    static final Map<String, JsonObject> poiRequests = new LinkedHashMap<>();
    static final Map<String, JsonObject> places = new LinkedHashMap<>();
    static final Map<String, JsonObject> crowd = new LinkedHashMap<>();
    static final Map<String, JsonObject> trips = new LinkedHashMap<>();
    static final Map<String, String> deviceTokens = new HashMap<>();
    static final Map<String, BackendServer.Blob> media = new HashMap<>();
    static final Map<String, String> smsCodes = new HashMap<>();
    /** Everything else the app reports and never reads back: installs, logouts, feedback, claims, ratings. */
    static final List<JsonObject> records = new ArrayList<>();
    static int nextId = 1000;
    static int poiChanges;

    private Store() {
    }

    static void load() {
        usersFile = readObject("users.json");
        categoriesFile = readObject("categories.json");
        poisFile = readObject("pois.json");
        weatherFile = readObject("weather.json");
        geoFile = readObject("geo.json");
        zonesFile = readObject("zones.json");
        aidsFile = JsonParser.parseString(read("aids.json")).getAsJsonArray();
        stationsFile = JsonParser.parseString(read("wx_stations.json")).getAsJsonArray();
        for (JsonElement e : poisFile.getAsJsonArray("pois")) {
            JsonObject poi = Places.completePoi(e.getAsJsonObject());
            pois.put(str(poi, "ID"), poi);
        }
        int seq = 1;
        Map<String, String> idByEmail = new HashMap<>();
        for (JsonElement e : usersFile.getAsJsonArray("users")) {
            JsonObject seed = e.getAsJsonObject();
            String id = String.valueOf(seq++);
            JsonObject u = Accounts.newUser(id, str(seed, "email"), str(seed, "password"), str(seed, "fullname"));
            for (String key : seed.keySet()) {
                if (u.has(key) && !key.equals("password")) {
                    u.add(key, seed.get(key));
                }
            }
            u.addProperty("isVerifiedEmail", "1");
            JsonObject avatar = usersFile.getAsJsonArray("avatars").get(seed.get("avatar").getAsInt()).getAsJsonObject();
            Accounts.setAvatar(u, str(avatar, "profile"), "1");
            users.put(id, u);
            idByEmail.put(str(seed, "email"), id);
        }
        for (JsonElement pair : usersFile.getAsJsonArray("friends")) {
            friendships.add(pairKey(idByEmail.get(pair.getAsJsonArray().get(0).getAsString()),
                    idByEmail.get(pair.getAsJsonArray().get(1).getAsString())));
        }
    }

    /** A data file from the backend.data directory (default stubs/server/data), else from the class path. */
    static String read(String name) {
        Path file = Paths.get(System.getProperty("backend.data", "stubs/server/data"), name);
        try {
            if (Files.exists(file)) {
                return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            }
            try (InputStream in = Store.class.getResourceAsStream("/server/data/" + name)) {
                if (in == null) {
                    throw new IllegalStateException("Data file not found: " + file.toAbsolutePath());
                }
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject readObject(String name) {
        return JsonParser.parseString(read(name)).getAsJsonObject();
    }

    // ---- helpers ---------------------------------------------------------------------------

    static String newId() {
        return String.valueOf(nextId++);
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** Builds an object from key, value pairs (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Iterable) {
            JsonArray a = new JsonArray();
            for (Object o : (Iterable<?>) v) {
                a.add(json(o));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** {"Status":"000","details":details} plus extra key, value pairs. */
    static JsonObject list(Object details, Object... more) {
        JsonObject o = obj(more);
        o.addProperty("Status", "000");
        o.add("details", json(details));
        return o;
    }

    /** A deep copy of o without its private ("_") keys, in the same key order. */
    static JsonObject publicCopy(JsonObject o) {
        JsonObject out = new JsonObject();
        for (String k : o.keySet()) {
            if (!k.startsWith("_")) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    /** The first object of a whose key holds value; null if none. */
    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject ok(String message) {
        return obj("Status", "000", "SuccessMsg", message);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static double coordinate(BackendServer.Req r, String key) {
        double v = num(r.get(key), Double.NaN);
        if (Double.isNaN(v)) {
            throw new BackendServer.Fail(400, "Bad or missing " + key);
        }
        return v;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static boolean contains(String text, String query) {
        return text.toLowerCase().contains(query.toLowerCase());
    }

    static String pairKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    static String version(String content) {
        CRC32 crc = new CRC32();
        crc.update(content.getBytes(StandardCharsets.UTF_8));
        return Long.toHexString(crc.getValue());
    }

    /** Escapes every non-ASCII character as \\uXXXX (the app reads some bodies as US-ASCII). */
    static String ascii(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c < 128) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /** Replaces "{base}" in every string of a copy of e by the address the client used. */
    static JsonElement withBase(JsonElement e, String base) {
        return JsonParser.parseString(e.toString().replace("{base}", base));
    }

    /**
     * "Sends" a mail or text message: printed, and written as the latest one for that address to
     * the mail folder (property backend.mail, default <tmp>/backend-stand-in-mail), which every
     * process and class loader can read.
     */
    static void send(String to, String text) {
        System.out.println("[backend stand-in] message to " + to + ": " + text);
        try {
            Files.createDirectories(mailFolder());
            Files.write(mailFolder().resolve(mailFile(to)), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Path mailFolder() {
        return Paths.get(System.getProperty("backend.mail", System.getProperty("java.io.tmpdir") + "/backend-stand-in-mail"));
    }

    static String mailFile(String address) {
        return address.toLowerCase().replaceAll("[^a-z0-9@._+-]", "_");
    }
}
