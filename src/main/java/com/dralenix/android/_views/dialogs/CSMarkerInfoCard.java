/*
 * Shows a top-anchored, undimmed info card for a crowd point tapped on the map, with remove, like
 * and direction actions. The point comes from the cluster item or the marker tag, and the marker
 * wins if both are given. Removing first checks that the user is within range, then clears the map
 * visuals locally and sends the request. Likes call the server and redraw from the count it
 * returns. A category LiveData fills an optional heading block and is unsubscribed when the card
 * is dismissed.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.databinding.CSMarkerInfoCardBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;

import org.json.JSONObject;

public class CSMarkerInfoCard {

    private Dialog dialog;
    private KnowWake application = KnowWake.getInstance();
    /**
     * Shared with the like callbacks, which change its liked flag and count so the card can redraw
     * from server results.
     */
    private CrowdPOI poi;
    private CSMarkerInfoCardBinding dialogBinding;
    private Activity activity;

    public CSMarkerInfoCard(Activity activity, ClusterManager<SOIMapClusterItem> clusterManager, SOIMapClusterItem item, Marker marker, Circle outerCircle) {
        this.activity = activity;

        if (item != null) {
            poi = item.getCrowdPOI();
        }

        // Checked after the item, so a marker's tag replaces the item's point.
        if (marker != null) {
            poi = (CrowdPOI) marker.getTag();
        }

        dialog = new Dialog(activity, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Zero dim keeps the map behind the card fully visible.
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.cs_marker_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        // Dive flags can be removed only by the user whose ID matches the point's; points in other
        // categories keep the remove button for everyone.
        if (poi.getCategory().equals("Dive Flag") && !application.getUser_2().getUserId().equals(poi.getUser_id())) {
            dialogBinding.btnRemove.setVisibility(View.GONE);
        }

        dialogBinding.btnRemove.setOnClickListener(view -> {
            // The card closes before the distance check, so a refused attempt shows the popup
            // after the card is gone.
            dialog.dismiss();
            LatLng from = new LatLng(Double.parseDouble(KnowWake.getInstance().getCurrentLatitude()), Double.parseDouble(KnowWake.getInstance().getCurrentLongitude()));
            LatLng to = new LatLng(poi.getLatitude(), poi.getLongitude());
            // Outside the isIn3kFeet range, nothing on the map changes and no request is sent.
            if (!Utils.isIn3kFeet(from, to)) {
                PopUps.showCantRemoveDialog(activity, application.getSubCSLogo(poi.getSubCategoryID()), "Sorry, you're too far away\nfrom this point to remove it.");
                return;
            }

            // Marker, cluster item and circle are removed right away, without waiting for the
            // server.
            if (marker != null) {
                marker.remove();
            }

            // Re-clustering after removeItem redraws the clusters without this item.
            if (clusterManager != null && item != null) {
                clusterManager.removeItem(item);
                clusterManager.cluster();
            }
            if (outerCircle != null) {
                outerCircle.remove();
            }

            removeCrowdPOI(activity, poi.getID(), application.getUser_2().getUserId());
        });

        String imagePath = activity.getFilesDir() + "/" + application.getSubCSLogo(poi.getSubCategoryID());
        Glide.with(activity).load(imagePath).into(dialogBinding.ivImage);
        dialogBinding.poiName.setText(poi.getSubCategory());

        // A subcategory equal to the text "null", in any letter case, is shown as blank.
        if (dialogBinding.poiName.getText().toString().equalsIgnoreCase("null"))
            dialogBinding.poiName.setText("");

        dialogBinding.poiName.setOnClickListener(view -> dialog.dismiss());

        checkLike();

        // Toggles by the local liked flag. The flag changes only when a server reply parses, so a
        // second tap before then sends the same request again.
        dialogBinding.btnLike.setOnClickListener(view -> {
            if (poi.isLiked()) {
                dislikeCrowdPOI(activity, poi.getID(), application.getUser_2().getUserId());
            } else {
                likeCrowdPOI(activity, poi.getID(), application.getUser_2().getUserId());
            }
        });

        LiveData<CSCategory> csCategoryData = application.getKnowWakeDatabase().poIsDAO().getCSCategory(poi.getCategoryID());
        // The observer stays attached across emissions until dismissal, so database updates keep
        // refreshing the heading while the card is open.
        csCategoryData.observe((MapActivity) activity, csCategory -> {
            // The heading block appears only when the category has a non-empty heading; the
            // subheading is set from whatever the category holds.
            if (csCategory != null && !Utils.isEmpty(csCategory.getHeading())) {
                dialogBinding.heading.setText(Utils.fromHtml(csCategory.getHeading()));
                dialogBinding.subHeading.setText(Utils.fromHtml(csCategory.getSub_heading()));

                dialogBinding.diveFlagView.setVisibility(View.VISIBLE);
            }
        });
        dialog.setOnDismissListener(d -> csCategoryData.removeObservers((MapActivity) activity));
    }

    public void setOnClickDirectionListener(View.OnClickListener clickListener) {
        dialogBinding.btnDirection.setOnClickListener(clickListener);
    }

    /**
     * The handler logs the removal event whatever the response or error, and nothing on screen
     * changes.
     */
    private void removeCrowdPOI(Activity activity, String crowdPoiID, String userId) {
        new HttpRequest(activity, "removeCrowdPOIs",
                HttpParamBuilder.getRemoveCrowdPOIURL(crowdPoiID, userId), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String url, JSONObject response, VolleyError volleyError) {
                Utils.logEvent(activity, "cs_pin_remove", null);
            }
        }, false, null).execute();
    }

    /**
     * On a reply, reads details.likeCounts, marks the point liked and redraws. A null response, or
     * one missing those keys, changes nothing.
     */
    private void likeCrowdPOI(Activity activity, String crowdPoiID, String userId) {
        new HttpRequest(activity, "likeCS",
                HttpParamBuilder.getLikeCrowdPOIURL(crowdPoiID, userId), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String url, JSONObject response, VolleyError volleyError) {
                if (response != null) {
                    try {
                        JSONObject details = response.getJSONObject("details");
                        String likeCounts = details.getString("likeCounts");
                        poi.setLikeCounts(likeCounts);
                        poi.setLiked(true);
                        checkLike();
                    } catch (Exception e) {
                    }
                }
            }
        }, false, null).execute();
    }

    /**
     * Works like likeCrowdPOI but through the dislike URL: it reuses the "likeCS" tag and clears
     * the liked flag on success.
     */
    private void dislikeCrowdPOI(Activity activity, String crowdPoiID, String userId) {
        new HttpRequest(activity, "likeCS",
                HttpParamBuilder.getDislikeCrowdPOIURL(crowdPoiID, userId), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String url, JSONObject response, VolleyError volleyError) {
                if (response != null) {
                    try {
                        JSONObject details = response.getJSONObject("details");
                        String likeCounts = details.getString("likeCounts");
                        poi.setLikeCounts(likeCounts);
                        poi.setLiked(false);
                        checkLike();
                    } catch (Exception e) {
                    }
                }
            }
        }, false, null).execute();
    }

    /**
     * Logs the detail event only when the card actually goes from hidden to shown.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            Utils.logEvent(activity, "cs_pin_detail", null);
            dialog.show();
        }
    }

    /**
     * Tints the like button blue when liked, otherwise clears the tint. It shows the count badge
     * unless the count is exactly "0": "3" shows 3, "0" hides it.
     */
    private void checkLike() {
        if (poi.isLiked()) {
            dialogBinding.btnLike.setColorFilter(ContextCompat.getColor(dialogBinding.btnLike.getContext(), R.color.blue));
        } else {
            dialogBinding.btnLike.clearColorFilter();
        }

        dialogBinding.notification.setText(poi.getLikeCounts());
        dialogBinding.notification.setVisibility(poi.getLikeCounts().equals("0") ? View.GONE : View.VISIBLE);
    }
}
