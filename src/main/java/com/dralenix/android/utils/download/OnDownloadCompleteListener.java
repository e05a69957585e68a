/*
 * Callbacks a download uses to report success or failure to its caller.
 */
package com.dralenix.android.utils.download;

public interface OnDownloadCompleteListener {
    void onDownloadCompleted();

    void onDownloadFailed();
}
