/* STAND-IN for Sceneform (an AR renderer; not served by the registry): see ArSceneView. */
package com.google.ar.sceneform;

/** When a frame was drawn and how long after the previous one. */
public class FrameTime {
    private final long startNanos;
    private final long deltaNanos;

    FrameTime(long startNanos, long deltaNanos) {
        this.startNanos = startNanos;
        this.deltaNanos = deltaNanos;
    }

    public float getStartSeconds() {
        return startNanos / 1e9f;
    }

    public float getDeltaSeconds() {
        return deltaNanos / 1e9f;
    }
}
