/*
 * Shows a menu panel that is narrowed to 90% of the screen width and routes each icon tap through
 * the single clickListener. clickListener switches on the tapped view's id to open external share,
 * store, mail and web intents, start profile or subscription screens, or build one of three
 * in-place dialogs (about, legend, logout). Closing by the close icon or by back sets RESULT_OK
 * with an empty intent before finishing. finish is overridden so every exit path, including those
 * two, plays the same slide animation.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.AboutDialogBinding;
import com.dralenix.android.databinding.CaptainActivityBinding;
import com.dralenix.android.databinding.LegendDialogBinding;
import com.dralenix.android.databinding.LogoutDialogBinding;

public class CaptainActivity extends Activity {
    private KnowWake application;
    /**
     * Holds 90% of the screen width in pixels. It sizes the panel and the legend and logout
     * dialogs.
     */
    int width;
    /**
     * Holds the full screen width in pixels. Only the about dialog uses it, so that dialog spans
     * the whole screen.
     */
    int fullWidth;
    private CaptainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_captain);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        fullWidth = displayMetrics.widthPixels;
        // The division runs first in integers, so the result is a multiple of 90. For example,
        // 1080 px gives 1080 / 100 = 10, then 10 * 90 = 900. A 1099 px screen gives the same 900.
        width = ((displayMetrics.widthPixels / 100) * 90);
        // Only the layout params object is changed here. This happens inside onCreate, before the
        // first layout pass, so the new width is picked up without an explicit requestLayout.
        binding.parent.getLayoutParams().width = width;
        application = KnowWake.getInstance();

        binding.ivProfile.setOnClickListener(clickListener);
        binding.ivShare.setOnClickListener(clickListener);
        binding.ivAbout.setOnClickListener(clickListener);
        binding.ivStore.setOnClickListener(clickListener);
        binding.ivLegend.setOnClickListener(clickListener);
        binding.ivContact.setOnClickListener(clickListener);
        binding.ivLogout.setOnClickListener(clickListener);
        binding.ivFB.setOnClickListener(clickListener);
        binding.ivInsta.setOnClickListener(clickListener);
        binding.ivTwitter.setOnClickListener(clickListener);
        // Returns RESULT_OK with an empty intent, the same result onBackPressed sends, so the
        // caller sees no difference between the two ways out.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * A single listener serves all ten menu icons and tells them apart by view id. An id with no
     * case, including that of ivClose, which has its own listener, falls through and does nothing.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivShare:
                    // Builds an ACTION_VIEW intent with the SMS MIME type and the share text in
                    // the sms_body extra. startActivity is called directly, with no chooser or
                    // resolve check.
                    Intent sms = new Intent(Intent.ACTION_VIEW);
                    sms.putExtra("sms_body", "ExampleApp app https://itunes.apple.com/us/app/example-app/id0000000000?mt=8");
                    sms.setType("vnd.android-dir/mms-sms");
                    startActivity(sms);
                    break;
                case R.id.ivAbout:
                    // The about dialog is not cancelable, so only its cancel link or the
                    // subscription link dismisses it. Each of its links gets a listener after
                    // show, and those listeners capture the local dialog.
                    final Dialog dialog = new Dialog(CaptainActivity.this, R.style.CustomDialog1);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    AboutDialogBinding aboutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(CaptainActivity.this), R.layout.about_dialog, null, false);
                    dialog.setContentView(aboutDialogBinding.getRoot());
                    dialog.show();
                    // The window size is set after show(). Setting it before show could be
                    // overridden when the dialog lays out its content.
                    dialog.getWindow().setLayout(fullWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                    aboutDialogBinding.tvSubscription.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Reads the subscription type from the user object on the application.
                            // The string "3" opens LifetimeAccessActivity and any other value
                            // opens SubscriptionInfoActivity. The comparison calls equals on the
                            // stored value, so a null type throws here.
                            if (application.getUser_2().getSubscriptionType().equals("3")) {
                                startActivity(new Intent(CaptainActivity.this, LifetimeAccessActivity.class));
                            }else {
                                startActivity(new Intent(CaptainActivity.this, SubscriptionInfoActivity.class));
                            }
                        }
                    });
                    aboutDialogBinding.tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            // Opens the privacy page in whatever app handles ACTION_VIEW for the
                            // URL. The about dialog stays open behind it.
                            i.setData(Uri.parse("http://app.example/dashboard/new/privacy.php"));
                            startActivity(i);
                        }
                    });
                    aboutDialogBinding.tvTermsOfUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("http://app.example/dashboard/new/terms.php"));
                            startActivity(i);
                        }
                    });
                    aboutDialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    break;
                case R.id.ivStore:
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                    storeIntent.setData(Uri.parse("https://itunes.apple.com/us/app/example-app/id0000000000?mt=8"));
                    startActivity(storeIntent);
                    break;
                case R.id.ivLegend:
                    // The legend dialog alone is cancelable, so back or an outside tap also
                    // dismisses it, besides its close icon.
                    final Dialog dialogLegend = new Dialog(CaptainActivity.this, R.style.CustomDialog);
                    dialogLegend.requestWindowFeature(1);
                    dialogLegend.setCancelable(true);
                    dialogLegend.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    LegendDialogBinding legendDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(CaptainActivity.this), R.layout.legend_layout, null, false);
                    dialogLegend.setContentView(legendDialogBinding.getRoot());
                    dialogLegend.show();
                    dialogLegend.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    legendDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogLegend.dismiss();
                        }
                    });
                    break;
                case R.id.ivProfile:
                    startActivity(new Intent(CaptainActivity.this, ProfileActivity.class));
                    break;
                case R.id.ivContact:
                    // ACTION_SENDTO with a mailto URI limits the choices to mail apps. Wrapping it
                    // in a chooser shows the list every time instead of a saved default.
                    Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@app.example"));
                    mailIntent.putExtra(Intent.EXTRA_SUBJECT, "ExampleApp contact");
                    mailIntent.putExtra(Intent.EXTRA_TEXT, "ExampleApp ");
                    startActivity(Intent.createChooser(mailIntent, "ExampleApp"));
                    break;
                case R.id.ivLogout:
                    // The logout dialog is not cancelable. Its close icon and cancel button only
                    // dismiss it, and only btnSend logs out.
                    final Dialog dialog1 = new Dialog(CaptainActivity.this, R.style.CustomDialog);
                    dialog1.requestWindowFeature(1);
                    dialog1.setCancelable(false);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    LogoutDialogBinding logoutDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(CaptainActivity.this), R.layout.logout_dialog, null, false);
                    dialog1.setContentView(logoutDialogBinding.getRoot());
                    dialog1.show();
                    dialog1.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

                    logoutDialogBinding.btnSend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog1.dismiss();
                            // The dialog is dismissed before application.logout(), so it is
                            // already off screen when the logout runs.
                            application.logout();
                        }
                    });
                    logoutDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                        }
                    });
                    logoutDialogBinding.btnCancel.setOnClickListener(view -> dialog1.dismiss());
                    break;
                case R.id.ivFB:
                    // Each social icon opens its profile URL through a plain ACTION_VIEW intent,
                    // leaving the choice of handler to the system.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.facebook.com/ExampleApp/"));
                    startActivity(intent);
                    break;
                case R.id.ivInsta:
                    Intent intentInsta = new Intent(Intent.ACTION_VIEW);
                    intentInsta.setData(Uri.parse("https://www.instagram.com/exampleapp/"));
                    startActivity(intentInsta);
                    break;
                case R.id.ivTwitter:
                    Intent intentTwitter = new Intent(Intent.ACTION_VIEW);
                    intentTwitter.setData(Uri.parse("https://twitter.com/exampleapp"));
                    startActivity(intentTwitter);
                    break;
            }
        }
    };

    /**
     * Replaces the default back handling so the caller receives RESULT_OK instead of the cancel
     * result that back would normally give.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // super.finish() comes first. The transition override must run right after finish so that
        // the closing animation is the one applied.
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
