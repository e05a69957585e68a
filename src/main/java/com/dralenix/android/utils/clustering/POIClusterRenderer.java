/*
 * Picks map marker icons for SOIMapClusterItem values, on top of the maps-utils
 * DefaultClusterRenderer. A group of more than eight items becomes one marker with the bundled
 * cluster drawable. A lone item's icon depends on its payload: either a pin image file from the
 * app's files directory, scaled to a fixed dp size, or a bundled drawable. The cluster drawable is
 * the fallback whenever loading throws. Crowd POI markers are hidden while the camera zoom is
 * below 10.
 */
package com.dralenix.android.utils.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.utils.Utils;

public class POIClusterRenderer extends DefaultClusterRenderer<SOIMapClusterItem> {

    /**
     * Context gives dp conversion and the files directory, application gives category pin file
     * names, and map gives the current zoom.
     */
    private Context context;
    private KnowWake application;
    private GoogleMap map;

    public POIClusterRenderer(Context context, GoogleMap map, ClusterManager<SOIMapClusterItem> clusterManager) {
        super(context, map, clusterManager);

        this.context = context;
        this.application = KnowWake.getInstance();
        this.map = map;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<SOIMapClusterItem> cluster) {
        // With 8 items the group is drawn as 8 separate markers; with 9 items it collapses into
        // one cluster marker.
        return cluster.getSize() > 8;
    }

    @Override
    protected void onBeforeClusterItemRendered(SOIMapClusterItem item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        // Centres the icon on the item's position instead of the default bottom-centre anchor.
        markerOptions.anchor(0.5f,0.5f);

        try {
            // Payloads are checked in this order, so an item carrying both a POI and a crowd POI
            // gets the POI pin.
            if(item.getPOI() != null) {
                int width = (int) Utils.convertDpToPx(context, 58);
                int height = (int) Utils.convertDpToPx(context, 74);

                // A missing or undecodable file makes decodeFile return null, so the scaling call
                // throws and the catch supplies the cluster icon.
                Bitmap b = BitmapFactory.decodeFile(context.getFilesDir() + "/" + item.getPOI().getListingData().getBusiness_logo_pin());

                // Unfiltered scaling to the exact width and height, so the source aspect ratio is
                // not kept.
                Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, false);

                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapResized));
            } else if(item.getCrowdPOI() != null) {
                int width = (int) Utils.convertDpToPx(context, 58);
                int height = (int) Utils.convertDpToPx(context, 70);

                Bitmap b = BitmapFactory.decodeFile(context.getFilesDir() + "/" + application.getCSPin(item.getCrowdPOI().getCategoryID()));

                Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, false);

                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapResized));
            } else if(item.getPrivateLocation() != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.private_loc));
            } else if(item.getWxStation() != null) {
                int width = (int) Utils.convertDpToPx(context, 30);
                int height = (int) Utils.convertDpToPx(context, 41);

                Bitmap b = BitmapFactory.decodeFile(context.getFilesDir() + "/" + item.getWxStation().getPin_icon());

                Bitmap bitmapResized = Bitmap.createScaledBitmap(b, width, height, false);

                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapResized));
            } else {
                // Items holding only a channel marker, or no payload at all, reach this branch.
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.cluster));
            }
        } catch (Exception e) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.cluster));
        }
    }

    @Override
    protected void onClusterItemRendered(SOIMapClusterItem clusterItem, Marker marker) {
        if(clusterItem.getCrowdPOI() != null) {
            // Uses the zoom at the moment this marker is rendered: the marker is visible at zoom
            // 10 or more and hidden below that.
            marker.setVisible(!(map.getCameraPosition().zoom < 10));
        }
        super.onClusterItemRendered(clusterItem, marker);
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<SOIMapClusterItem> cluster, MarkerOptions markerOptions) {
        // Every cluster, whatever its size, gets this one drawable, and super is not called.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.cluster));
    }
}
