/*
 * STAND-IN for the type of the platform's legacy Apache HTTP library (the shared library
 * org.apache.http.legacy, which devices provide and android-all 15 does not hold). Volley's
 * Volley.newRequestQueue names it in a branch for Android versions before 2.3; the JVM's verifier
 * needs the type to exist. The app's requests go through Volley's HurlStack and never use it.
 */
package org.apache.http.client;

public interface HttpClient {
}
