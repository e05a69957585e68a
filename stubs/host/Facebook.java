/*
 * STAND-IN for Facebook's side of Facebook Login (its login screen, and its Graph API server at
 * graph.facebook.com), which does not run here; facebook-login and facebook-core stay real.
 * loginResult is the Intent the login screen (FacebookActivity) hands back to the activity's
 * onActivityResult for the request it was sent: a token for the account the caller names, granting
 * what the request asked, which LoginManager reads as a successful login. Graph is an HTTPS server
 * on loopback (its certificate made by the JDK's keytool) that answers `me` with the fields asked
 * for (of id, email and name) of the account the token was given to, and a Graph error to anything
 * else. The device reaches it for graph.facebook.com: an https URL handler sends those requests
 * there, trusting its certificate, and gives them what the device's HttpURLConnection does and the
 * JDK's does not: a streaming mode (facebook-core sets one on every request) waits for a body, so
 * a GET is sent as a GET. Other https URLs open the JDK's connection as before.
 */
package host;

import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public final class Facebook {
    private static final String GRAPH = "graph.facebook.com";
    private static final char[] STORE_PASSWORD = "stand-in".toCharArray();
    /** The accounts the login screen gave tokens to (id, email, name), by token. */
    private static final Map<String, JSONObject> ACCOUNTS = new ConcurrentHashMap<>();
    private static SSLContext tls;

    private Facebook() {
    }

    /** The login screen's result for the login Intent the app started, signed in as that account. */
    public static Intent loginResult(Intent login, String email, String name) {
        try {
            Parcelable request = login.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
            Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
            // LoginClient's own members (package-private): the permissions asked, the token result.
            Method asked = requestClass.getDeclaredMethod("getPermissions");
            Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                    .getDeclaredMethod("createTokenResult", requestClass, AccessToken.class);
            asked.setAccessible(true);
            tokenResult.setAccessible(true);
            String id = String.valueOf(Math.abs(email.hashCode()));
            String token = UUID.randomUUID().toString();
            Date now = new Date();
            AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), id,
                    (Collection<String>) asked.invoke(request), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                    new Date(now.getTime() + 3600 * 1000L), now, null);
            startGraph();
            ACCOUNTS.put(token, new JSONObject().put("id", id).put("email", email).put("name", name));
            return new Intent().putExtra("com.facebook.LoginFragment:Result",
                    (Parcelable) tokenResult.invoke(null, request, accessToken));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the Graph server (once) and has the device's https URLs for graph.facebook.com reach it. */
    private static synchronized void startGraph() throws Exception {
        if (tls != null) {
            return;
        }
        Path store = Files.createTempDirectory("graph").resolve("graph.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "graph", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-validity", "2", "-storetype", "PKCS12", "-keystore", store.toString(),
                "-storepass", new String(STORE_PASSWORD)).redirectErrorStream(true).start();
        keytool.getInputStream().transferTo(OutputStream.nullOutputStream());
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, STORE_PASSWORD);
        }
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("graph", keys.getCertificate("graph"));
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, STORE_PASSWORD);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", Facebook::answer);
        server.start();
        String graph = "https://localhost:" + server.getAddress().getPort();
        // The JDK's https handler: URLs made against this one keep it.
        URL jdk = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if (!GRAPH.equals(url.getHost())) {
                    return new URL(jdk, url.toString()).openConnection();
                }
                HttpsURLConnection connection = (HttpsURLConnection) new URL(jdk, graph + url.getFile()).openConnection();
                connection.setSSLSocketFactory(context.getSocketFactory());
                return new GraphConnection(url, connection);
            }

            @Override
            protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                return new URL(jdk, url.toString()).openConnection(proxy);
            }

            @Override
            protected int getDefaultPort() {
                return 443;
            }
        });
        tls = context;
    }

    /** Graph's answer: `me` for the token's account, an error otherwise. */
    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JSONObject account = exchange.getRequestURI().getPath().matches("(/v[0-9.]+)?/me")
                ? ACCOUNTS.get(query.get("access_token")) : null;
        JSONObject body = new JSONObject();
        try {
            if (account == null) {
                body.put("error", new JSONObject().put("message", "Unsupported request").put("type", "GraphMethodException").put("code", 100));
            } else {
                for (String field : query.getOrDefault("fields", "id,name").split(",")) {
                    body.putOpt(field, account.opt(field));
                }
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(account == null ? 400 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The JDK's connection to the Graph server, as the device's HttpURLConnection behaves: the
     * streaming mode is passed on only when the request has a body. The members facebook-core calls.
     */
    private static final class GraphConnection extends HttpURLConnection {
        private final HttpURLConnection jdk;

        GraphConnection(URL url, HttpURLConnection jdk) {
            super(url);
            this.jdk = jdk;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            if (chunkLength != -1) {
                jdk.setChunkedStreamingMode(chunkLength);
            }
            return jdk.getOutputStream();
        }

        @Override
        public void setRequestMethod(String method) throws java.net.ProtocolException {
            super.setRequestMethod(method);
            jdk.setRequestMethod(method);
        }

        @Override
        public void setDoOutput(boolean doOutput) {
            super.setDoOutput(doOutput);
            jdk.setDoOutput(doOutput);
        }

        @Override
        public void setRequestProperty(String key, String value) {
            jdk.setRequestProperty(key, value);
        }

        @Override
        public String getRequestProperty(String key) {
            return jdk.getRequestProperty(key);
        }

        @Override
        public void setConnectTimeout(int timeout) {
            jdk.setConnectTimeout(timeout);
        }

        @Override
        public void setReadTimeout(int timeout) {
            jdk.setReadTimeout(timeout);
        }

        @Override
        public void setInstanceFollowRedirects(boolean follow) {
            jdk.setInstanceFollowRedirects(follow);
        }

        @Override
        public void connect() throws IOException {
            jdk.connect();
        }

        @Override
        public int getResponseCode() throws IOException {
            return jdk.getResponseCode();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return jdk.getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return jdk.getErrorStream();
        }

        @Override
        public String getHeaderField(String name) {
            return jdk.getHeaderField(name);
        }

        @Override
        public int getContentLength() {
            return jdk.getContentLength();
        }

        @Override
        public void disconnect() {
            jdk.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return jdk.usingProxy();
        }
    }
}
