/*
 * STAND-IN for ARCore-Location (not served by the registry), a small working replacement written
 * from its callers: it follows the device's location (the platform's location fixes) and keeps
 * an anchored node in the AR scene for each marker, measured from that location. Anchors are
 * refreshed on request, on the first fix, and every refresh interval while frames are tracked
 * (with minimal refreshing, only once the device has moved).
 */
package uk.co.appoly.arcorelocation;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;

import java.util.ArrayList;

import uk.co.appoly.arcorelocation.rendering.LocationNode;

public class LocationScene {
    public ArrayList<LocationMarker> mLocationMarkers = new ArrayList<>();

    private final ArSceneView arSceneView;
    private final LocationManager locationManager;
    private final LocationListener locationListener = this::onLocation;
    private Location deviceLocation;
    private Location refreshedAt;
    private boolean minimalRefreshing;
    private int anchorRefreshInterval = 5000;
    private long lastRefresh;
    private boolean anchorsNeedRefresh = true;

    public LocationScene(Activity context, ArSceneView arSceneView) {
        this.arSceneView = arSceneView;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** With minimal refreshing, a timed refresh happens only once the device has moved. */
    public void setMinimalRefreshing(boolean minimalRefreshing) {
        this.minimalRefreshing = minimalRefreshing;
    }

    /** Markers in line would be drawn apart; nothing is drawn on this host, so none covers another. */
    public void setOffsetOverlapping(boolean offsetOverlapping) {
    }

    /** Milliseconds between timed refreshes of the anchors. */
    public void setAnchorRefreshInterval(int anchorRefreshInterval) {
        this.anchorRefreshInterval = anchorRefreshInterval;
    }

    /** The device's last location fix, or null before the first. */
    public Location getDeviceLocation() {
        return deviceLocation;
    }

    /** Starts following the device's location (the caller holds the location permission). */
    public void resume() {
        if (locationManager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (!locationManager.getAllProviders().contains(provider)) {
                    continue;
                }
                locationManager.requestLocationUpdates(provider, 1000, 0f, locationListener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (deviceLocation == null && last != null) {
                    onLocation(last);
                }
            } catch (SecurityException e) {
                // Without the permission there is no fix, and no anchor is placed.
            }
        }
    }

    public void pause() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private void onLocation(Location location) {
        if (deviceLocation == null) {
            anchorsNeedRefresh = true;
        }
        deviceLocation = location;
    }

    /** Called with each tracked frame: refreshes the anchors when they are due. */
    public void processFrame(Frame frame) {
        if (frame.getCamera().getTrackingState() != TrackingState.TRACKING) {
            return;
        }
        boolean timedOut = SystemClock.uptimeMillis() - lastRefresh >= anchorRefreshInterval;
        boolean moved = refreshedAt == null || deviceLocation == null
                || refreshedAt.distanceTo(deviceLocation) > 0;
        if (anchorsNeedRefresh || (timedOut && (!minimalRefreshing || moved))) {
            refreshAnchors();
        }
    }

    /** Places a new anchored node for every marker, measured from the device's last fix. */
    public void refreshAnchors() {
        Session session = arSceneView.getSession();
        if (deviceLocation == null || session == null) {
            anchorsNeedRefresh = true;
            return;
        }
        for (Node child : new ArrayList<>(arSceneView.getScene().getChildren())) {
            if (child instanceof LocationNode) {
                ((LocationNode) child).getAnchor().detach();
                arSceneView.getScene().removeChild(child);
            }
        }
        for (LocationMarker marker : new ArrayList<>(mLocationMarkers)) {
            LocationNode node = new LocationNode(session.createAnchor(), marker, this);
            if (marker.node != null) {
                marker.node.setParent(node);
            }
            arSceneView.getScene().addChild(node);
            marker.anchorNode = node;
        }
        anchorsNeedRefresh = false;
        lastRefresh = SystemClock.uptimeMillis();
        refreshedAt = deviceLocation;
    }

    /** Removes every marker and its anchored node. */
    public void clearMarkers() {
        for (LocationMarker marker : mLocationMarkers) {
            if (marker.anchorNode != null) {
                marker.anchorNode.getAnchor().detach();
                arSceneView.getScene().removeChild(marker.anchorNode);
                marker.anchorNode = null;
            }
        }
        mLocationMarkers.clear();
    }
}
