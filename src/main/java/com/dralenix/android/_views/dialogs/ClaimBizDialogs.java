/*
 * Walks the user through claiming a business point as a chain of dialogs: a confirmation, a job
 * details form, a choice of call or text verification, a code verification screen, a
 * congratulation and a thank-you. Each dialog's forward button dismisses that dialog and opens the
 * next. The two network steps advance only when a response arrives with no error. The form values
 * are kept in fields because the job details dialog collects them and businessVerify sends them
 * later. Constructing the object shows the first dialog at once.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.databinding.BizClaimConfirmationDialogBinding;
import com.dralenix.android.databinding.BizCongratulationDialogBinding;
import com.dralenix.android.databinding.BizJobDialogBinding;
import com.dralenix.android.databinding.BizSelectVerificationDialogBinding;
import com.dralenix.android.databinding.BizThanksDialogBinding;
import com.dralenix.android.databinding.BizVerifyDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;

public class ClaimBizDialogs {
    private Activity activity;
    private KWPOI kwpoi;
    /**
     * Dialog width shared by every step, set once in the constructor.
     */
    private int width;

    /**
     * Filled when the job details form is submitted and read later by businessVerify. They stay
     * empty strings until then.
     */
    private String phoneExt = "";
    private String businessName = "";
    private String businessEmail = "";
    private String businessJobTitle = "";
    private String businessNotes = "";

    private KnowWake application = KnowWake.getInstance();

    public ClaimBizDialogs(Activity activity, KWPOI kwpoi) {

        this.activity = activity;
        this.kwpoi = kwpoi;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Integer division runs first, so the width snaps down to whole hundreds of pixels before
        // scaling. A 1080 pixel wide screen gives 10 * 90 = 900 pixels, and 1440 gives 14 * 90 =
        // 1260.
        width = (displaymetrics.widthPixels / 100) * 90;

        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        BizClaimConfirmationDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_biz_confirmation, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The regex "\\\\" matches one literal backslash, so every backslash is stripped from the
        // name. This changes the shared kwpoi object, not just the text shown.
        kwpoi.setName(kwpoi.getName().replaceAll("\\\\", ""));

        Glide.with(activity).load(activity.getFilesDir() + "/" + kwpoi.getBusiness_logo_pin()).into(binding.poiImage);

        binding.poiName.setText(kwpoi.getName());
        binding.learnMore.setOnClickListener(view -> {
            Intent respSellerIntent = new Intent(Intent.ACTION_VIEW);
            respSellerIntent.setData(Uri.parse("https://www.app.example/businesses/"));
            activity.startActivity(respSellerIntent);
        });

        // Yes moves on to the job details form, while No only closes the dialog and ends the flow.
        binding.btnYes.setOnClickListener(view -> {
            dialog.dismiss();
            showJobDetailDialog();
        });
        binding.btnNo.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    public void showJobDetailDialog() {
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        BizJobDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_biz_job_detail, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        Glide.with(activity).load(activity.getFilesDir() + "/" + kwpoi.getBusiness_logo_pin()).into(binding.poiImage);

        binding.poiName.setText(kwpoi.getName());
        binding.poiPhone.setText(kwpoi.getPhone());

        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Values are copied into the fields before checking, so a failed check still leaves the
        // partly filled values stored. Checks run in the order extension, name, job title, email
        // and stop at the first empty one with a toast. Notes may be empty. Only when all four
        // pass does the call-or-text dialog open and this one close.
        binding.btnNext.setOnClickListener(view -> {

            phoneExt = binding.edExtension.getText().toString().trim();
            businessName = binding.edName.getText().toString().trim();
            businessJobTitle = binding.edJobTitle.getText().toString().trim();
            businessEmail = binding.edEmail.getText().toString().trim();
            businessNotes = binding.edNotes.getText().toString().trim();

            if (phoneExt.isEmpty()) {
                Toast.makeText(activity, "Phone Extension is required", Toast.LENGTH_SHORT).show();
                return;
            }

            if (businessName.isEmpty()) {
                Toast.makeText(activity, "Name is required", Toast.LENGTH_SHORT).show();
                return;
            }

            if (businessJobTitle.isEmpty()) {
                Toast.makeText(activity, "Job Title is required", Toast.LENGTH_SHORT).show();
                return;
            }

            if (businessEmail.isEmpty()) {
                Toast.makeText(activity, "Email is required", Toast.LENGTH_SHORT).show();
                return;
            }

            showCallTextDialog();
            dialog.dismiss();
        });

        dialog.show();
    }

    public void showCallTextDialog() {
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        BizSelectVerificationDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_biz_select_verify, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        Glide.with(activity).load(activity.getFilesDir() + "/" + kwpoi.getBusiness_logo_pin()).into(binding.poiImage);

        binding.poiName.setText(kwpoi.getName());
        binding.poiPhone.setText(kwpoi.getPhone());

        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Both choices close the dialog and send the same request with a different action word,
        // "call" or "sms".
        binding.btnCall.setOnClickListener(view -> {
            dialog.dismiss();
            makeCallSms("call");
        });
        binding.btnText.setOnClickListener(view -> {
            dialog.dismiss();
            makeCallSms("sms");
        });

        dialog.show();
    }

    /**
     * Asks the server to reach the business phone by the given action and shows a progress message
     * while waiting. The verify dialog opens only when a response arrives with no error; otherwise
     * the flow stops here.
     */
    public void makeCallSms(String action) {

        String smsCallURL = HttpParamBuilder.getSmsCallURL(action, kwpoi.getPhone());

        new HttpRequest(activity, "smsCall", smsCallURL, (requestName, responseObject, error) -> {
            if (responseObject != null && error == null) {
                Log.e("SMS", "makeCallSms: " + responseObject);
                showVerifyDialog();
            }
        }, true, activity.getString(R.string.please_wait)).execute();

    }

    /**
     * Sends the claim with the user id, business id, stored form values and the business phone, so
     * it relies on showJobDetailDialog having filled the fields earlier. Success opens the
     * congratulation dialog.
     */
    public void businessVerify() {
        String claimBusinessURL = HttpParamBuilder.getClaimBusinessURL(application.getUser_2().getUserId(), kwpoi.getId(), businessName, kwpoi.getPhone(), phoneExt, businessEmail, businessJobTitle, businessNotes);
        new HttpRequest(activity, "businessVerify", claimBusinessURL, (requestName, responseObject, error) -> {
            if (responseObject != null && error == null) {
                showCongratulateDialog();
            }
        }, true, activity.getString(R.string.please_wait)).execute();

    }

    public void showVerifyDialog() {
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        BizVerifyDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_biz_verify_code, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.poiPhone.setText(kwpoi.getPhone());

        binding.ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The verify dialog closes right away while businessVerify's request runs. The
        // congratulation dialog appears later, and only on success.
        binding.btnVerify.setOnClickListener(view -> {

            businessVerify();

            dialog.dismiss();

        });

        dialog.show();
    }

    public void showCongratulateDialog() {
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        BizCongratulationDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_biz_congratulation, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // OK opens the thank-you dialog, the last step, which only closes itself.
        binding.btnOk.setOnClickListener(view -> {

            showThanksDialog();

            dialog.dismiss();

        });

        dialog.show();
    }

    public void showThanksDialog() {
        final Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        BizThanksDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_biz_thanks, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnOk.setOnClickListener(view -> {

            dialog.dismiss();

        });

        dialog.show();
    }
}
