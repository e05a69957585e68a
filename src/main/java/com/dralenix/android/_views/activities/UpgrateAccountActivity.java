/*
 * Offers the two subscription plans as an upgrade prompt. The monthly and yearly rows each start
 * SubscriptionActivity with the matching TYPE extra, and the close icon finishes this screen.
 * Choosing a plan does not finish this screen, so leaving the purchase screen returns here.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.R;
import com.dralenix.android.databinding.UpgradeAccountBinding;

public class UpgrateAccountActivity extends Activity {
    UpgradeAccountBinding binding ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_upgrate_account);
        // The extra must be exactly MONTHLY or YEARLY, because SubscriptionActivity closes itself
        // on any other value.
        binding.rlMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UpgrateAccountActivity.this, SubscriptionActivity.class);
                intent.putExtra(SubscriptionActivity.TYPE, SubscriptionActivity.MONTHLY);
                startActivity(intent);
            }
        });
        binding.rlYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UpgrateAccountActivity.this, SubscriptionActivity.class);
                intent.putExtra(SubscriptionActivity.TYPE, SubscriptionActivity.YEARLY);
                startActivity(intent);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
    }
}
