/*
 * Holds a property list array's values in insertion order; the parser adds them, and callers read
 * them by index as PListDict.
 */
package com.dralenix.android.utils.plist;

import java.util.ArrayList;

/**
 * A property list <array>.
 */
public class PListArray {
    private final ArrayList<Object> values = new ArrayList<>();

    void add(Object value) {
        values.add(value);
    }

    public int size() {
        return values.size();
    }

    public PListDict getPListDict(int index) {
        return (PListDict) values.get(index);
    }
}
