/*
 * Shows a full-width informational dialog at the bottom of the screen, built from dialog_why_ask.
 * The dialog is shown as soon as the object is constructed. Its only control, the close icon,
 * dismisses it, and the class offers no methods to show it again.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.R;
import com.dralenix.android.databinding.WhyAskDialogBinding;

public class WhyAskDialog {

    private Dialog dialog;

    public WhyAskDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent so the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The binding is local because the close listener is the only part of the layout used
        // after setup.
        WhyAskDialogBinding whyAskDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_why_ask, null, false);

        dialog.setContentView(whyAskDialogBinding.getRoot());
        // Set after setContentView: full width, height wrapping the content, and pinned to the
        // bottom.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        whyAskDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


}
