/*
 * STAND-IN for the host's part of Firebase instance ID: Google Play services' registration service
 * (package com.google.android.gms, bound for com.google.android.c2dm.intent.REGISTER), which hands
 * an app its registration token and does not run here; the app's firebase-iid and its
 * play-services-cloud-messaging client stay real. Over the bound Messenger it answers each token
 * request with a token made on this machine for the asking app instance (its Firebase
 * installation id, sender and scope), so the same instance gets the same token on each call.
 * A test installs the package at VERSION and binds getBinder() for BIND_ACTION in PLAY_SERVICES,
 * e.g. with Robolectric's setComponentNameAndServiceForBindServiceForIntent.
 */
package host;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class InstanceIdService extends Handler {
    public static final String BIND_ACTION = "com.google.android.c2dm.intent.REGISTER";
    public static final String PLAY_SERVICES = "com.google.android.gms";
    /** A Play services version from which the client asks over the bound Messenger. */
    public static final int VERSION = 12000000;

    public InstanceIdService() {
        super(Looper.getMainLooper());
    }

    public IBinder getBinder() {
        return new Messenger(this).getBinder();
    }

    /**
     * A request carries its id in arg1 and, in its data, the asking package ("pkg") and what it
     * asks ("data": appid, sender, scope); the answer carries the same id and {"data": {registration_id}}.
     */
    @Override
    public void handleMessage(Message request) {
        Bundle asked = request.getData().getBundle("data");
        Bundle result = new Bundle();
        result.putString("registration_id", token(request.getData().getString("pkg"), asked));
        Bundle data = new Bundle();
        data.putBundle("data", result);
        Message answer = Message.obtain();
        answer.arg1 = request.arg1;
        answer.setData(data);
        try {
            request.replyTo.send(answer);
        } catch (RemoteException e) {
            // the asking app has gone
        }
    }

    /** The installation id, then a digest of package, installation, sender and scope. */
    private static String token(String pkg, Bundle asked) {
        String appid = asked.getString("appid");
        String key = pkg + '|' + appid + '|' + asked.getString("sender") + '|' + asked.getString("scope");
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            return appid + ':' + Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
