package com.dralenix.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.dralenix.android.http.HttpParamBuilder;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs the app against the backend stand-in on this machine. */
public final class AppRun {
    private static final AtomicInteger USERS = new AtomicInteger();

    private AppRun() {
    }

    /** The backend stand-in on this machine, and no way off it. */
    public static void backend() {
        server.BackendServer.ensureStarted();
        host.Offline.install();
        device();
    }

    /**
     * What every device has and Robolectric leaves out: its ANDROID_ID (64 random bits in hex, made
     * at its first start) and Play services' instance-ID service.
     */
    private static void device() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                String.format("%016x", new SecureRandom().nextLong()));
        PackageInfo gms = new PackageInfo();
        gms.packageName = host.InstanceIdService.PLAY_SERVICES;
        gms.setLongVersionCode(host.InstanceIdService.VERSION);
        shadowOf(app.getPackageManager()).installPackage(gms);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(host.InstanceIdService.BIND_ACTION).setPackage(host.InstanceIdService.PLAY_SERVICES),
                new ComponentName(host.InstanceIdService.PLAY_SERVICES, "InstanceId"),
                new host.InstanceIdService().getBinder());
    }

    /** The registration token the device hands this app instance, asked for as the app asks. */
    public static String deviceToken() {
        String[] token = new String[1];
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> token[0] = result.getToken());
        waitFor(() -> token[0] != null);
        return token[0];
    }

    /** Firebase's init provider, which a device runs at the process's start and Robolectric does not. */
    public static void firebase() {
        org.robolectric.Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class,
                "com.dralenix.android.firebaseinitprovider");
    }

    /** A condition a test waits for; it may read the backend stand-in. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /**
     * Lets the main thread handle what the network and timers hand it until the condition holds.
     * A read from the stand-in that fails counts as "not yet".
     */
    public static boolean waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.holds()) {
                    return true;
                }
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // not yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** What SplashScreen asks the user for, granted. */
    public static void permissionsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A new boater who has chosen a vessel, signed in again so that the app keeps it; returns the e-mail. */
    public static String boater(String name, String password) throws Exception {
        String email = newUser(name, password);
        JSONObject user = signIn(email, password);
        get(HttpParamBuilder.getSelectVesselURL(user.getString("user_id"), "12", "1", "Blue Heron"));
        signIn(email, password);
        return email;
    }

    /** Closes a screen (a map's poll timer stops with it) and drops the requests still in flight. */
    public static void close(ActivityController<?> screen) {
        KnowWake.getInstance().getRequestQueue().cancelAll(request -> true);
        if (screen != null) screen.pause().stop().destroy();
    }

    /** A GET to the backend stand-in, as JSON. */
    public static JSONObject get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
    }

    /** A new user registered on the backend and verified through the link of its e-mail. */
    public static String newUser(String name, String password) throws Exception {
        String email = name.toLowerCase().replace(' ', '.') + USERS.incrementAndGet() + "."
                + System.nanoTime() + "@test.example";
        get(HttpParamBuilder.getUserRegisterURL(email, password, name, "27.7", "-82.6"));
        Matcher link = Pattern.compile("(http\\S+)").matcher(server.BackendServer.lastMessageTo(email));
        link.find();
        get(link.group(1));
        return email;
    }

    /** Signs a user in and keeps what the sign-in screen keeps of a successful sign-in. */
    public static JSONObject signIn(String email, String password) throws Exception {
        JSONObject user = get(HttpParamBuilder.getLoginURL(email, password, "test"));
        KnowWake app = KnowWake.getInstance();
        app.updateUser(user);
        app.setPirate("");
        app.setWakeZone(true);
        app.setTowZones(true);
        app.saveUserEmailPass(email, password);
        return user;
    }
}
