package com.dralenix.android._views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.dralenix.android.R;

/**
 * Subscription screen of a lifetime subscriber: there is nothing to renew or buy, so it only tells
 * the user so and goes back.
 */
public class LifetimeAccessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_lifetime_access);
        findViewById(R.id.ivBack).setOnClickListener(view -> finish());
    }
}
