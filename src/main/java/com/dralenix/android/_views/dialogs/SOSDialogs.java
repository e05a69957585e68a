/*
 * Walks the user through reporting an SOS for a category at a given position and then dialing for
 * help. Constructing the object shows a confirmation card, and the answer sets isEmergency. It
 * then branches to the emergency path (coast guard or 911 number, an optional warning, then an
 * info card with the coordinates) or to the non-emergency path (a coast guard call or a community
 * issue form). Each step dismisses its own dialog before opening the next, and every finished path
 * calls addSOS, which posts a report built from the fields the steps filled in. The activity is
 * cast to MapActivity for permission checks and for the follow-up after a report succeeds, so it
 * has to be one.
 */
package com.dralenix.android._views.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.adapters.IssueAdapter;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.databinding.NonSOSCallDialogBinding;
import com.dralenix.android.databinding.NonSOSIssueDialogBinding;
import com.dralenix.android.databinding.NonSOSWarningDialogBinding;
import com.dralenix.android.databinding.SOSCallDialogBinding;
import com.dralenix.android.databinding.SOSConfirmationDialogBinding;
import com.dralenix.android.databinding.SOSInfoDialogBinding;
import com.dralenix.android.databinding.SOSWarningDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.Utils;

import org.json.JSONObject;

@SuppressLint("InflateParams")
public class SOSDialogs {
    private Activity activity;
    /**
     * The position sent by addSOS and shown in the info card.
     */
    double lat,lng;
    CSCategory sosCategory;
    private int width;
    private KnowWake application = KnowWake.getInstance();

    IssueAdapter issueAdapter = null;
    /**
     * Report fields sent by addSOS. issueText and issueDetail stay empty except on the community
     * issue path, and isEmergency is the string "1" or "0" set by the confirmation answer.
     */
    String issueText = "",issueDetail = "", isEmergency = "0";
    public SOSDialogs(Activity activity, CSCategory sosCategory, double lat, double lng) {
        this.activity = activity;
        this.sosCategory = sosCategory;
        this.lat = lat;
        this.lng = lng;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Every dialog in the flow uses this 300 dp width, converted to pixels once here.
        width = (int) Utils.convertDpToPx(activity, 300);

        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SOSConfirmationDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_sos_confirmation, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The category's logo file sits in the app's internal files directory, under the name that
        // KnowWake returns for the category ID.
        String fpath = activity.getFilesDir() + "/" + KnowWake.getInstance().getCSLogo(sosCategory.getID());
        Glide.with(activity)
                .load(fpath)
                .into(dialogBinding.sosLogo);

        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialogBinding.btnYes.setOnClickListener((View) -> {
            isEmergency = "1";
            dialog.dismiss();
            showSOSCallDialog();
        });
        dialogBinding.btnNo.setOnClickListener((View) -> {
            isEmergency = "0";
            dialog.dismiss();
            showNonSOSCallDialog();
        });
        dialog.show();
    }

    public void showSOSCallDialog(){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SOSCallDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_sos_call, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        // The info icon opens the warning with an empty number, so its OK button only closes the
        // warning. The call dialog underneath is not dismissed and stays usable.
        dialogBinding.ivInfo.setOnClickListener((View) -> {
            showSOSWarningDialog("");
        });
        dialogBinding.btnCallUscg.setOnClickListener((View) -> {
            dialog.dismiss();
            // The coast guard path shows the warning first and reaches the info card only after
            // the user confirms it.
            showSOSWarningDialog(sosCategory.getCall_uscg());
        });
        dialogBinding.btnCall911.setOnClickListener((View) -> {
            dialog.dismiss();
            // The 911 path skips the warning and goes straight to the info card.
            showInfoDialog(sosCategory.getCall_911());
        });
        dialog.show();
    }

    public void showSOSWarningDialog(String phone){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SOSWarningDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_sos_warning, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialogBinding.btnOk.setOnClickListener((View) -> {
            dialog.dismiss();
            // An empty number means the warning was opened for information only, so no call step
            // follows.
            if(!TextUtils.isEmpty(phone)) {
                showInfoDialog(phone);
            }
        });
        dialog.show();
    }

