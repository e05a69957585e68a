/*
 * STAND-IN for a class of the platform's legacy Apache HTTP library (the shared library
 * org.apache.http.legacy, which devices provide and android-all 15 does not hold; the pom puts
 * Apache HttpClient itself on the class path for the rest of it). Volley's Volley.newRequestQueue
 * names this class in a branch for Android versions before 2.3, and the JVM's verifier needs it
 * to exist. That branch never runs here: the app's requests go through Volley's HurlStack.
 */
package android.net.http;

import org.apache.http.client.HttpClient;

public abstract class AndroidHttpClient implements HttpClient {
    private AndroidHttpClient() {
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        throw new UnsupportedOperationException("the legacy Apache HTTP client is not available");
    }
}
