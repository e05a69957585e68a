/*
 * Shows incoming in-app notifications on whichever activity is in the foreground. Each screen that
 * extends this class listens for local broadcasts with the action "NewNotification", but only
 * between onResume and onPause. Every broadcast first goes to the onNotificationReceived hook.
 * After that, a broadcast with non-empty "newPushData" becomes a tappable notification that opens
 * a screen chosen by its "action" extra. Any other broadcast is shown as a plain title and body.
 */
package com.dralenix.android._views.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

public class KnowWakeBaseActivity extends AppCompatActivity {


    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the receiver active only while this
        // screen is visible. The same receiver instance is used for both calls, so the unregister
        // matches the register.
        LocalBroadcastManager.getInstance(this).registerReceiver(notification,
                new IntentFilter("NewNotification"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notification);
    }

    /**
     * Holds one receiver per activity instance, so each screen registers and unregisters only its
     * own.
     */
    private BroadcastReceiver notification = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs before anything is displayed, for every broadcast, so a subclass sees each
            // notification even when it is only shown as a toast.
            onNotificationReceived(intent);
            final String title = intent.getStringExtra("title");
            final String body = intent.getStringExtra("body");
            String action = intent.getStringExtra("action");
            // Starts as an empty string, so a broadcast without the extra passes the isEmpty check
            // and falls through to the title and body notification.
            String pushData = "";
            if (intent.hasExtra("newPushData")){
                pushData = intent.getStringExtra("newPushData");
            }
            if (!pushData.isEmpty()) {
                showInternalPush(action,pushData,intent);
            } else {
                KWToast.showInternalNotification(KnowWakeBaseActivity.this, title, body);
            }
        }
    };

    /**
     * Does nothing here; subclasses override it to react to a notification before it is shown.
     */
    protected void onNotificationReceived(Intent intent) {

    }

    private void showInternalPush(String action,String pushData,Intent intent) {

        if (!pushData.isEmpty()) {
            KWToast.showInternalNotification(this, pushData, view -> {
                // With no action, tapping the notification just dismisses it and opens nothing.
                if(Utils.isEmpty(action))
                    return;
                switch (action){
                    case "NEW_POI_APPROVED":
                    case "OPEN_ACTIVITY_7":
                        // Both map actions pass the "lat" and "lng" string extras from the
                        // original broadcast through to MapActivity.
                        Intent intent2 = new Intent(KnowWakeBaseActivity.this, MapActivity.class);
                        intent2.putExtra("lat",intent.getStringExtra("lat"));
                        intent2.putExtra("lng",intent.getStringExtra("lng"));
                        startActivity(intent2);
                        break;

                    case "OPEN_ACTIVITY_1":
                        Utils.logEvent(this,"my_friend_view",null);
                        // Inside the lambda, `this` is still the enclosing activity, so a
                        // ChatThreadActivity does not open a second copy of itself.
                        if(!(this instanceof ChatThreadActivity)) {
                            startActivity(new Intent(this, ChatThreadActivity.class));
                        }
                        break;

                    case "OPEN_ACTIVITY_2":
                    case "OPEN_ACTIVITY_3":
                    case "OPEN_ACTIVITY_4":
                        Intent intentOpen = new Intent(KnowWakeBaseActivity.this, FriendActivity.class);
                        intentOpen.putExtra("isGroup",false);
                        startActivity(intentOpen);
                        break;

                    default:
                        // Any other action opens the map without coordinates.
                        startActivity(new Intent(KnowWakeBaseActivity.this,MapActivity.class));
                        break;
                }
            });
        }

    }

}
