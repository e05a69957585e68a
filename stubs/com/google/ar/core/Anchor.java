/* STAND-IN for ARCore (an AR device; not served by the registry): see Session. */
package com.google.ar.core;

public class Anchor {
    private TrackingState trackingState = TrackingState.TRACKING;

    Anchor() {
    }

    /** The anchor stops being tracked for good. */
    public void detach() {
        trackingState = TrackingState.STOPPED;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }
}
