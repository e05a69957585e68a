/* STAND-IN for Sceneform (an AR renderer; not served by the registry): see ArSceneView. */
package com.google.ar.sceneform;

/** The time of one frame, handed to the scene's listeners and nodes. */
public class FrameTime {
    FrameTime() {
    }
}
