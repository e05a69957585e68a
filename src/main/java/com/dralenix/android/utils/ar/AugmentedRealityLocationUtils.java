package com.dralenix.android.utils.ar;

import android.app.Activity;
import android.widget.Toast;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.core.exceptions.UnavailableSdkTooOldException;

import java.util.Locale;
import java.util.Random;

/**
 * The AR session, and how the AR screen places, labels and scales its POI pins by distance.
 */
public class AugmentedRealityLocationUtils {
    /** Pins farther than this, in meters, are hidden: the screen loads POIs within 3 km. */
    private static final int MAX_DISTANCE = 3000;
    private static final int NEAR_DISTANCE = 100;
    private static final Random RANDOM = new Random();

    /**
     * A session set up for the location scene, or null when an ARCore install or update was
     * requested instead (it is requested only once: installRequested says it already was).
     */
    public static Session setupSession(Activity activity, boolean installRequested) throws UnavailableException {
        if (ArCoreApk.getInstance().requestInstall(activity, !installRequested) == ArCoreApk.InstallStatus.INSTALL_REQUESTED) {
            return null;
        }
        Session session = new Session(activity);
        Config config = new Config(session);
        config.setUpdateMode(Config.UpdateMode.LATEST_CAMERA_IMAGE);
        session.configure(config);
        return session;
    }

    /** Tells the user why AR cannot run here, and closes the screen. */
    public static void handleSessionException(Activity activity, UnavailableException e) {
        String message;
        if (e instanceof UnavailableArcoreNotInstalledException) {
            message = "Please install ARCore";
        } else if (e instanceof UnavailableApkTooOldException) {
            message = "Please update ARCore";
        } else if (e instanceof UnavailableSdkTooOldException) {
            message = "Please update this app";
        } else if (e instanceof UnavailableDeviceNotCompatibleException) {
            message = "This device does not support AR";
        } else {
            message = "Failed to create AR session";
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        activity.finish();
    }

    /** Farther pins are raised higher and more at random, so that pins in a line don't overlap. */
    public static float generateRandomHeightBasedOnDistance(int distance) {
        float base = Math.min(distance, MAX_DISTANCE) / 1000f;
        return base + RANDOM.nextFloat() * (1f + base);
    }

    /** "350 m", or "1.2 km" from 1 km up. */
    public static String showDistance(int distance) {
        if (distance < 1000) {
            return distance + " m";
        }
        return String.format(Locale.getDefault(), "%.1f km", distance / 1000f);
    }

    /** 1 up to 100 m, falling to 0.4 at 3 km; -1 beyond, meaning the pin is to be hidden. */
    public static float getScaleModifierBasedOnRealDistance(int distance) {
        if (distance > MAX_DISTANCE) {
            return -1f;
        }
        if (distance <= NEAR_DISTANCE) {
            return 1f;
        }
        return 1f - 0.6f * (distance - NEAR_DISTANCE) / (MAX_DISTANCE - NEAR_DISTANCE);
    }
}
