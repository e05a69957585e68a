/* STAND-IN for ARCore (an AR device; not served by the registry): see Session. */
package com.google.ar.core;

public class Config {

    public enum UpdateMode { LATEST_CAMERA_IMAGE }

    public Config(Session session) {
    }

    public Config setUpdateMode(UpdateMode updateMode) {
        return this;
    }
}
