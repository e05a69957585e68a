/*
 * Shows a centred prompt, 80% of the screen wide, asking the user to sign in. Cancel only closes
 * it. Sign In opens SelectSignInActivity as a fresh task and then closes the dialog. The
 * constructor shows the dialog, and show and hide check isShowing first.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.R;
import com.dralenix.android._views.activities.SelectSignInActivity;
import com.dralenix.android.databinding.SignInDialogBinding;

public class SignInDialog {

    private Dialog dialog;
    private SignInDialogBinding dialogBinding;

    public SignInDialog(Activity activity) {
        dialog = new Dialog(activity, R.style.CustomDialog);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The division happens before the multiply, so the width is rounded down to a whole
        // hundredth first: 1080 px gives 10 × 80 = 800, and 1079 px also gives 800.
        int x = (metrics.widthPixels / 100) * 80;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_signin, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(x, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSignIn.setOnClickListener(v -> {
            Intent intent = new Intent(activity, SelectSignInActivity.class);
            // The two flags clear the current task, so Back does not return to the activities open
            // before sign-in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            dialog.dismiss();
        });
    }

    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    public void hide() {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
