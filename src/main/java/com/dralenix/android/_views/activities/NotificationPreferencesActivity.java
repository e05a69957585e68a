/*
 * Shows and saves four notification categories (tips, requests, messages, alarms). Each category
 * is a radio group that maps to a pair of "0"/"1" flags, one for push and one for email. onResume
 * reads the stored flags from the application's user and checks the matching button through
 * setSelectedOption, and update turns the checked buttons back into flag pairs. When the user id
 * is "0", update writes the flags into the application's user JSON. Otherwise it sends them in one
 * request and passes the response JSON to updateUser. A "from" extra changes the button label and,
 * after a save, opens MapActivity as a fresh task instead of showing a toast.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.ActivityNotificationBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import org.json.JSONObject;

public class NotificationPreferencesActivity extends Activity {
    private ActivityNotificationBinding binding;
    private KnowWake application;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        application = KnowWake.getInstance();

        // Only the presence of the extra is checked, not its value. PreferencesActivity sets it
        // during its flow, and update() checks the same extra to pick where to go after saving.
        if (getIntent().hasExtra("from")) {
            binding.update.setText("LET'S GO!");
        }
        binding.ibBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
        });

        binding.update.setOnClickListener(view -> update());
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
    }

    @Override protected void onResume() {
        super.onResume();

        // Runs on every resume, so the name, image and radio buttons are re-read from the stored
        // user each time the screen returns, which can replace choices that were not saved.
        binding.vesselName.setText(application.getUser_2().getVesselName());
        Utils.setVesselImage(this, application.getUser_2().getUser_avatar_profile(), binding.ivBoat);

        setSelectedOption(application.getUser_2().getNotifTips(), application.getUser_2().getEmailTips(), binding.rbTipsNone, binding.rbTipsEmail, binding.rbTipsPush, binding.rbTipsBoth);
        setSelectedOption(application.getUser_2().getNotifFR(), application.getUser_2().getEmailFR(), binding.rbRequestNone, binding.rbRequestEmail, binding.rbRequestPush, binding.rbRequestBoth);
        setSelectedOption(application.getUser_2().getNotifMSG(), application.getUser_2().getEmailMSG(), binding.rbMessagesNone, binding.rbMessagesEmail, binding.rbMessagesPush, binding.rbMessagesBoth);
        setSelectedOption(application.getUser_2().getNotifAlarm(), application.getUser_2().getEmailAlarm(), binding.rbAlarmNone, binding.rbAlarmEmail, binding.rbAlarmPush, binding.rbAlarmBoth);
    }

    /**
     * Maps a push/email flag pair to one of the four buttons; checking one button in a group
     * unchecks the others. Example: notif "1" and email "0" fail the first two tests and reach the
     * third, so pushRB is checked. A pair such as "0","2" matches no branch and leaves the group
     * unchanged. A null notif throws a NullPointerException on the first equals.
     */
    private void setSelectedOption(String notif, String email, RadioButton noneRB, RadioButton emailRB, RadioButton pushRB, RadioButton bothRB) {
        if (notif.equals("1") && email.equals("1")) {
            bothRB.setChecked(true);
        }  else if (notif.equals("0") && email.equals("0")) {
            noneRB.setChecked(true);
        } else if (notif.equals("1")) {
            pushRB.setChecked(true);
        }  else if (email.equals("1")) {
            emailRB.setChecked(true);
        }
    }

    /**
     * Converts each group's checked button into a push/email pair. Every pair starts as "0","0",
     * so the none button, or no checked button at all, saves both flags off. Example: rb_tips_both
     * yields tipsNotif "1" and tipsEmail "1".
     */
    void update() {
        Utils.logEvent(this, "notification_update", null);
        String tipsNotif = "0", tipsEmail = "0";
        switch (binding.rgTips.getCheckedRadioButtonId()) {
            case R.id.rb_tips_email:
                tipsNotif = "0";
                tipsEmail = "1";
                break;
            case R.id.rb_tips_push:
                tipsNotif = "1";
                tipsEmail = "0";
                break;
            case R.id.rb_tips_both:
                tipsNotif = "1";
                tipsEmail = "1";
                break;
        }
        String requestNotif = "0", requestEmail = "0";
        switch (binding.rgRequest.getCheckedRadioButtonId()) {
            case R.id.rb_request_email:
                requestNotif = "0";
                requestEmail = "1";
                break;
            case R.id.rb_request_push:
                requestNotif = "1";
                requestEmail = "0";
                break;
            case R.id.rb_request_both:
                requestNotif = "1";
                requestEmail = "1";
                break;
        }
        String messageNotif = "0", messageEmail = "0";
        switch (binding.rgMessages.getCheckedRadioButtonId()) {
            case R.id.rb_messages_email:
                messageNotif = "0";
                messageEmail = "1";
                break;
            case R.id.rb_messages_push:
                messageNotif = "1";
                messageEmail = "0";
                break;
            case R.id.rb_messages_both:
                messageNotif = "1";
                messageEmail = "1";
                break;
        }
        String alarmNotif = "0", alarmEmail = "0";
        switch (binding.rgAlarm.getCheckedRadioButtonId()) {
            case R.id.rb_alarm_email:
                alarmNotif = "0";
                alarmEmail = "1";
                break;
            case R.id.rb_alarm_push:
                alarmNotif = "1";
                alarmEmail = "0";
                break;
            case R.id.rb_alarm_both:
                alarmNotif = "1";
                alarmEmail = "1";
                break;
        }

        // With user id "0" nothing goes to the network. The flags are written into the JSON from
        // getUserJsonObject and passed to updateUser. The return below then skips the HTTP
        // request. Any exception here is caught with no message, and the screen stays open.
        if (application.getUser_2().getUserId().equals("0")) {
            try {
                JSONObject jsonObject = application.getUserJsonObject();
                jsonObject.put("notifFR", requestNotif);
                jsonObject.put("notifMSG", messageNotif);
                jsonObject.put("notifAlarm", alarmNotif);
                jsonObject.put("notifTips", tipsNotif);
                jsonObject.put("emailFR", requestEmail);
                jsonObject.put("emailMSG", messageEmail);
                jsonObject.put("emailAlarm", alarmEmail);
                jsonObject.put("emailTips", tipsEmail);

                application.updateUser(jsonObject);

                if (getIntent().hasExtra("from")) {
                    Intent intent = new Intent(this, MapActivity.class);
                    // Clearing the task makes MapActivity the only activity left, so pressing back
                    // cannot return to the preference screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                } else {
                    KWToast.showSuccessMessage(this, "Notification Preferences updated");

                }
                // Runs after either branch, so this screen closes once the save succeeds.
                finish();
            } catch (Exception e) {
            }
            return;
        }

        // All eight flags are placed in the request URL. "UPD" is the tag that is passed back to
        // the handler.
        String url = HttpParamBuilder.getUpdateNotificationsURL(application.getUser_2().getUserId(), requestNotif, messageNotif, alarmNotif, tipsNotif, requestEmail, messageEmail, alarmEmail, tipsEmail);
        new HttpRequest(this, "UPD", url,
                (tag, jsonObject, error) -> {
                    // Only a non-null response with no error updates the stored user and leaves
                    // the screen. On failure this handler does nothing, and the screen stays open.
                    if (jsonObject != null && error == null) {
                        application.updateUser(jsonObject);

                        if (getIntent().hasExtra("from")) {
                            Intent intent = new Intent(this, MapActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);

                        } else {
                            KWToast.showSuccessMessage(this, "Notification Preferences updated");

                        }
                        finish();
                    }
                }, true, getString(R.string.please_wait)).execute();
    }
}
