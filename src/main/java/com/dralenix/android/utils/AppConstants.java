/*
 * Shared string and integer constants, mostly keys and identifiers, referenced by name across the
 * app so each value is defined in one place.
 */
package com.dralenix.android.utils;

public class AppConstants {
    public static final String LAT = "latitude";
    public static final String LNG = "longitude";
    /**
     * These identifiers are strings, so comparisons against them need equals rather than numeric
     * checks.
     */
    public static final String ID_TowZones = "1";
    public static final String ID_WakeZone = "2";
    public static final String ID_SavedPlaces = "21";
    public final static String SEA_ROUTES_API_KEY = "YOUR_SEA_ROUTES_API_KEY";
    /**
     * A fixed notification id: posting another notification with the same id replaces the earlier
     * one.
     */
    public static final int VDF_NOTIFICATION_ID = 1003;
    public static final String USER_EMAIL_KEY = "USER_EMAIL_KEY";
    public static final String USER_PASS_KEY = "USER_PASS_KEY";
    public static final String USER_KEY = "USER_KEY";
    public static final String WakeZone = "ivWakeZone";
    public static final String TowZones = "ivTowZones";
    public static final String Favorites = "ivFavorites";
    public static final String SavedPlaces = "ivSavedPlaces";
    public static final String OfflineMode = "offlineMode";
    public static final String ShareLocation = "shareLocation";
    public static final String SaveState = "saveState";
    public static final String POI_ADD_DIALOG = "poiAddDialog";
    public static final String WALK_THROUGH_SHOWN = "WALK_THROUGH_SHOWN";
    public static final String MAP_TYPE_KEY = "mapType";
}
