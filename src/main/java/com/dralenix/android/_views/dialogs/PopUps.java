/*
 * Static helpers for small dialogs: a dial intent gated on the CALL_PHONE permission, an OK-only
 * alert that renders an HTML string in a WebView, and a custom card that shows a message beside an
 * image from app-internal storage. Each method builds and shows its dialog in one call, and none
 * of them keeps state between calls.
 */
package com.dralenix.android._views.dialogs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.databinding.CantRemoveDialogBinding;
import com.dralenix.android.utils.Utils;

public class PopUps {
    /**
     * Opens the dialer only when checkCallPermission reports the permission as already granted;
     * otherwise that check raises the request and nothing is dialed, so the user has to start the
     * call again.
     */
    private static void makeCall(Activity activity, String phone) {
        if(checkCallPermission(activity)){
            Intent in = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
            activity.startActivity(in);
        }
    }

    /**
     * Returns true when CALL_PHONE is granted. Otherwise it requests the permission under
     * MapActivity's request code and returns false at once; the user's answer arrives later
     * through the activity's permission callback, not through this return value.
     */
    public static boolean checkCallPermission(Activity activity){
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MapActivity.PERMISSIONS_REQUEST_CALL);
            return false;
        }
        return true;
    }

    public static void showWebViewPopUp(Context context, String title, String text) {
        // loadData reads the string as a data URI, where '#' would start a fragment and cut off
        // the rest of the page, so every '#' is percent-encoded first.
        String data = text.replace("#", "%23");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        WebView wv = new WebView(context);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the page has loaded, the view is resized to fill the dialog's width and
                // wrap its content's height.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);
                wv.setLayoutParams(lp);
            }
        });
        wv.loadData(data, "text/html", "UTF-8");
        builder.setView(wv);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    public static void showCantRemoveDialog(Context context, String filePath, String message){
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // the request once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CantRemoveDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cant_remove, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout((int) Utils.convertDpToPx(context, 270), ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.textView2.setText(message);

        // filePath is relative to the app's internal files directory, and Glide loads the image
        // from the joined absolute path.
        String fpath = context.getFilesDir() + "/" + filePath;
        Glide.with(context)
                .load(fpath)
                .into(dialogBinding.ivImage);

        dialogBinding.btnOk.setOnClickListener((view) -> {
            dialog.dismiss();
        });

        dialog.show();
    }
}
