/* STAND-IN for Sceneform (an AR renderer; not served by the registry): see ArSceneView. */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/** The nodes shown in the view, and the listeners told of each frame. */
public class Scene {

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    private final List<OnUpdateListener> listeners = new ArrayList<>();
    private final List<Node> children = new ArrayList<>();

    public void addOnUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    public void addChild(Node node) {
        if (!children.contains(node)) {
            children.add(node);
        }
    }

    public void removeChild(Node node) {
        children.remove(node);
    }

    public List<Node> getChildren() {
        return children;
    }

    /** The listeners first, then every enabled node, parents before children. */
    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(frameTime);
        }
        for (Node node : new ArrayList<>(children)) {
            node.dispatchUpdate(frameTime);
        }
    }
}
