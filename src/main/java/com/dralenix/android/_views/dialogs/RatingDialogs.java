/*
 * Drives a three-step rating flow: constructing the object immediately shows a star-rating dialog.
 * Its submit button leads to a "good" dialog for four stars or more and to a "bad" dialog
 * otherwise. Both follow-ups show the chosen stars, collect optional text and post the rating to
 * the server. The rating, the feedback text and the dialog width are fields shared by every step,
 * so each follow-up reads what the previous step stored.
 */
package com.dralenix.android._views.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.RatingBadDialogBinding;
import com.dralenix.android.databinding.RatingDialogBinding;
import com.dralenix.android.databinding.RatingGoodDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;

public class RatingDialogs {
    private Activity activity;
    private float rating;
    /**
     * Starts empty, so closing a follow-up dialog without submitting still sends an empty review.
     */
    private String feedback = "";
    private int width;
    private KnowWake application = KnowWake.getInstance();
    @SuppressLint("InflateParams")
    public RatingDialogs(Activity activity) {
        this.activity = activity;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The integer division runs first, so the width is 80% of the screen rounded down to whole
        // hundreds of pixels: 1080 px gives 10 * 80 = 800 rather than 864, and 1079 px also gives
        // 800.
        width = (displayMetrics.widthPixels / 100) * 80;

        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RatingDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rating, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.submit.setOnClickListener((View) -> {
            rating = dialogBinding.ratingBar.getRating();
            dialog.dismiss();
            // Four stars and above go to the good dialog; 3.5 goes to the bad one.
            if(rating >= 4){
                showGoodRatingDialog();
            }else {
                showBadRatingDialog();
            }
        });
        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    public void showGoodRatingDialog(){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RatingGoodDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rating_good, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ratingBar.setRating(rating);

        dialogBinding.submit.setOnClickListener((View) -> {
            feedback = dialogBinding.edReview.getText().toString().trim();
            sendRating(dialog);
        });
        // Closing does not dismiss the dialog directly. It sends the rating with whatever feedback
        // is already stored, and the dialog closes only once that request succeeds.
        dialogBinding.ivClose.setOnClickListener((View) -> {
            sendRating(dialog);
        });
        dialog.show();
    }

    public void showBadRatingDialog(){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RatingBadDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rating_bad, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ratingBar.setRating(rating);

        dialogBinding.submit.setOnClickListener((View) -> {
            feedback = dialogBinding.edReview.getText().toString().trim();
            sendRating(dialog);
        });
        dialogBinding.ivClose.setOnClickListener((View) -> {
            sendRating(dialog);
        });
        dialog.show();
    }

    public void sendRating(Dialog dialog){
        // The (int) cast truncates the stars, so 4.5 is sent as 4.
        String url = HttpParamBuilder.getSendRatingURL(application.getUser_2().getUserId(),(int)rating,feedback);
        new HttpRequest(activity, "sendRating", url, (response, json, error) -> {
            // The dialog is dismissed only when a JSON body arrived without an error. On failure
            // it stays open, and the user can press submit or close to send again.
            if(json != null && error == null){
                dialog.dismiss();
            }
        },true,activity.getString(R.string.please_wait)).execute();
    }
}
