/* STAND-IN for Sceneform (an AR renderer; not served by the registry): see ArSceneView. */
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.Renderable;

import java.util.ArrayList;
import java.util.List;

/** One thing in the scene: what it shows, whether it shows, and the nodes under it. */
public class Node {
    private final List<Node> children = new ArrayList<>();
    private Node parent;
    private Renderable renderable;
    private boolean enabled = true;

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Moves this node under another, or out of its parent when null. */
    public void setParent(Node parent) {
        if (this.parent != null) {
            this.parent.children.remove(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /** Called on each frame while the node is enabled. */
    public void onUpdate(FrameTime frameTime) {
    }

    void dispatchUpdate(FrameTime frameTime) {
        if (!enabled) {
            return;
        }
        onUpdate(frameTime);
        for (Node child : new ArrayList<>(children)) {
            child.dispatchUpdate(frameTime);
        }
    }
}
