/* STAND-IN, not part of the app: part of the backend stand-in server (see BackendServer.java). */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendServer.Blob;
import server.BackendServer.Fail;
import server.BackendServer.Req;

import static server.Store.obj;
import static server.Store.str;
import static server.Store.threads;

/** Chat threads (one to one, or a group's), their messages, unread counts, mute and shared items. */
final class Chat {
    static final int PAGE = 20;

    private Chat() {
    }

    static final class Thread {
        final String id = Store.newId();
        /** "0" for a one-to-one thread. */
        final String groupId;
        final List<String> pair;
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Integer> lastRead = new HashMap<>();
        /** Messages up to this id are deleted for that user. */
        final Map<String, Integer> cleared = new HashMap<>();
        final Set<String> muted = new HashSet<>();

        Thread(String groupId, List<String> pair) {
            this.groupId = groupId;
            this.pair = pair;
        }

        JsonObject group() {
            return groupId.equals("0") ? null : Social.group(groupId);
        }

        /** Users who may write here now. */
        List<String> members() {
            return group() == null ? pair : Social.members(group());
        }

        /** Users who see the thread: members, and those who left the group. */
        boolean shows(String user) {
            return members().contains(user) || group() != null && group().getAsJsonArray("_left").contains(Store.json(user));
        }

        List<JsonObject> visible(String user) {
            int from = cleared.getOrDefault(user, 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : messages) {
                if (id(m) > from) {
                    list.add(m);
                }
            }
            return list;
        }

        int unread(String user) {
            int n = 0;
            for (JsonObject m : visible(user)) {
                if (id(m) > lastRead.getOrDefault(user, 0) && !str(m, "user_id").equals(user)) {
                    n++;
                }
            }
            return n;
        }

        int lastId() {
            return messages.isEmpty() ? 0 : id(messages.get(messages.size() - 1));
        }
    }

    static int id(JsonObject message) {
        return Integer.parseInt(str(message, "msgID"));
    }

    static Thread thread(String id, String user) {
        Thread t = threads.get(id);
        if (t == null) {
            throw new Fail(404, "Unknown thread " + id);
        }
        if (!t.shows(user)) {
            throw new Fail(403, "Not a member of this thread");
        }
        return t;
    }

    static Thread direct(String a, String b) {
        Accounts.user(b);
        if (a.equals(b)) {
            throw new Fail(400, "Cannot chat with yourself");
        }
        for (Thread t : threads.values()) {
            if (t.groupId.equals("0") && t.pair.contains(a) && t.pair.contains(b)) {
                return t;
            }
        }
        Thread t = new Thread("0", List.of(a, b));
        threads.put(t.id, t);
        return t;
    }

    static Thread ofGroup(String groupId, String user) {
        if (!Social.members(Social.group(groupId)).contains(user)) {
            throw new Fail(403, "Not a member of this group");
        }
        for (Thread t : threads.values()) {
            if (t.groupId.equals(groupId)) {
                return t;
            }
        }
        Thread t = new Thread(groupId, List.of());
        threads.put(t.id, t);
        return t;
    }

    static JsonObject post(Thread t, String user, String text, String image, String video, String type, String typeId) {
        if (!t.members().contains(user)) {
            throw new Fail(403, "Not a member of this thread");
        }
        JsonObject u = Accounts.user(user);
        JsonObject m = obj("threadID", t.id, "user_id", user, "msgID", Store.newId(), "timeStamp", Store.now(),
                "message", text, "user_name", str(u, "fullname"), "user_email", str(u, "email"),
                "vesselName", str(u, "vesselName"), "image_file", image, "video_file", video,
                "msg_type", type, "type_id", typeId);
        t.messages.add(m);
        t.lastRead.put(user, id(m));
        return m;
    }

    // ---- social_users_treads.php ---------------------------------------------------------------

    static Object threads(Req r) {
        String me = Accounts.user(r).get("user_id").getAsString();
        switch (r.get("mode")) {
            case "lists":
                return list(me);
            case "msgs_list":
                return messages(thread(r.need("threadID"), me), me, r.get("msgID"), (int) Store.num(r.get("page"), 1));
            case "create": {
                boolean group = !r.get("group_id").isEmpty();
                Thread t = group ? ofGroup(r.get("group_id"), me) : direct(me, r.need("user_id2"));
                if (t.messages.isEmpty() && !r.get("msg").isEmpty()) {
                    post(t, me, r.get("msg"), "", "", "", "");
                }
                return Store.list(obj("threadID", t.id));
            }
            case "msg_send":
                if (!r.files.isEmpty()) {
                    return media(r, thread(r.need("threadID"), me), me);
                }
                if (r.q.containsKey("msg_type")) {
                    return share(r, me);
                }
                JsonObject m = post(thread(r.need("threadID"), me), me, r.need("msg"), "", "", "", "");
                return Store.list(obj("msgID", str(m, "msgID")));
            case "reads_update": {
                Thread t = thread(r.need("threadID"), me);
                t.lastRead.put(me, t.lastId());
                return Store.ok("Read");
            }
            case "delete": {
                Thread t = thread(r.need("thread_id"), me);
                t.cleared.put(me, t.lastId());
                t.lastRead.put(me, t.lastId());
                return Store.ok("Chat deleted");
            }
            default:
                throw new Fail(400, "Unknown mode " + r.get("mode"));
        }
    }

