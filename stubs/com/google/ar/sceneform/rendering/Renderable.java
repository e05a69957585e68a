/* STAND-IN for Sceneform (an AR renderer; not served by the registry): see ArSceneView. */
package com.google.ar.sceneform.rendering;

/** What a node shows. */
public abstract class Renderable {
}
