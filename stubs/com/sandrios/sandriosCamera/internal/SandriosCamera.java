/*
 * STAND-IN for SandriosCamera (camera capture, a device; not served by the registry): a plain
 * stand-in. There is no camera here, so launching it takes no picture or video and reports no
 * media: the calling activity gets no result.
 */
package com.sandrios.sandriosCamera.internal;

import android.app.Activity;
import android.util.Log;

public final class SandriosCamera {

    /** Request code of the camera's result. */
    public static final int RESULT_CODE = 0x0000ABCD;
    /** Result extra holding the captured {@link com.sandrios.sandriosCamera.internal.ui.model.Media}. */
    public static final String MEDIA = "sandrios_media";

    private SandriosCamera() {
    }

    public static SandriosCamera with() {
        return new SandriosCamera();
    }

    public SandriosCamera setShowPicker(boolean showPicker) {
        return this;
    }

    public SandriosCamera setVideoFileSize(int megabytes) {
        return this;
    }

    public SandriosCamera setMediaAction(int mediaAction) {
        return this;
    }

    public SandriosCamera enableImageCropping(boolean enable) {
        return this;
    }

    public void launchCamera(Activity activity) {
        Log.i("SandriosCamera", "no camera on this host: no media");
    }
}
