/*
 * Shows a full-width card pinned to the top of the screen for a crowd-reported SOS point, with the
 * category logo and the vessel name. The card appears as soon as it is constructed. The caller
 * then attaches its own handlers for route, message and remove through the setters, and can hide
 * and reshow the same dialog. The binding is kept in a field so those setters can reach the
 * buttons after construction.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ShareWithFriendActivity;
import com.dralenix.android.databinding.SosInfoCardBinding;
import com.dralenix.android.model.CrowdPOI;

public class SOSMarkerInfoCard {
    private Dialog dialog;
    private SosInfoCardBinding dialogBinding;
    private CrowdPOI poi;
    private KnowWake application = KnowWake.getInstance();

    public SOSMarkerInfoCard(Activity activity, CrowdPOI crowdPOI) {
        this.poi = crowdPOI;
        dialog = new Dialog(activity, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A dim amount of zero leaves whatever is behind the card undimmed.
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.sos_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        String fpath = activity.getFilesDir() + "/" + KnowWake.getInstance().getCSLogo(crowdPOI.getCategoryID());
        Glide.with(activity)
                .load(fpath)
                .into(dialogBinding.ivImage);

        dialogBinding.tvText.setText(this.poi.getVesselName());

        // The point's owner sees only the remove button, while other users keep route, message and
        // share. getUser_id() must not be null for this comparison.
        if(this.poi.getUser_id().equals(application.getUser_2().getUserId())){
            dialogBinding.btnRemove.setVisibility(View.VISIBLE);
            dialogBinding.btnRoute.setVisibility(View.GONE);
            dialogBinding.btnMessage.setVisibility(View.GONE);
            dialogBinding.btnShare.setVisibility(View.GONE);
        }

        dialog.show();

        // The share handler is attached after show(). It opens the share screen with the point's
        // ID and the type "SOS".
        dialogBinding.btnShare.setOnClickListener((View) -> {
            Intent intent = new Intent(activity, ShareWithFriendActivity.class);
            intent.putExtra("type_id",poi.getID());
            intent.putExtra("type","SOS");
            activity.startActivity(intent);
        });
    }
    public void setOnClickDirectionListener(View.OnClickListener OnClickListener) {
        dialogBinding.btnRoute.setOnClickListener(OnClickListener);
    }

    public void setOnClickMessageListener(View.OnClickListener OnClickListener) {
        dialogBinding.btnMessage.setOnClickListener(OnClickListener);
    }

    public void setOnClickCancelListener(View.OnClickListener OnClickListener) {
        dialogBinding.btnRemove.setOnClickListener(OnClickListener);
    }

    public void show() {
        // These guards make repeated calls harmless: show() does nothing while the card is already
        // up, and hide() does nothing while it is not.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
