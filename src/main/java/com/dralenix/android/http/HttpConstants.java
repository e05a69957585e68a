package com.dralenix.android.http;

/**
 * Addresses of the backend and of the services the app reads. They come from Java system
 * properties so that a run points them at this machine or elsewhere; every base ends with "/".
 */
public class HttpConstants {
    /** The backend: property backend.url, default the local stand-in server. */
    public static final String BASE_URL = withSlash(System.getProperty("backend.url", "http://localhost:8765/"));
    /** Host of the data archives (all_pois.zip, zone.xml.zip, ...): property download.url, default BASE_URL. */
    public static final String DOWNLOAD_URL = withSlash(System.getProperty("download.url", BASE_URL));
    /** Map services (elevation, directions): property maps.url, default BASE_URL. */
    public static final String MAPS_URL = withSlash(System.getProperty("maps.url", BASE_URL));
    /** Sea routing service: property searoutes.url, default BASE_URL. */
    public static final String SEA_ROUTES_URL = withSlash(System.getProperty("searoutes.url", BASE_URL));
    /** The password sent with Google and Facebook sign-ins, which carry none of their own. */
    public static final String DEFAULT_ME = "social_login_default";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
