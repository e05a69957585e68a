/*
 * STAND-IN for ARCore-Location (not served by the registry), a small working replacement written
 * from its callers: the anchored node of one marker. On each frame it measures its distance from
 * the device's last location fix, then runs the marker's render event.
 */
package uk.co.appoly.arcorelocation.rendering;

import android.location.Location;

import com.google.ar.core.Anchor;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;

import uk.co.appoly.arcorelocation.LocationMarker;
import uk.co.appoly.arcorelocation.LocationScene;

public class LocationNode extends AnchorNode {
    private final LocationMarker locationMarker;
    private final LocationScene locationScene;
    private int distance;

    public LocationNode(Anchor anchor, LocationMarker locationMarker, LocationScene locationScene) {
        super(anchor);
        this.locationMarker = locationMarker;
        this.locationScene = locationScene;
        measure();
    }

    /** Meters from the device, rounded. */
    public int getDistance() {
        return distance;
    }

    /** The distance from the device's last fix; it stays as it was without one. */
    private void measure() {
        Location device = locationScene.getDeviceLocation();
        if (device == null) {
            return;
        }
        float[] results = new float[1];
        Location.distanceBetween(device.getLatitude(), device.getLongitude(),
                locationMarker.latitude, locationMarker.longitude, results);
        distance = Math.round(results[0]);
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        measure();
        if (locationMarker.getRenderEvent() != null) {
            locationMarker.getRenderEvent().render(this);
        }
    }
}
