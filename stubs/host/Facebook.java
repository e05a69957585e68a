/*
 * STAND-IN for Facebook's side of Facebook Login (its login screen, and its Graph API server at
 * graph.facebook.com), which does not run here; facebook-login and facebook-core stay real.
 * loginResult is the Intent the login screen (FacebookActivity) hands back to the activity's
 * onActivityResult for the request it was sent: a token for the account the caller names, granting
 * what the request asked, which LoginManager reads as a successful login. Graph answers on this
 * machine: an https URL handler gives the device's requests to graph.facebook.com a connection that
 * answers `me` with the fields asked for (of id, email and name) of the account the token was given
 * to, and a Graph error to anything else. Other https URLs open the JDK's connection as before.
 */
package host;

import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class Facebook {
    private static final String GRAPH = "graph.facebook.com";
    /** The accounts the login screen gave tokens to (id, email, name), by token. */
    private static final Map<String, JSONObject> ACCOUNTS = new ConcurrentHashMap<>();
    private static boolean graph;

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

    /** Has the device's https URLs for graph.facebook.com reach Graph here (once). */
    private static synchronized void startGraph() throws IOException {
        if (graph) {
            return;
        }
        // The JDK's https handler: URLs made against this one keep it.
        URL jdk = new URL("https://localhost/");
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return GRAPH.equals(url.getHost()) ? new GraphConnection(url) : new URL(jdk, url.toString()).openConnection();
            }
        });
        graph = true;
    }

    /** A request to Graph, answered here: `me` for the token's account, an error otherwise. */
    private static final class GraphConnection extends HttpURLConnection {
        private byte[] answer;

        GraphConnection(URL url) {
            super(url);
        }

        @Override
        public OutputStream getOutputStream() {
            return OutputStream.nullOutputStream();
        }

        @Override
        public void connect() throws IOException {
            if (answer != null) {
                return;
            }
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(url.getQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            JSONObject account = url.getPath().matches("(/v[0-9.]+)?/me") ? ACCOUNTS.get(query.get("access_token")) : null;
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
            responseCode = account == null ? 400 : 200;
            answer = body.toString().getBytes(StandardCharsets.UTF_8);
            connected = true;
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return responseCode;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            if (getResponseCode() >= 400) {
                throw new IOException("Graph answered " + responseCode);
            }
            return new ByteArrayInputStream(answer);
        }

        @Override
        public InputStream getErrorStream() {
            return responseCode >= 400 ? new ByteArrayInputStream(answer) : null;
        }

        @Override
        public String getContentType() {
            return "application/json";
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
