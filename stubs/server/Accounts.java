/* STAND-IN, not part of the app: part of the backend stand-in server (see BackendServer.java). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.BackendServer.Fail;
import server.BackendServer.Req;

import static server.Store.obj;
import static server.Store.str;
import static server.Store.users;

/** Accounts: sign-up and e-mail/phone verification, sign-in, profile, vessel, preferences, devices. */
final class Accounts {
    static final List<String> TEXTS = Arrays.asList("phone", "trialStartDate", "subscriptionType", "subscriptionDate",
            "vesselName", "vesselType", "home_address", "loginDate", "deviceType", "latitude", "longitude");
    static final List<String> VESSEL = Arrays.asList("vesselRegistration", "vessalYear", "vessalMake", "vessalModel",
            "vessalLength", "vessalWidth", "vessalHeight", "vessalDrag", "vessalEngineType", "vessalEngineMake",
            "vessalEngineNo", "vessalEngineSize");
    static final List<String> FLAGS = Arrays.asList("isPackageSelected", "isTrialMode", "subscriptionExpired",
            "isVesselSelected", "isPhoneVerified", "pushSound", "isSharingLocation", "isBridge", "shareLocationFriends",
            "shareLocationWithAll", "shareLocationWithGroup", "notifFR", "notifMSG", "notifAlarm", "notifTips",
            "emailFR", "emailMSG", "emailAlarm", "emailTips");
    /** Fields mode=update may not set: identity, verification, paid state (no purchase is verified here). */
    static final Set<String> LOCKED = new HashSet<>(Arrays.asList("user_id", "email", "is_active", "isVerifiedEmail",
            "isPhoneVerified", "friendsID", "user_avatars", "subscriptionType", "subscriptionDate",
            "subscriptionExpired", "loginDate", "latitude", "longitude"));
    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static JsonObject newUser(String id, String email, String password, String fullname) {
        JsonObject u = obj("user_id", id, "email", email.toLowerCase(), "fullname", fullname, "is_active", "1",
                "isVerifiedEmail", "0", "speedUnit", "2", "distanceUnit", "2", "depthUnit", "1", "wind_speed", "3",
                "temperature", "0", "swell_height", "0", "tide_height", "0", "_password", password, "_since", Store.now());
        for (String k : TEXTS) {
            u.addProperty(k, "");
        }
        for (String k : VESSEL) {
            u.addProperty(k, "");
        }
        for (String k : FLAGS) {
            u.addProperty(k, "0");
        }
        u.addProperty("subscriptionExpired", "1");
        u.add("friendsID", new JsonArray());
        u.add("user_avatars", obj("user_avatar_map", "0", "user_avatar_profile", "0", "is_load_from_zip", "1"));
        return u;
    }

    /** The whole user record as the app stores it (private "_" fields left out). */
    static JsonObject userJson(JsonObject u) {
        JsonObject out = Store.publicCopy(u);
        out.addProperty("Code", "0");
        out.addProperty("server_date", Store.now());
        return out;
    }

    /** The user named by user_id; a request for an unknown user fails with 404. */
    static JsonObject user(Req r) {
        return user(r.get("user_id"));
    }

