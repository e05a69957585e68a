/*
 * Wraps a map payload so the clustering utility can place it. The constructor used decides which
 * of the five fields are set. getPosition reads the first non-null field in a fixed order, and
 * POIClusterRenderer uses the getters to pick an icon.
 */
package com.dralenix.android.utils.clustering;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.dralenix.android.data.ChannelMarker;
import com.dralenix.android.data.WxStation;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;

public class SOIMapClusterItem implements ClusterItem {

    private POI poi;
    private CrowdPOI crowdPOI;
    private PrivateLocation privateLocation;
    private ChannelMarker channelMarker;
    private WxStation wxStation;

    /**
     * Any mix of the three may be non-null; position and icon both prefer poi, then crowdPOI, then
     * privateLocation.
     */
    public SOIMapClusterItem(POI poi, CrowdPOI crowdPOI, PrivateLocation privateLocation) {
        this.poi = poi;
        this.crowdPOI = crowdPOI;
        this.privateLocation = privateLocation;
    }

    /**
     * Channel-marker items get a position but no icon of their own, because POIClusterRenderer
     * falls back to the cluster drawable for them.
     */
    public SOIMapClusterItem(ChannelMarker channelMarker) {
        this.channelMarker = channelMarker;
    }

    public SOIMapClusterItem(WxStation wxStation) {
        this.wxStation = wxStation;
    }

    @Override
    public LatLng getPosition() {
        if(poi != null) {
            return new LatLng(poi.getLatitude(), poi.getLongitude());
        } else if(crowdPOI != null) {
            return new LatLng(crowdPOI.getLatitude(), crowdPOI.getLongitude());
        } else if(privateLocation != null) {
            return new LatLng(privateLocation.getLatitude(), privateLocation.getLongitude());
        } else if(channelMarker != null) {
            return new LatLng(channelMarker.getLatitude(), channelMarker.getLongitude());
        } else if(wxStation != null) {
            return new LatLng(wxStation.getLat(), wxStation.getLng());
        }

        // Reached only when every field is null, for example when the three-argument constructor
        // is given three nulls.
        return null;
    }

    // The cluster library's item also names a title and a snippet; the map's markers carry neither.
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    public POI getPOI() {
        return poi;
    }

    public CrowdPOI getCrowdPOI() {
        return crowdPOI;
    }

    public PrivateLocation getPrivateLocation() {
        return privateLocation;
    }

    public ChannelMarker getChannelMarker() {
        return channelMarker;
    }

    public WxStation getWxStation() {
        return wxStation;
    }
}
