/*
 * Wraps a bottom-anchored, full-width dialog showing a message and two buttons whose labels and
 * actions the caller sets. The dialog is already shown when the constructor returns.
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

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.R;
import com.dralenix.android.databinding.ConfirmationDialogBinding;

public class ConfirmationDialog {

    private Dialog dialog;
    private ConfirmationDialogBinding dialogBinding;

    public ConfirmationDialog(Activity context, String message) {
        dialog = new Dialog(context, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirmation, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialogBinding.textView2.setText(message);
        dialog.show();
    }

    /**
     * Both show and hide check the showing state first, so calling either one twice has no further
     * effect.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is dismissed before the caller's listener runs, and that listener is called
     * unconditionally, so it must not be null.
     */
    public void setPositiveButton(String text, View.OnClickListener onClickListener) {
        dialogBinding.btnYes.setText(text);
        dialogBinding.btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            onClickListener.onClick(v);
        });
    }

    /**
     * With a listener, a tap does not dismiss the dialog, and the caller must call hide. With
     * null, the button only dismisses it.
     */
    public void setNegativeButton(String text, View.OnClickListener onClickListener) {
        dialogBinding.btnNo.setText(text);

        if (onClickListener != null) {
            dialogBinding.btnNo.setOnClickListener(onClickListener);
        } else {
            dialogBinding.btnNo.setOnClickListener(v -> dialog.dismiss());
        }
    }

}
