/*
 * STAND-IN for ARCore (an AR device; not served by the registry): a plain stand-in. This host has
 * no AR camera: a session hands out a new frame on each update, whose camera is tracking while
 * the session runs, and anchors that only know whether they are attached. It senses nothing.
 */
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

public class Session {
    private boolean running;

    public Session(Context context) {
    }

    /** Frames come as they are asked for, whatever the configuration. */
    public void configure(Config config) {
    }

    public void resume() throws CameraNotAvailableException {
        running = true;
    }

    public void pause() {
        running = false;
    }

    /** The latest camera frame. */
    public Frame update() throws CameraNotAvailableException {
        return new Frame(new Camera(running ? TrackingState.TRACKING : TrackingState.PAUSED));
    }

    /** An anchor at the camera's place in the world. */
    public Anchor createAnchor() {
        return new Anchor();
    }
}
