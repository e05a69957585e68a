package com.dralenix.android.utils.plist;

import java.util.HashMap;

/**
 * A property list <dict>: keys to values (PListDict, PListArray, or the text of a scalar).
 */
public class PListDict {
    private final HashMap<String, Object> values = new HashMap<>();

    void put(String key, Object value) {
        values.put(key, value);
    }

    public PListArray getPListArray(String key) {
        return (PListArray) values.get(key);
    }

    /** 0 when the key is missing or not a whole number. */
    public int getInt(String key) {
        try {
            return Integer.parseInt(getString(key).trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The text of a <string>, <integer>, <real> or other scalar, or null when the key is missing. */
    public String getString(String key) {
        return (String) values.get(key);
    }
}
