/*
 * STAND-IN for ARCore-Location (not served by the registry), a small working replacement written
 * from its callers: a node to show at a latitude and longitude, how high and how big to show it,
 * and what to run each time it is drawn. LocationScene places it.
 */
package uk.co.appoly.arcorelocation;

import com.google.ar.sceneform.Node;

import uk.co.appoly.arcorelocation.rendering.LocationNode;
import uk.co.appoly.arcorelocation.rendering.LocationNodeRender;

public class LocationMarker {

    public enum ScalingMode {
        /** The node keeps its own size. */
        NO_SCALING,
        /** The node keeps one size on screen, times the scale modifier, however far it is. */
        FIXED_SIZE_ON_SCREEN
    }

    public double longitude;
    public double latitude;
    /** What is shown; it hangs under the anchor node. */
    public Node node;
    /** The node fixed in the world for this marker, null until the scene places it. */
    public LocationNode anchorNode;
    /** Height above the device, in meters. */
    public float height;
    public ScalingMode scalingMode = ScalingMode.NO_SCALING;
    private LocationNodeRender renderEvent;

    public LocationMarker(double longitude, double latitude, Node node) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.node = node;
    }

    /** Nothing here draws the node, so its scale is not kept. */
    public void setScaleModifier(float scaleModifier) {
    }

    /** Run on each frame that draws the marker's node. */
    public void setRenderEvent(LocationNodeRender renderEvent) {
        this.renderEvent = renderEvent;
    }

    public LocationNodeRender getRenderEvent() {
        return renderEvent;
    }
}
