package com.dralenix.android.interfaces;

import android.location.Location;

/**
 * interface for callback while location change.
 *
 */
public interface LocationCallback {
    /**
     * Called with each new location delivered to the implementer.
     */
    void onLocationChange(Location location);
}
