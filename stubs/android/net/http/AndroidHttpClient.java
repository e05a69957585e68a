/*
 * STAND-IN for the class of the platform's legacy Apache HTTP library (the shared library
 * org.apache.http.legacy, which devices provide and android-all 15 does not hold). Volley's
 * Volley.newRequestQueue names it in a branch for Android versions before 2.3; the JVM's verifier
 * needs the type to exist. That branch never runs here.
 */
package android.net.http;

import org.apache.http.client.HttpClient;

public final class AndroidHttpClient implements HttpClient {
    private AndroidHttpClient() {
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        throw new UnsupportedOperationException("the legacy Apache HTTP client is not available");
    }
}