    public void showInfoDialog(String phone){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SOSInfoDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_sos_info, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.lat.setText(String.valueOf(lat));
        dialogBinding.lng.setText(String.valueOf(lng));

        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialogBinding.btnOk.setOnClickListener((View) -> {
            // When the permission check fails, the dialog stays open so the user can grant access
            // and press OK again. Only a granted check dismisses the dialog, files the report and
            // opens the dialer.
            if(!((MapActivity) activity).checkCallPermission()) return;
            dialog.dismiss();
            // The report request is started before the dialer opens, and the dialer does not wait
            // for the server's answer.
            addSOS();
            makeCall(phone);
        });
        dialog.show();
    }

    public void showNonSOSCallDialog(){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NonSOSCallDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_non_sos_call, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialogBinding.btnCallUscg.setOnClickListener((View) -> {
            dialog.dismiss();
            showNonSOSWarningDialog();
        });
        dialogBinding.btnComunity.setOnClickListener((View) -> {
            dialog.dismiss();
            showNonSOSIssueDialog();
        });
        dialog.show();
    }

    public void showNonSOSWarningDialog(){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NonSOSWarningDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_non_sos_uscg, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialogBinding.btnCallUscg.setOnClickListener((View) -> {
            // Same permission gate as the info card: the report is filed and the coast guard
            // number is dialed only once calling is allowed.
            if(!((MapActivity) activity).checkCallPermission()) return;
            dialog.dismiss();
            addSOS();
            makeCall(sosCategory.getCall_uscg());
        });
        dialog.show();
    }

    public void showNonSOSIssueDialog(){
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NonSOSIssueDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_non_sos_issue, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ivClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialog.show();

        // The category's issues come as one comma-separated string laid out in two columns, so
        // "a,b,c" becomes three tiles over two rows. The parts are not trimmed, so "a, b" yields "
        // b". When there are no issues, no adapter is created here.
        if(!TextUtils.isEmpty(sosCategory.getIssues())) {
            String[] issues = sosCategory.getIssues().split(",");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            dialogBinding.recyclerView.setLayoutManager(gridLayoutManager);
            issueAdapter = new IssueAdapter(activity, issues);
            dialogBinding.recyclerView.setAdapter(issueAdapter);
        }
        dialogBinding.btnSend.setOnClickListener((View) -> {
            issueDetail = dialogBinding.edNotes.getText().toString().trim();
            dialog.dismiss();
            // Without an adapter, issueText keeps its previous value.
            if(issueAdapter != null){
                issueText = issueAdapter.getSelectedIssue();
            }
            // The community report has no call step, so addSOS is the last action.
            addSOS();
        });
    }

    public void makeCall(String phone){
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent in = new Intent(Intent.ACTION_DIAL,Uri.fromParts("tel", phone, null));
        activity.startActivity(in);
    }

    private void addSOS(){
        // The two leading literals are passed as given to the URL builder, together with the user
        // ID, the issue fields, the emergency flag and the position. The request is tagged
        // "addCRD".
        new HttpRequest(activity, "addCRD",
                HttpParamBuilder.getAddSOsURL(
                        "7",
                        "9",
                        application.getUser_2().getUserId(),
                        issueText,
                        issueDetail,
                        isEmergency,
                        lat,
                        lng
                ),
                new HttpResponseHandler() {
                    @Override
                    public void onHttpRequestComplete(String result, JSONObject response, VolleyError error) {
                        // Any error stops here with a toast and leaves the location-sharing state
                        // untouched.
                        if (error != null) {
                            Toast.makeText(activity, "The SOS report could not be sent. Please try again.", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Any response without an error counts as success. Location sharing is
                        // switched on in the application, then the map screen is told to update it
                        // with "1" and to show its share-location dialog.
                        application.setShareLocation(true);
                        ((MapActivity)activity).updateShareLocation("1");
                        ((MapActivity)activity).showShareLocationDialog(true);
                    }
                },
                true,
                activity.getString(R.string.please_wait)).execute();
    }
}
