/*
 * Builds a fixed-width, non-cancelable confirmation dialog for a crowd point. It shows the point's
 * category logo, loaded from app-private storage. The yes button dismisses the dialog, and the no
 * button's action comes from the caller through setOnNoClickListener. Constructing it zeros a
 * per-point long preference before any UI is built. show and hide check the current showing state
 * first, so repeated calls do nothing.
 */
package com.dralenix.android._views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.ActiveDiveFlagDialogBinding;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.utils.Utils;

public class ActiveDiveFlagDialog {
    private Dialog dialog;
    private ActiveDiveFlagDialogBinding dialogBinding;

    public ActiveDiveFlagDialog(Context context, CrowdPOI poi) {
        // Writes 0 under a key made by appending the point's ID to "VDF_Time", e.g. ID 42 gives
        // "VDF_Time42". This runs on every construction, whether or not the dialog is later shown.
        Utils.saveLongSharedPreference(context, 0, "VDF_Time"+poi.getID());
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.active_dive_flag_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // Back press and outside taps do nothing, so only the buttons or hide() can close it.
        dialog.setCancelable(false);
        // Width is 300 dp converted to pixels, e.g. 900 px at density 3; height follows the
        // content.
        dialog.getWindow().setLayout((int) Utils.convertDpToPx(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);

        String imagePath = context.getFilesDir() + "/" + KnowWake.getInstance().getCSLogo(poi.getCategoryID());
        Glide.with(context).load(imagePath).into(dialogBinding.imageView3);

        dialogBinding.btnYes.setOnClickListener(view -> dialog.dismiss());
    }

    public void setOnNoClickListener(View.OnClickListener clickListener) {
        dialogBinding.btnNo.setOnClickListener(clickListener);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
