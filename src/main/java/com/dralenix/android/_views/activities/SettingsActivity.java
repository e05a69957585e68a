/*
 * Settings menu that sends every row's tap to one listener, which switches on the view id.
 * Depending on the row, the listener opens a sub-screen with a slide animation, writes a contact
 * email, creates RatingDialogs, or shows the share or legend dialog. The legend dialog's width is
 * worked out once in onCreate. onResume reloads the vessel name and image from the stored user, so
 * changes made in sub-screens show when the user returns.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.RatingDialogs;
import com.dralenix.android.databinding.LegendDialogBinding;
import com.dralenix.android.databinding.SettingsActivityBinding;
import com.dralenix.android.databinding.ShareAppDialogBinding;
import com.dralenix.android.utils.Utils;

public class SettingsActivity extends Activity {

    private SettingsActivityBinding binding;
    private KnowWake application;
    /**
     * Legend dialog width in pixels, set once in onCreate.
     */
    int width = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        application = KnowWake.getInstance();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The division runs first and is integer division, so a 1080 px screen gives 10 * 85 = 850
        // px rather than 918.
        width = (metrics.widthPixels / 100) * 85;
        binding.ibBack.setOnClickListener(onItemSelectListener);
        binding.profile.setOnClickListener(onItemSelectListener);
        binding.vessel.setOnClickListener(onItemSelectListener);
        binding.preferences.setOnClickListener(onItemSelectListener);
        binding.preferencesNotification.setOnClickListener(onItemSelectListener);
        binding.shareApp.setOnClickListener(onItemSelectListener);
        binding.contactUs.setOnClickListener(onItemSelectListener);
        binding.legend.setOnClickListener(onItemSelectListener);
        binding.reviewApp.setOnClickListener(onItemSelectListener);
        Utils.logEvent(SettingsActivity.this, "boat_setting_view", null);
    }

    /**
     * Every row registered in onCreate comes here; an id with no case does nothing.
     */
    private View.OnClickListener onItemSelectListener = (view) -> {
        switch (view.getId()) {
            case R.id.ibBack:
                // Back closes the screen with the same exit slide as onBackPressed.
                finish();
                overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
                break;
            case R.id.profile:
                Utils.logEvent(SettingsActivity.this, "profile_view", null);
                startActivity(new Intent(this, ProfileActivity.class));
                // The new screen slides in while this one stays still underneath.
                overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
                break;
            case R.id.vessel:
                Utils.logEvent(SettingsActivity.this, "vessel_view", null);
                startActivity(new Intent(this, UpdateVesselActivity.class));
                overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
                break;
            case R.id.preferences:
                Utils.logEvent(SettingsActivity.this, "preference_view", null);
                startActivity(new Intent(this, PreferencesActivity.class));
                overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
                break;
            case R.id.preferences_notification:
                Utils.logEvent(SettingsActivity.this, "preference_notification_view", null);
                startActivity(new Intent(this, NotificationPreferencesActivity.class));
                overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
                break;
            case R.id.contactUs:
                Utils.logEvent(SettingsActivity.this, "contact_us", null);
                // ACTION_SENDTO with a mailto URI offers only apps that handle mailto, inside a
                // chooser.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + "info@marinaapp.example"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MarinaApp contact");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "MarinaApp ");
                startActivity(Intent.createChooser(emailIntent, "MarinaApp"));
                break;
            case R.id.review_app:
                new RatingDialogs(SettingsActivity.this);
                break;
            case R.id.share_app:
                shareAppDialog();
                break;
            case R.id.legend:
                Utils.logEvent(SettingsActivity.this, "legend_view", null);
                // The legend dialog can be cancelled by touching outside it or pressing Back, as
                // well as by its close icon.
                Dialog dialog = new Dialog(this, R.style.CustomDialog3);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // This local binding hides the activity's binding field inside this case.
                LegendDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.legend_layout, null, false);
                dialog.setContentView(binding.getRoot());
                dialog.show();
                // The size is applied after show(), at the computed width and full height.
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);

                binding.ivClose.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                binding.tvPrivacyPolicy.setOnClickListener(v -> {
                    // Each text link opens its page in an external viewer and leaves the dialog
                    // open.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://www.marinaapp.example/privacy-policy/"));
                    startActivity(i);
                });
                binding.tvTermsOfUser.setOnClickListener(v -> {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://www.marinaapp.example/terms-of-use/"));
                    startActivity(i);
                });
                binding.tvAbout.setOnClickListener(v->{
                    Utils.logEvent(SettingsActivity.this, "about_us", null);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://marinaapp.example/learn-more/"));
                    startActivity(i);
                });
                break;
        }
    };

    /**
     * The share dialog is 70% of the screen width, worked out with the same integer division as in
     * onCreate. It cannot be cancelled, so only No closes it, and the email and text buttons leave
     * it open.
     */
    private void shareAppDialog() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = (metrics.widthPixels / 100) * 70;
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ShareAppDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_share_app, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        Utils.logEvent(SettingsActivity.this, "share_knowWake_popup", null);
        binding.btnNo.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.btnEmail.setOnClickListener(v -> {
            // A mailto URI with an empty address lets the user pick the recipient in the mail app.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Share MarinaApp");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "https://www.marinaapp.example/download/");
            startActivity(Intent.createChooser(emailIntent, "Share MarinaApp..."));
        });
        binding.btnText.setOnClickListener(v -> {
            // The SMS intent relies on the "sms_body" extra and the MMS-SMS type to prefill the
            // message with the download link.
            Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);
            smsIntent.putExtra("sms_body", "https://www.marinaapp.example/download/");
            smsIntent.setType("vnd.android-dir/mms-sms");
            startActivity(smsIntent);
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same exit animation as the back button.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a vessel name or image edited in a sub-screen is shown on
        // return.
        binding.vesselName.setText(application.getUser_2().getVesselName());
        Utils.setVesselImage(this,application.getUser_2().getUser_avatar_profile(),binding.ivBoat);
    }
}
