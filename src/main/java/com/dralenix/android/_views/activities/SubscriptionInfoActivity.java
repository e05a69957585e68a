/*
 * Shows the free-trial status and lets the user choose a subscription plan. onCreate computes the
 * trial end as seven days after the trial start date held by the KnowWake instance and labels it
 * as running or expired. It then wires the monthly and yearly rows to open SubscriptionActivity
 * with the matching TYPE extra, and the back icon to close this screen.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.SubscriptionInfoBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SubscriptionInfoActivity extends Activity {
    private SubscriptionInfoBinding binding;
    private KnowWake application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        application = KnowWake.getInstance();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_info);
        // With no stored trial start date the expiry text is left as the layout sets it.
        if (application.getTrialStartDate() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(application.getTrialStartDate());
            // Adding to DAY_OF_MONTH rolls over month and year ends, so a start near the end of a
            // month lands seven days later in the next month, at the same time of day.
            calendar.add(Calendar.DAY_OF_MONTH, 7);
            Date currentDate = new Date();
            // The trial counts as running only while the computed end is strictly after now. The
            // label shows only the date part in US month/day/year order, followed by a fixed 11:59
            // PM suffix.
            if (calendar.getTime().compareTo(currentDate) > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                String dateString = sdf.format(calendar.getTime());
                binding.tvExpiry.setText("Free Trial will expire on " + dateString + " 11:59 PM");
                // These three log lines only trace the start, end and current dates; they do not
                // affect the screen.
                Log.w("Trial Start Date", "" + sdf.format(application.getTrialStartDate()));
                Log.w("  Trial End Date", "" + sdf.format(calendar.getTime()));
                Log.w("    Current Date", "" + sdf.format(new Date()));
            } else {
                binding.tvExpiry.setText("Free Trial has expired");
            }
        }

        binding.rlMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscriptionInfoActivity.this, SubscriptionActivity.class);
                intent.putExtra(SubscriptionActivity.TYPE, SubscriptionActivity.MONTHLY);
                startActivity(intent);
            }
        });
        binding.rlYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SubscriptionInfoActivity.this, SubscriptionActivity.class);
                intent.putExtra(SubscriptionActivity.TYPE, SubscriptionActivity.YEARLY);
                startActivity(intent);
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
