/* STAND-IN for Sceneform (an AR renderer; not served by the registry): see ArSceneView. */
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

/** A node fixed to an anchor in the world. */
public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    public Anchor getAnchor() {
        return anchor;
    }
}
