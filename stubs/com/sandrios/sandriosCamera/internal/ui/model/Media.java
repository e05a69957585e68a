/* STAND-IN for SandriosCamera (camera capture, a device; not served by the registry): one capture. */
package com.sandrios.sandriosCamera.internal.ui.model;

import java.io.Serializable;

public class Media implements Serializable {
    /** 0 for a photo, 1 for a video. */
    private final int type;
    private final String path;

    public Media(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
