/*
 * Shows a top-anchored, undimmed card for a crowd-sourced point of interest placed in an AR
 * location scene, letting the user like or unlike it, remove it, or ask for directions. The
 * constructor builds the whole card and wires its buttons. The like and dislike requests update
 * the shared poi on success and then call checkLike to redraw the tint and count badge. Removing
 * the point tears down its AR marker locally first and then sends the removal request. Callers
 * create the card, optionally set the direction listener, and then call show.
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

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.CSMarkerInfoCardBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.CrowdPOI;

import org.json.JSONObject;

import uk.co.appoly.arcorelocation.LocationMarker;
import uk.co.appoly.arcorelocation.LocationScene;

public class CSMarkerInfoCardForAR {


    private Dialog dialog;

    private KnowWake application = KnowWake.getInstance();

    private CSMarkerInfoCardBinding dialogBinding;

    /**
     * The point shown by the card. The like and dislike response handlers change its liked flag
     * and count, and checkLike reads them back, so it is the single source for the like button's
     * state.
     */
    private CrowdPOI poi;

    public CSMarkerInfoCardForAR(Activity context, LocationScene locationScene, LocationMarker locationMarker, CrowdPOI poi) {

        this.poi = poi;

        dialog = new Dialog(context, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A dim amount of 0 keeps the AR camera view behind the card fully visible.
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cs_marker_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);


        // The dialog is dismissed first, then the marker is torn down in this order: detach the
        // ARCore anchor, disable the node, drop the node reference, and remove the marker from the
        // scene's list. The node must be used before its reference is set to null. The server
        // removal is sent even when no marker was given.
        dialogBinding.btnRemove.setOnClickListener(view -> {
            dialog.dismiss();
            if (locationMarker != null) {
                locationMarker.anchorNode.getAnchor().detach();
                locationMarker.anchorNode.setEnabled(false);
                locationMarker.anchorNode = null;
                locationScene.mLocationMarkers.remove(locationMarker);
            }
            removeCrowdPOI(context, poi.getID(), application.getUser_2().getUserId());
        });

        Glide.with(context).load(context.getFilesDir() + "/" + application.getSubCSLogo(poi.getSubCategoryID())).into(dialogBinding.ivImage);
        dialogBinding.poiName.setText(poi.getSubCategory());
        // If the subcategory text reads "null" in any letter case, the title is left blank
        // instead.
        if (dialogBinding.poiName.getText().toString().equalsIgnoreCase("null")) {
            dialogBinding.poiName.setText("");
        }

        dialogBinding.poiName.setOnClickListener(view -> dialog.dismiss());
        // Draws the initial like tint and count from the poi before any request is made.
        checkLike();
        // The request chosen follows the poi's liked flag, which is only flipped inside the like
        // and dislike response handlers.
        dialogBinding.btnLike.setOnClickListener(view -> {
            if (poi.isLiked()) {
                dislikeCrowdPOI(context, poi.getID(), application.getUser_2().getUserId());
            } else {
                likeCrowdPOI(context, poi.getID(), application.getUser_2().getUserId());
            }
        });
    }

    /**
     * The card attaches no direction behaviour itself. The caller's listener is set on the
     * direction button and replaces any earlier one.
     */
    public void setOnClickDirectionListener(View.OnClickListener onClickListener) {
        dialogBinding.btnDirection.setOnClickListener(onClickListener);
    }

    private void removeCrowdPOI(Activity activity, String poiId, String userId) {

        String removeCrowdPOURL = HttpParamBuilder.getRemoveCrowdPOIURL(poiId, userId);

        new HttpRequest(activity, "removeCrowdPOIs", removeCrowdPOURL, new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String requestName, JSONObject responseObject, VolleyError error) {

            }
        }, false, null).execute();
    }

    private void likeCrowdPOI(Activity activity, String poiId, String userId) {

        String likeCrowdPOIURL = HttpParamBuilder.getLikeCrowdPOIURL(poiId, userId);

        new HttpRequest(activity, "likeCS", likeCrowdPOIURL, new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String requestName, JSONObject responseObject, VolleyError error) {
                if (responseObject != null) {
                    try {
                        // Expects a details object holding likeCounts as a string. If either is
                        // missing, the exception is caught and the poi and card keep their
                        // previous state.
                        JSONObject jsonObject = responseObject.getJSONObject("details");
                        String likeCount = jsonObject.getString("likeCounts");
                        poi.setLikeCounts(likeCount);
                        poi.setLiked(true);

                        checkLike();
                    } catch (Exception e) {

                    }
                }
            }
        }, false, null).execute();
    }

    private void dislikeCrowdPOI(Activity activity, String poiId, String userId) {

        String likeCrowdPOIURL = HttpParamBuilder.getDislikeCrowdPOIURL(poiId, userId);

        new HttpRequest(activity, "likeCS", likeCrowdPOIURL, new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String requestName, JSONObject responseObject, VolleyError error) {
                if (responseObject != null) {
                    try {
                        // As in likeCrowdPOI, the new count comes from details.likeCounts, and the
                        // liked flag is cleared only after that value has been read.
                        JSONObject jsonObject = responseObject.getJSONObject("details");
                        String likeCount = jsonObject.getString("likeCounts");
                        poi.setLikeCounts(likeCount);
                        poi.setLiked(false);
                        checkLike();
                    } catch (Exception e) {

                    }
                }
            }
        }, false, null).execute();
    }

    /**
     * Does nothing while the card is already visible, so repeated calls do not show it twice.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    /**
     * Liked points get a blue tint on the like button, and unliked ones have it removed. The count
     * badge shows the server-supplied text as is and is hidden only when that text is exactly "0":
     * "5" shows the badge and "0" hides it.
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
