/*
 * STAND-IN for ARCore (an AR device; not served by the registry): the ARCore services app, which
 * this host counts as installed, so no install is ever requested.
 */
package com.google.ar.core;

import android.app.Activity;

import com.google.ar.core.exceptions.UnavailableException;

public class ArCoreApk {

    public enum InstallStatus { INSTALLED, INSTALL_REQUESTED }

    private static final ArCoreApk INSTANCE = new ArCoreApk();

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall) throws UnavailableException {
        return InstallStatus.INSTALLED;
    }
}
