package com.dralenix.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the app against the backend stand-in on this machine. */
public final class AppRun {
    private AppRun() {
    }

    /** The backend stand-in on this machine, and no way off it. */
    public static void backend() {
        server.BackendServer.ensureStarted();
        host.Offline.install();
    }

    /** Lets the main thread handle what the network and timers hand it until the condition holds. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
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
}
