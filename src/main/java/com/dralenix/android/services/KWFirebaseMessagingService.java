/*
 * Turns each incoming Firebase Cloud Messaging message into an in-process "NewNotification"
 * broadcast through LocalBroadcastManager, so a receiver registered in the app for that action
 * decides how to present it. Title, body and click action come from the notification payload, and
 * extra fields come from the data map. The service also has a helper that builds a system
 * notification on a channel it creates as needed.
 */
package com.dralenix.android.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dralenix.android.R;

import java.util.Random;

public class KWFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "KWFirebaseMessagingServ";
    private static final String CHANNEL_ID = "defaultKW";

    /**
     * Only passes the refreshed registration token to the superclass; the token is not stored or
     * sent anywhere here.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Every message produces a broadcast, including one with no notification payload, in which
        // case the title, body and action extras are all null.
        Intent intent = new Intent("NewNotification");
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        intent.putExtra("title", notification != null ? notification.getTitle() : null);
        intent.putExtra("body", notification != null ? notification.getBody() : null);
        String action = notification != null ? notification.getClickAction() : null;
        // Coordinates are copied from the data map only for these two click actions, so for any
        // other action the receiver finds no "lat" or "lng" extras.
        if ("NEW_POI_APPROVED".equals(action) || "OPEN_ACTIVITY_7".equals(action)) {
            intent.putExtra("lat", remoteMessage.getData().get("lat"));
            intent.putExtra("lng", remoteMessage.getData().get("lng"));
        }
        intent.putExtra("action", action);

        // The newPushData value is passed on as a raw string without parsing, so the receiver has
        // to interpret it.
        if (remoteMessage.getData() != null && remoteMessage.getData().containsKey("newPushData"))
            intent.putExtra("newPushData", remoteMessage.getData().get("newPushData"));

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void showNotification(String title, String messageBody, PendingIntent pIntent) {
        // Returns without posting anything when either the title or the body is empty.
        if (title.isEmpty() || messageBody.isEmpty())
            return;
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setContentText(messageBody)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            if (pIntent != null) {
                builder.setContentIntent(pIntent);
            }

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // If on Oreo then notification required a notification channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a notification shows only if its channel exists. The channel is
                // created on every call, with the title reused as its name and the body as its
                // description.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(messageBody);
                notificationManager.createNotificationChannel(channel);
            }
            // A fresh random id per notification normally makes a new one appear alongside earlier
            // ones instead of replacing them.
            int m = Math.abs(new Random().nextInt());
            notificationManager.notify(m, builder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
