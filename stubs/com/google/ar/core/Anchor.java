/* STAND-IN for ARCore (an AR device; not served by the registry): see Session. */
package com.google.ar.core;

public class Anchor {
    Anchor() {
    }

    /** The anchor stops being tracked for good; nothing tracks it on this host. */
    public void detach() {
    }
}
