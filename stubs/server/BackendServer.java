/*
 * STAND-IN, not part of the app: a small working replacement for the app's backend, which is not
 * available. It answers every "*.php" endpoint the app builds in HttpParamBuilder (accounts, friends,
 * groups, chat, POIs, crowd reports, trips, weather), serves the data archives the app downloads
 * (all_pois.zip, zone.xml.zip, usa_aid_navigation.json.zip, wx_stations.json.zip, icons.zip) and
 * stands in for the outside services the real backend and app take data from (weather, tides,
 * solunar, depth/elevation, sea and road routes), answered from the small data files in
 * stubs/server/data. State is kept in memory and seeded from those files at start.
 *
 * Start: java -cp target/classes:<gson jar> server.BackendServer [port]   (default port 8765)
 * Tests call BackendServer.ensureStarted(). It listens on 127.0.0.1 only.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8765;
    private static HttpServer server;

    private BackendServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Backend stand-in listening on http://localhost:" + port + "/");
    }

    /** Loads the data files and starts listening on 127.0.0.1:port (once). */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        Store.load();
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.createContext("/", BackendServer::handle);
        s.start();
        server = s;
    }

    /**
     * Starts the server on the port of the backend.url property (default 8765) unless it runs in
     * this process; when another process already listens there, that one is used.
     */
    public static synchronized void ensureStarted() {
        if (server != null) {
            return;
        }
        int port = URI.create(System.getProperty("backend.url", "http://localhost:" + DEFAULT_PORT + "/")).getPort();
        try {
            start(port < 0 ? 80 : port);
        } catch (BindException e) {
            // a stand-in started by hand already listens on that port
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest e-mail or text message the stand-in "sent" to an address or phone, or null. */
    public static String lastMessageTo(String address) {
        try {
            return new String(Files.readAllBytes(Store.mailFolder().resolve(Store.mailFile(address))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** What the stand-in recorded of one type ("install", "logout", "rating", ...), oldest first, as JSON. */
    public static List<String> records(String type) {
        List<String> found = new ArrayList<>();
        synchronized (Store.class) {
            for (JsonObject record : Store.records) {
                if (Store.str(record, "type").equals(type)) {
                    found.add(record.toString());
                }
            }
        }
        return found;
    }

    /** The user each saved device token belongs to. */
    public static Map<String, String> deviceTokens() {
        synchronized (Store.class) {
            return new HashMap<>(Store.deviceTokens);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object result;
        try {
            Req req = new Req(ex);
            synchronized (Store.class) {
                result = Api.dispatch(req);
            }
        } catch (Fail f) {
            status = f.status;
            result = Store.obj("Status", String.valueOf(status), "ErrorMsg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            result = Store.obj("Status", "500", "ErrorMsg", String.valueOf(e));
        }
        byte[] body;
        String type;
        if (result instanceof Blob) {
            body = ((Blob) result).bytes;
            type = ((Blob) result).type;
        } else {
            body = Store.ascii(((JsonElement) result).toString()).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A failed request: answered with a non-2xx status and {"ErrorMsg": message}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer (zip, image, uploaded media). */
    static final class Blob {
        final String type;
        final byte[] bytes;

        Blob(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: path, query and form parameters (leniently decoded), JSON body and uploaded files. */
    static final class Req {
        final String path;
        final String base;
        final Map<String, String> q = new LinkedHashMap<>();
        final Map<String, Blob> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject body = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            URI uri = ex.getRequestURI();
            path = uri.getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host == null ? "localhost:" + ex.getLocalAddress().getPort() : host) + "/";
            parseForm(uri.getRawQuery());
            byte[] data = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(data, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (data.length > 0) {
                String text = new String(data, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } else {
                    parseForm(text);
                }
            }
        }

        String get(String key) {
            return q.getOrDefault(key, "").trim();
        }

        String need(String key) {
            String v = get(key);
            if (v.isEmpty() || v.equals("null")) {
                throw new Fail(400, "Missing " + key);
            }
            return v;
        }

        private void parseForm(String raw) {
            if (raw == null) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int i = pair.indexOf('=');
                q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (IllegalArgumentException | IOException e) {
                return s; // a raw value holding a bare '%'
            }
        }

        private void parseMultipart(byte[] data, String boundary) {
            String text = new String(data, StandardCharsets.ISO_8859_1); // one char per byte
            for (String part : splitParts(text, "--" + boundary)) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                String name = attribute(headers, "name");
                String fileName = attribute(headers, "filename");
                if (fileName == null) {
                    q.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else {
                    int t = headers.toLowerCase().indexOf("content-type:");
                    String type = t < 0 ? "application/octet-stream" : headers.substring(t + 13).split("\r\n")[0].trim();
                    files.put(name, new Blob(type, content.getBytes(StandardCharsets.ISO_8859_1)));
                    fileNames.put(name, fileName);
                }
            }
        }

        private static List<String> splitParts(String text, String delimiter) {
            List<String> parts = new ArrayList<>();
            int start = text.indexOf(delimiter);
            while (start >= 0) {
                int from = start + delimiter.length();
                if (text.startsWith("--", from)) {
                    break;
                }
                int next = text.indexOf(delimiter, from);
                parts.add(text.substring(from + 2, next < 0 ? text.length() : next));
                start = next;
            }
            return parts;
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) {
                i = headers.indexOf(";" + key + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int from = i + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }
    }
}