    private static JsonObject list(String me) {
        List<Thread> mine = new ArrayList<>();
        for (Thread t : threads.values()) {
            if (t.shows(me) && !t.visible(me).isEmpty()) {
                mine.add(t);
            }
        }
        mine.sort(Comparator.comparingInt(Thread::lastId).reversed());
        JsonArray details = new JsonArray();
        int unread = 0;
        for (Thread t : mine) {
            JsonObject last = t.messages.get(t.messages.size() - 1);
            JsonObject g = t.group();
            JsonArray others = new JsonArray();
            List<String> people = new ArrayList<>(t.members());
            JsonArray left = new JsonArray();
            if (g != null) {
                for (var e : g.getAsJsonArray("_left")) {
                    left.add(Integer.parseInt(e.getAsString()));
                    people.add(e.getAsString());
                }
            }
            for (String id : people) {
                if (!id.equals(me)) {
                    JsonObject u = Accounts.user(id);
                    others.add(obj("user_id", id, "user_id_name", str(u, "fullname"),
                            "user_id_vessalName", str(u, "vesselName"), "user_avatars", u.get("user_avatars").deepCopy()));
                }
            }
            int threadUnread = t.unread(me);
            unread += threadUnread;
            details.add(obj("threadID", t.id, "timeStamp", str(last, "timeStamp"), "lastMessage", preview(last),
                    "lastMessageUserID", str(last, "user_id"), "unReadCounts", String.valueOf(threadUnread),
                    "group_id", Integer.parseInt(t.groupId), "group_owner_id", g == null ? 0 : Integer.parseInt(str(g, "user_id")),
                    "mute", t.muted.contains(me) ? 1 : 0, "group_name", g == null ? "" : str(g, "name"),
                    "users", others, "leftGroup", left));
        }
        return Store.list(details, "totalunReadCounts", unread, "totalFriendsRequests", Social.unseenRequests(me));
    }

    private static String preview(JsonObject m) {
        if (!str(m, "image_file").isEmpty()) {
            return "Photo";
        }
        return str(m, "video_file").isEmpty() ? str(m, "message") : "Video";
    }

    /** msgID 0: page N of the history, newest first; otherwise the messages after msgID, oldest first. */
    private static JsonObject messages(Thread t, String me, String after, int page) {
        List<JsonObject> all = t.visible(me);
        JsonArray out = new JsonArray();
        int from = (int) Store.num(after, 0);
        if (from != 0) {
            for (JsonObject m : all) {
                if (id(m) > from) {
                    out.add(m);
                }
            }
        } else {
            for (int i = all.size() - 1 - (Math.max(page, 1) - 1) * PAGE, n = 0; i >= 0 && n < PAGE; i--, n++) {
                out.add(all.get(i));
            }
        }
        return Store.list(out, "mute", t.muted.contains(me) ? 1 : 0, "TotalMsg", all.size());
    }

    private static JsonObject media(Req r, Thread t, String me) {
        String field = r.files.containsKey("image_file") ? "image_file" : "video_file";
        Blob file = r.files.get(field);
        if (file == null || file.bytes.length == 0) {
            throw new Fail(400, "No image_file or video_file");
        }
        String name = Store.newId() + "_" + r.fileNames.get(field).replaceAll("[^\\w.-]", "_");
        Store.media.put(name, file);
        String url = r.base + "media/" + name;
        JsonObject m = post(t, me, "", field.equals("image_file") ? url : "", field.equals("video_file") ? url : "", "", "");
        return Store.list(obj("msgID", str(m, "msgID"), field, url));
    }

    /** Posts one message carrying the shared item into each friend's and each group's thread. */
    private static JsonObject share(Req r, String me) {
        String type = r.need("msg_type");
        String typeId = r.need("type_id");
        String key;
        String text;
        JsonObject item;
        switch (type) {
            case "poi":
                item = Places.poi(typeId);
                key = "sharedPoi";
                text = "Shared a place: " + str(item, "Name");
                break;
            case "perm_poi":
                item = Places.permanent(typeId, r.base);
                key = "sharedPermPoi";
                text = "Shared an event: " + str(item, "name");
                break;
            case "location":
                item = Places.placeJson(Places.owned(Store.places, typeId, me, "saved spot"));
                key = "sharedBreadcrumbs";
                text = "Shared a saved spot: " + str(item, "name");
                break;
            case "trip":
                item = Places.tripJson(Places.owned(Store.trips, typeId, me, "trip"));
                key = "sharedTrip";
                text = "Shared a trip: " + str(item, "name");
                break;
            case "SOS":
                item = Places.crowdJson(Places.owned(Store.crowd, typeId, "", "report"), me);
                key = "sharedSOS";
                text = "Shared an SOS";
                break;
            default:
                throw new Fail(400, "Unknown msg_type " + type);
        }
        List<Thread> targets = new ArrayList<>();
        for (String id : r.get("friend_id").split(",")) {
            if (!id.isBlank()) {
                targets.add(direct(me, id.trim()));
            }
        }
        for (String id : r.get("group_id").split(",")) {
            if (!id.isBlank()) {
                targets.add(ofGroup(id.trim(), me));
            }
        }
        if (targets.isEmpty()) {
            throw new Fail(400, "No friend or group to share with");
        }
        for (Thread t : targets) {
            post(t, me, text, "", "", type, typeId).add(key, item.deepCopy());
        }
        return Store.ok("Shared");
    }

    /** users_threads_mute.php */
    static JsonObject mute(Req r) {
        String me = Accounts.user(r).get("user_id").getAsString();
        Thread t = thread(r.need("thread_id"), me);
        if (r.get("mute").equals("1")) {
            t.muted.add(me);
        } else {
            t.muted.remove(me);
        }
        return Store.ok(r.get("mute").equals("1") ? "Muted" : "Unmuted");
    }
}
