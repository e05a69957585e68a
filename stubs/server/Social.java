/* STAND-IN, not part of the app: part of the backend stand-in server (see BackendServer.java). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Fail;
import server.BackendServer.Req;

import static server.Store.friendships;
import static server.Store.groups;
import static server.Store.obj;
import static server.Store.requests;
import static server.Store.str;
import static server.Store.users;

/** Friends and friend requests, groups, and the vessels each user may see on the map. */
final class Social {
    private Social() {
    }

    static boolean areFriends(String a, String b) {
        return friendships.contains(Store.pairKey(a, b));
    }

    static JsonObject request(String from, String to) {
        for (JsonObject q : requests) {
            if (str(q, "from").equals(from) && str(q, "to").equals(to)) {
                return q;
            }
        }
        return null;
    }

    /** {isFriend, senderRequestID}: 1 friends, 2 a request is pending (sent by senderRequestID), 0 none. */
    static int[] relation(String me, String other) {
        if (areFriends(me, other)) {
            return new int[]{1, 0};
        }
        JsonObject q = request(me, other);
        if (q == null) {
            q = request(other, me);
        }
        return q == null ? new int[]{0, 0} : new int[]{2, Integer.parseInt(str(q, "from"))};
    }

    static List<String> members(JsonObject group) {
        List<String> ids = new ArrayList<>();
        ids.add(str(group, "user_id"));
        for (JsonElement e : group.getAsJsonArray("_members")) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    static JsonObject group(String id) {
        JsonObject g = groups.get(id);
        if (g == null) {
            throw new Fail(404, "Unknown group " + id);
        }
        return g;
    }

    /** Whether viewer may see u's vessel: u shares its location with everyone, with viewer as a friend, or in a group. */
    static boolean visible(JsonObject u, String viewer) {
        if (!str(u, "isSharingLocation").equals("1")) {
            return false;
        }
        if (str(u, "shareLocationWithAll").equals("1")) {
            return true;
        }
        String id = str(u, "user_id");
        JsonArray chosen = u.getAsJsonArray("friendsID");
        if (str(u, "shareLocationFriends").equals("1") && areFriends(id, viewer)
                && (chosen.size() == 0 || chosen.contains(Store.json(viewer)))) {
            return true;
        }
        if (str(u, "shareLocationWithGroup").equals("1")) {
            for (JsonObject g : groups.values()) {
                if (str(g, "share_location").equals("1") && members(g).contains(id) && members(g).contains(viewer)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- users_listings.php (the map poll) -----------------------------------------------------

    static JsonObject onlineUsers(Req r) {
        String me = r.get("user_id");
        JsonObject mine = users.get(me);
        double lat = Store.num(r.get("lat"), Double.NaN);
        double lng = Store.num(r.get("long"), Double.NaN);
        double distance = Store.num(r.get("distance"), 5700);
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lng);
        if (mine != null && located) {
            mine.addProperty("latitude", r.get("lat"));
            mine.addProperty("longitude", r.get("long"));
            Places.followMe(me, lat, lng);
        }
        JsonArray seen = new JsonArray();
        for (JsonObject u : users.values()) {
            double uLat = Store.num(str(u, "latitude"), Double.NaN);
            double uLng = Store.num(str(u, "longitude"), Double.NaN);
            if (!str(u, "user_id").equals(me) && visible(u, me) && !Double.isNaN(uLat) && !Double.isNaN(uLng)
                    && (!located || Store.km(lat, lng, uLat, uLng) <= distance)) {
                seen.add(Accounts.person(u, me));
            }
        }
        return obj("Code", "0", "Status", "000", "users", seen, "sos", Places.activeCrowd(me, "7"),
                "divFlag", Places.activeCrowd(me, "8"),
                "perm_poi_count", Store.poisFile.getAsJsonArray("permanent").size(),
                "icons_modification_date", Places.iconsVersion(),
                "last_category_modified", Store.version(Store.categoriesFile.toString()),
                "lastZoneUpdate", Store.version(Store.zonesFile.toString()),
                "lastAidUpdate", Store.version(Store.aidsFile.toString()),
                "poi_zip_updated", Places.poiVersion(),
                "isReviewed", mine != null && mine.has("_reviewed"), "ApkVersion", "5.0");
    }

    static JsonObject friendsOf(Req r) {
        String viewer = r.get("user_id");
        String of = Accounts.user(r.get("friend_id")).get("user_id").getAsString();
        JsonArray list = new JsonArray();
        for (JsonObject u : users.values()) {
            if (areFriends(of, str(u, "user_id")) && !str(u, "user_id").equals(viewer)) {
                list.add(Accounts.person(u, viewer));
            }
        }
        return obj("Code", "0", "Status", "000", "users", list);
    }

    // ---- social_users.php ----------------------------------------------------------------------

    static JsonObject social(Req r) {
        String mode = r.get("mode");
        if (mode.equals("user_profile")) {
            return Store.list(Accounts.person(Accounts.user(r), ""));
        }
        String me = Accounts.user(r).get("user_id").getAsString();
        JsonArray list = new JsonArray();
        switch (mode) {
            case "friend_list":
                for (JsonObject u : users.values()) {
                    if (areFriends(me, str(u, "user_id"))) {
                        list.add(Accounts.person(u, me));
                    }
                }
                return Store.list(list);
            case "pending_request":
                for (JsonObject q : requests) {
                    if (str(q, "to").equals(me)) {
                        JsonObject p = Accounts.person(users.get(str(q, "from")), me);
                        p.addProperty("notes", str(q, "notes"));
                        list.add(p);
                    }
                }
                return Store.list(list);
            case "friend_request_pending":
                for (JsonObject q : requests) {
                    if (str(q, "to").equals(me)) {
                        q.addProperty("seen", true);
                    }
                }
                return Store.ok("Requests seen");
            case "search":
                String keyword = r.get("keyword");
                boolean friendsOnly = r.get("searchPlace").equals("friendsOnly");
                for (JsonObject u : users.values()) {
                    String id = str(u, "user_id");
                    if (!id.equals(me) && (!friendsOnly || areFriends(me, id)) && (Store.contains(str(u, "fullname"), keyword)
                            || Store.contains(str(u, "vesselName"), keyword) || Store.contains(str(u, "email"), keyword))) {
                        list.add(Accounts.person(u, me));
                    }
                }
                return Store.list(list);
            default:
                return friendAction(mode, me, Accounts.user(r.need("friend_id")).get("user_id").getAsString(), r);
        }
    }

    private static JsonObject friendAction(String mode, String me, String other, Req r) {
        switch (mode) {
            case "request":
                if (me.equals(other) || areFriends(me, other)) {
                    throw new Fail(409, "You are already friends");
                }
                if (request(other, me) != null) { // both asked: that makes them friends
                    return friendAction("accept", me, other, r);
                }
                if (request(me, other) == null) {
                    requests.add(obj("from", me, "to", other, "notes", r.get("notes"), "seen", false));
                }
                return Store.list("Friend request sent");
            case "accept":
                JsonObject q = request(other, me);
                if (q == null) {
                    throw new Fail(404, "No friend request from this user");
                }
                requests.remove(q);
                friendships.add(Store.pairKey(me, other));
                return Store.list("You are now friends");
            case "reject": // rejects a request received, or cancels one sent
                if (!requests.remove(request(other, me)) && !requests.remove(request(me, other))) {
                    throw new Fail(404, "No pending friend request");
                }
                return Store.list("Friend request removed");
            case "delete":
                if (!friendships.remove(Store.pairKey(me, other))) {
                    throw new Fail(404, "Not a friend");
                }
                users.get(me).getAsJsonArray("friendsID").remove(Store.json(other));
                users.get(other).getAsJsonArray("friendsID").remove(Store.json(me));
                return Store.list("Friend removed");
            default:
                throw new Fail(400, "Unknown mode " + mode);
        }
    }

    static int unseenRequests(String me) {
        int n = 0;
        for (JsonObject q : requests) {
            if (str(q, "to").equals(me) && !q.get("seen").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    // ---- user_group.php, user_group_friends_bulk.php -------------------------------------------

    static JsonObject groupJson(JsonObject g) {
        return obj("group_id", str(g, "group_id"), "name", str(g, "name"), "user_id", str(g, "user_id"),
                "share_location", str(g, "share_location"));
    }

    static JsonObject groups(Req r) {
        switch (r.get("mode")) {
            case "list": {
                String me = Accounts.user(r).get("user_id").getAsString();
                String friend = r.get("friend_id");
                JsonArray mine = new JsonArray();
                JsonArray friendIn = new JsonArray();
                for (JsonObject g : groups.values()) {
                    if (members(g).contains(me)) {
                        mine.add(groupJson(g));
                        if (members(g).contains(friend)) {
                            friendIn.add(Integer.parseInt(str(g, "group_id")));
                        }
                    }
                }
                return obj("Status", "000", "data", mine, "friendJoinGroups", friendIn);
            }
            case "add": {
                String me = Accounts.user(r).get("user_id").getAsString();
                String id = Store.newId();
                groups.put(id, obj("group_id", id, "name", r.need("name"), "user_id", me,
                        "share_location", r.get("share_location").equals("1") ? "1" : "0",
                        "_members", new JsonArray(), "_left", new JsonArray()));
                return obj("Status", "000", "data", obj("group_id", id));
            }
            case "update": {
                JsonObject g = group(r.need("group_id"));
                g.addProperty("name", r.need("name"));
                g.addProperty("share_location", r.get("share_location").equals("1") ? "1" : "0");
                return obj("Status", "000", "data", groupJson(g));
            }
            case "friends_list": {
                JsonObject g = group(r.need("group_id"));
                JsonArray list = new JsonArray();
                for (JsonElement e : g.getAsJsonArray("_members")) {
                    JsonObject u = users.get(e.getAsString());
                    list.add(obj("user_id", str(u, "user_id"), "group_id", str(g, "group_id"),
                            "user_fullname", str(u, "fullname"), "user_vesselType", str(u, "vesselType"),
                            "user_vesselName", str(u, "vesselName"), "user_email", str(u, "email"),
                            "user_avatars", u.get("user_avatars").deepCopy()));
                }
                return obj("Status", "000", "data", list);
            }
            case "leave_group": {
                JsonObject g = group(r.need("group_id"));
                JsonElement me = Store.json(Accounts.user(r).get("user_id").getAsString());
                if (!g.getAsJsonArray("_members").remove(me)) {
                    throw new Fail(400, "Not a member of this group (the owner deletes it instead)");
                }
                g.getAsJsonArray("_left").add(me);
                return Store.ok("You left the group");
            }
            case "delete": {
                JsonObject g = group(r.need("group_id"));
                groups.remove(str(g, "group_id"));
                Store.threads.values().removeIf(t -> t.groupId.equals(str(g, "group_id")));
                return Store.ok("Group deleted");
            }
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    /** {"mode":"add"|"delete","group_id":..,"friends_id":[..]}: only the owner's friends may be added. */
    static JsonObject bulkMembers(Req r) {
        JsonObject g = group(str(r.body, "group_id"));
        JsonArray members = g.getAsJsonArray("_members");
        boolean add = str(r.body, "mode").equals("add");
        List<JsonElement> ids = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("friends_id")) {
            ids.add(Store.json(e.getAsString()));
            if (add && !areFriends(str(g, "user_id"), e.getAsString())) {
                throw new Fail(400, "User " + e.getAsString() + " is not a friend of the group owner");
            }
        }
        for (JsonElement id : ids) {
            members.remove(id);
            if (add) {
                members.add(id);
                g.getAsJsonArray("_left").remove(id);
            }
        }
        return Store.ok(add ? "Members added" : "Members removed");
    }
}