    static JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) {
            throw new Fail(404, "Unknown user " + id);
        }
        return u;
    }

    static JsonObject byEmail(String email) {
        for (JsonObject u : users.values()) {
            if (str(u, "email").equalsIgnoreCase(email.trim())) {
                return u;
            }
        }
        return null;
    }

    private static String digits(String phone) {
        String d = phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    static void setAvatar(JsonObject u, String profile, String fromZip) {
        JsonObject avatar = Store.find(Store.usersFile.getAsJsonArray("avatars"), "profile", profile);
        String map = avatar == null ? profile : str(avatar, "top");
        String zip = fromZip.isEmpty() ? (profile.startsWith("http") ? "0" : "1") : fromZip;
        u.add("user_avatars", obj("user_avatar_map", map, "user_avatar_profile", profile, "is_load_from_zip", zip));
    }

    private static String code(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    // ---- login_v1.php --------------------------------------------------------------------------

    static JsonObject login(Req r) {
        switch (r.get("mode")) {
            case "login":
                return signIn(r);
            case "pwdreset": {
                JsonObject u = byEmail(r.need("email"));
                if (u == null) {
                    throw new Fail(404, "No account with this email");
                }
                String password = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36).substring(0, 8);
                u.addProperty("_password", password);
                Store.send(str(u, "email"), "Your new password is " + password);
                return Store.ok("A new password has been sent to " + str(u, "email"));
            }
            case "changepassword": {
                JsonObject u = user(r);
                if (!str(u, "_password").equals(r.q.getOrDefault("old_password", ""))) {
                    throw new Fail(401, "The old password is wrong");
                }
                u.addProperty("_password", r.need("password"));
                return userJson(u);
            }
            case "update": {
                JsonObject u = user(r);
                for (String k : r.q.keySet()) {
                    if (u.has(k) && !k.startsWith("_") && !LOCKED.contains(k)) {
                        u.addProperty(k, r.get(k));
                    }
                }
                if (r.q.containsKey("user_avatar_profile")) {
                    setAvatar(u, r.get("user_avatar_profile"), r.get("is_load_from_zip"));
                }
                return userJson(u);
            }
            case "locationsharewithfriends_add":
            case "locationsharewithfriends_remove": {
                JsonObject u = user(r);
                JsonArray ids = u.getAsJsonArray("friendsID");
                for (String id : r.need("friend_id").split(",")) {
                    JsonElement e = Store.json(id.trim());
                    ids.remove(e);
                    if (r.get("mode").endsWith("_add")) {
                        if (!Social.areFriends(str(u, "user_id"), id.trim())) {
                            throw new Fail(400, "User " + id + " is not a friend");
                        }
                        ids.add(e);
                    }
                }
                return userJson(u);
            }
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    /** Succeeds only for a registered user with that password; a social sign-in registers a new e-mail. */
    private static JsonObject signIn(Req r) {
        String email = r.get("email").toLowerCase();
        String password = r.q.getOrDefault("password", "");
        JsonObject u = byEmail(email);
        if (u == null && r.get("loginType").equals("social") && email.contains("@") && !password.isEmpty()) {
            u = newUser(Store.newId(), email, password, "");
            u.addProperty("isVerifiedEmail", "1"); // the sign-in provider vouches for the address
            users.put(str(u, "user_id"), u);
        }
        if (u == null || password.isEmpty() || !str(u, "_password").equals(password)) {
            return obj("Code", "-1", "ErrorMsg", "Invalid email or password");
        }
        u.addProperty("loginDate", Store.now());
        u.addProperty("deviceType", "android");
        u.addProperty("_device", r.get("deviceName"));
        keepLocation(u, r);
        return userJson(u);
    }

    /** Stores lat and long on the user when both are numbers. */
    private static void keepLocation(JsonObject u, Req r) {
        if (!Double.isNaN(Store.num(r.get("lat"), Double.NaN)) && !Double.isNaN(Store.num(r.get("long"), Double.NaN))) {
            u.addProperty("latitude", r.get("lat"));
            u.addProperty("longitude", r.get("long"));
        }
    }

    // ---- users_new_v1.php, verify_email.php ----------------------------------------------------

    static JsonObject register(Req r) {
        switch (r.get("mode")) {
            case "register": {
                String email = r.need("email").toLowerCase();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new Fail(400, "Invalid email");
                }
                if (byEmail(email) != null) {
                    throw new Fail(409, "This email is already registered");
                }
                JsonObject u = newUser(Store.newId(), email, r.need("password"), r.get("fullname"));
                keepLocation(u, r);
                users.put(str(u, "user_id"), u);
                sendVerification(u, r.base);
                return obj("Status", "000", "email", email, "SuccessMsg", "A verification email has been sent to " + email);
            }
            case "resend": {
                JsonObject u = byEmail(r.need("email"));
                if (u == null) {
                    throw new Fail(404, "Please register this email first");
                }
                if (!str(u, "isVerifiedEmail").equals("1")) {
                    sendVerification(u, r.base);
                }
                return obj("Status", "000", "email", str(u, "email"));
            }
            case "resendsms": {
                String phone = digits(r.need("phone"));
                String code = code(4);
                Store.smsCodes.put(phone, code);
                Store.send(phone, "Your verification code is " + code);
                return Store.ok("A verification code has been sent");
            }
            case "verifysms": {
                String phone = digits(r.need("phone"));
                if (!r.get("smscode").equals(Store.smsCodes.get(phone))) {
                    return obj("ErrorMsg", "Invalid verification code");
                }
                Store.smsCodes.remove(phone);
                JsonObject out = new JsonObject();
                for (JsonObject u : users.values()) {
                    if (digits(str(u, "phone")).equals(phone)) {
                        u.addProperty("isPhoneVerified", "1");
                        out = userJson(u);
                    }
                }
                out.addProperty("SuccessMsg", "Your phone number has been verified");
                return out;
            }
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    private static void sendVerification(JsonObject u, String base) {
        String code = code(8);
        u.addProperty("_verify", code);
        Store.send(str(u, "email"), "Please verify your email: " + base + "verify_email.php?email="
                + URLEncoder.encode(str(u, "email"), StandardCharsets.UTF_8) + "&code=" + code);
    }

    /** The link of the verification e-mail. */
    static JsonObject verifyEmail(Req r) {
        JsonObject u = byEmail(r.need("email"));
        if (u == null || !u.has("_verify") || !str(u, "_verify").equals(r.get("code"))) {
            throw new Fail(400, "Invalid or expired verification link");
        }
        u.remove("_verify");
        u.addProperty("isVerifiedEmail", "1");
        return Store.ok("Your email has been verified");
    }

    // ---- devices, avatars, ratings -------------------------------------------------------------

    static JsonObject device(Req r, String endpoint) {
        switch (endpoint) {
            case "save_device_token.php":
                user(r);
                Store.deviceTokens.put(r.need("device_token"), r.get("user_id"));
                return Store.ok("Device saved");
            case "logout.php":
                user(r);
                Store.deviceTokens.remove(r.get("device_id"));
                Store.records.add(obj("type", "logout", "user_id", r.get("user_id"), "device_id", r.get("device_id"),
                        "time", Store.now()));
                return Store.ok("Logged out");
            default: // app_download.php
                Store.records.add(obj("type", "install", "device_id", r.need("device_id"), "lat", r.get("device_lat"),
                        "lng", r.get("device_long"), "user_id", r.get("user_id"), "time", Store.now()));
                return Store.ok("Saved");
        }
    }

    static JsonObject avatars(Req r) {
        JsonArray top = new JsonArray();
        JsonArray profile = new JsonArray();
        for (JsonElement e : Store.usersFile.getAsJsonArray("avatars")) {
            top.add(str(e.getAsJsonObject(), "top"));
            profile.add(str(e.getAsJsonObject(), "profile"));
        }
        JsonObject u = users.get(r.get("user_id"));
        JsonObject mine = u == null ? null : u.getAsJsonObject("user_avatars").deepCopy();
        if (mine == null || str(mine, "user_avatar_map").equals("0")) {
            mine = obj("user_avatar_map", top.get(0), "user_avatar_profile", profile.get(0), "is_load_from_zip", "1");
        }
        mine.addProperty("user_avatar_profile_premium", "");
        return Store.list(obj("top", top, "profile", profile, "user_avatars", mine));
    }

    static JsonObject rating(Req r) {
        int stars = (int) Store.num(r.get("starsCount"), 0);
        if (stars < 1 || stars > 5) {
            throw new Fail(400, "starsCount must be 1 to 5");
        }
        JsonObject u = users.get(r.get("user_id"));
        if (u != null) {
            u.addProperty("_reviewed", true);
        }
        Store.records.add(obj("type", "rating", "user_id", r.get("user_id"), "stars", stars,
                "feedback", r.get("feedback"), "time", Store.now()));
        return Store.ok("Thank you for your feedback");
    }

    // ---- people as the app reads them (OnlineUser, Friend) -------------------------------------

    /** A user as seen by viewer: the OnlineUser keys, which are also the Friend keys. */
    static JsonObject person(JsonObject u, String viewer) {
        String id = str(u, "user_id");
        int[] rel = Social.relation(viewer, id);
        JsonObject p = obj("user_id", id, "email", str(u, "email"), "name", str(u, "fullname"),
                "vesselName", str(u, "vesselName"), "vesselType", str(u, "vesselType"),
                "latitude", str(u, "latitude"), "longitude", str(u, "longitude"), "memberSince", str(u, "_since"),
                "isFriend", rel[0], "senderRequestID", rel[1]);
        for (String k : VESSEL) {
            p.addProperty(k, str(u, k));
        }
        p.add("user_avatars", u.get("user_avatars").deepCopy());
        p.addProperty("user_avatar_profile", str(u.getAsJsonObject("user_avatars"), "user_avatar_profile"));
        return p;
    }
}
