/*
 * Shows short in-app messages: coloured CookieBar banners for error, success and info, and a card
 * dialog at the top of the screen for internal push notices that closes itself after three
 * seconds. One card variant reads its text and icon from a JSON string and offers a view button.
 * The other takes a plain title and body and hides that button.
 */
package com.dralenix.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dralenix.android.R;
import com.dralenix.android.databinding.InternalPushCardBinding;

import org.aviran.cookiebar2.CookieBar;
import org.json.JSONException;
import org.json.JSONObject;

public class KWToast {

    public static void showErrorMessage(Activity context, String msg){
        // The three banner methods differ only in background colour and title. Each stays up for
        // 2000 ms and needs an Activity to attach to.
        CookieBar.build(context)
                .setBackgroundColor(R.color.error)
                .setIcon(R.drawable.ic_error_info)
                .setTitle("ERROR!")
                .setMessage(msg)
                .setDuration(2000)
                .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                .setAnimationOut(R.anim.slide_up, R.anim.slide_up)
                .show();
    }

    public static void showSuccessMessage(Activity context, String msg){
        CookieBar.build(context)
                .setBackgroundColor(R.color.success)
                .setIcon(R.drawable.ic_error_info)
                .setTitle("SUCCESS!")
                .setMessage(msg)
                .setDuration(2000)
                .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                .setAnimationOut(R.anim.slide_up, R.anim.slide_up)
                .show();
    }

    public static void showInfoMessage(Activity context, String msg){
        CookieBar.build(context)
                .setBackgroundColor(R.color.information)
                .setIcon(R.drawable.ic_error_info)
                .setTitle("INFO!")
                .setMessage(msg)
                .setDuration(2000)
                .setAnimationIn(R.anim.slide_down, R.anim.slide_down)
                .setAnimationOut(R.anim.slide_up, R.anim.slide_up)
                .show();
    }

    public static void showInternalNotification(Context context, String rawData, View.OnClickListener clickListener){
        try {
            // Expects a JSON object with "pushIcon", "titleText" and "detailText"; optString turns
            // a missing key into an empty string.
            JSONObject jsonObject = new JSONObject(rawData);
            String pushIcon = jsonObject.optString("pushIcon");
            // When Utils.isValidUrl rejects the value, it is treated as a file name under the
            // app's private files directory, and Glide loads it from there.
            if(!Utils.isValidUrl(pushIcon)){
                pushIcon = context.getFilesDir()+"/"+jsonObject.optString("pushIcon");
            }
            // The title is wrapped in a bold tag ahead of the detail text, and the result is
            // rendered through Utils.fromHtml.
            String message = String.format("<b>%s</b> %s", jsonObject.optString("titleText"), jsonObject.optString("detailText"));

            Dialog dialog = new Dialog(context, R.style.CustomDialog2);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A zero dim amount and a transparent background leave the screen behind undimmed, so
            // only the card shows, pinned to the top by the gravity set below.
            dialog.getWindow().setDimAmount(0f);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            InternalPushCardBinding cardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.internal_push_card, null, false);
            dialog.setContentView(cardBinding.getRoot());
            dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.TOP);

            cardBinding.tvMessage.setText(Utils.fromHtml(message));
            Glide.with(context).load(pushIcon).into(cardBinding.ivImage);
            // The caller's listener runs first and then the card closes; with a null listener the
            // button only closes the card.
            cardBinding.btnView.setOnClickListener(v -> {
                if (clickListener != null)
                    clickListener.onClick(v);

                dialog.dismiss();
            });

            dialog.show();

            Runnable runnable = () -> {
                if (dialog.isShowing())
                    dialog.dismiss();
            };

            // Posting on the message view runs the dismissal on the UI thread after 3000 ms. The
            // isShowing check skips a card the user has already closed.
            cardBinding.tvMessage.postDelayed(runnable, 3000);

        } catch (JSONException e) {
            // Malformed JSON is only logged, and no card is shown.
            e.printStackTrace();
        }
    }

    public static void showInternalNotification(Context context, String title, String body){

        Dialog dialog = new Dialog(context, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setDimAmount(0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        InternalPushCardBinding cardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.internal_push_card, null, false);
        dialog.setContentView(cardBinding.getRoot());
        dialog.getWindow().setLayout((ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        String message = String.format("<b>%s</b> %s", title, body);
        cardBinding.tvMessage.setText(Utils.fromHtml(message));
        // Hides the view button, since this variant has no click action.
        cardBinding.btnView.setVisibility(View.GONE);

        dialog.show();

        // Created without a looper argument, so it binds to the calling thread's looper. This
        // method must therefore be called on a thread that has one, such as the main thread.
        Handler handler = new Handler();

        Runnable runnable = () -> {
            if (dialog.isShowing())
                dialog.dismiss();
        };

        // Removing the pending runnable on any dismissal stops the handler from holding the dialog
        // until the timer fires.
        dialog.setOnDismissListener(dialogInterface -> {
            handler.removeCallbacks(runnable);
        });

        handler.postDelayed(runnable, 3000);

    }
}
