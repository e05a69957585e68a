/*
 * STAND-IN for ARCore-Location (not served by the registry), a small working replacement written
 * from its callers: the anchored node of one marker. On each frame it works out its distance and
 * bearing from the device's last location fix and its scale, then runs the marker's render event.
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
    private float bearing;
    private float scale = 1f;
    private float heightOffset;

    public LocationNode(Anchor anchor, LocationMarker locationMarker, LocationScene locationScene) {
        super(anchor);
        this.locationMarker = locationMarker;
        this.locationScene = locationScene;
        update();
    }

    public LocationMarker getLocationMarker() {
        return locationMarker;
    }

    /** Meters from the device, rounded. */
    public int getDistance() {
        return distance;
    }

    /** Degrees east of true north, as seen from the device. */
    public float getBearing() {
        return bearing;
    }

    public float getScale() {
        return scale;
    }

    /** The marker's height, plus the lift that keeps it clear of nearer markers in line with it. */
    public float getHeight() {
        return locationMarker.height + heightOffset;
    }

    public void setHeightOffset(float heightOffset) {
        this.heightOffset = heightOffset;
    }

    /** Distance, bearing and scale from the device's last fix; nothing changes without one. */
    public void update() {
        Location device = locationScene.getDeviceLocation();
        if (device == null) {
            return;
        }
        float[] results = new float[2];
        Location.distanceBetween(device.getLatitude(), device.getLongitude(),
                locationMarker.latitude, locationMarker.longitude, results);
        distance = Math.round(results[0]);
        bearing = (results[1] + 360) % 360;
        scale = locationMarker.scalingMode == LocationMarker.ScalingMode.FIXED_SIZE_ON_SCREEN
                ? locationMarker.getScaleModifier() : 1f;
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        update();
        if (locationMarker.getRenderEvent() != null) {
            locationMarker.getRenderEvent().render(this);
        }
    }
}
