/*
 * Downloads zone.xml.zip with Volley, saves it as zone.zip in private storage and extracts its
 * file data to zone.plist in the files directory. startDownloading saves the listener and sets the
 * busy flag. There is no parsing step, so proceed runs directly in the response callback once
 * unpacking succeeds. proceed or failed clears the flag before notifying the listener.
 */
package com.dralenix.android.utils.download;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.dralenix.android.KnowWake;
import com.dralenix.android.http.HttpConstants;
import com.dralenix.android.http.InputStreamVolleyRequest;
import com.dralenix.android.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DownloadWakeZone {

    private static final String TAG = "DownloadWakeZone";

    private boolean isDownloading = false;
    private OnDownloadCompleteListener onDownloadCompleteListener;

    /**
     * Static, so every instance shares one queue, which is built from the application context so
     * that the long-lived queue does not keep the caller's Context.
     */
    private static RequestQueue mRequestQueue;

    private Context context;
    private KnowWake application;

    public DownloadWakeZone(Context context) {
        this.context = context;
        this.application = KnowWake.getInstance();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void startDownloading(final OnDownloadCompleteListener onDownloadCompleteListener) {
        this.onDownloadCompleteListener = onDownloadCompleteListener;
        isDownloading = true;
        // Appends the archive name to the base URL from HttpConstants.
        download(HttpConstants.DOWNLOAD_URL + "zone.xml.zip");
    }

    private void proceed() {
        isDownloading = false;

        if(onDownloadCompleteListener != null)
            onDownloadCompleteListener.onDownloadCompleted();
    }

    private void failed() {
        isDownloading = false;

        if(onDownloadCompleteListener != null)
            onDownloadCompleteListener.onDownloadFailed();
    }

    private void download(String url) {
        Log.d(TAG, "Downloading");
        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url, response -> {
            if (response != null) {
                try {
                    // MODE_PRIVATE overwrites the archive from an earlier run.
                    try (FileOutputStream outputStream = context.openFileOutput("zone.zip", Context.MODE_PRIVATE)) {
                        outputStream.write(response);
                    }

                    if (!unpackZip("zone.zip")) {
                        failed();
                        return;
                    }

                    Log.d(TAG, "Downloaded");

                    // The listener hears of success on the Volley response thread, right after
                    // zone.plist is written.
                    proceed();
                } catch (Exception e) {
                    failed();
                    Log.d(TAG, "UNABLE TO DOWNLOAD FILE");
                    e.printStackTrace();
                }
            }
        }, error -> {
            failed();
            Log.d(TAG, "UNABLE TO DOWNLOAD FILE");
            error.printStackTrace();
        }, null );

        // 6000000 ms gives a 100-minute initial timeout, with Volley's default retries and
        // backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(6000000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
        mRequestQueue.add(request);
    }

    /**
     * Returns true when the loop over entries ends normally, and false on any IOException, such as
     * a missing archive.
     */
    private boolean unpackZip(String zipName) {
        InputStream inputStream;
        ZipInputStream zipInputStream = null;

        try {
            inputStream = context.openFileInput(zipName);
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zEntry;
            byte[] buffer = new byte[1024];

            // every file entry is written to the same zone.plist target
            while((zEntry = zipInputStream.getNextEntry()) != null) {
                // Entry names are never used, so a directory entry only makes sure the files
                // directory itself exists.
                if(zEntry.isDirectory()) {
                    File f = context.getFilesDir();
                    f.mkdirs();
                    continue;
                }

                // Each opening truncates the target, so entries a.xml then b.xml leave zone.plist
                // holding only b.xml's bytes.
                try (FileOutputStream fileOutputStream = new FileOutputStream(context.getFilesDir() + "/zone.plist")) {
                    //keep writing bytes into the new file until complete
                    int count;
                    while ((count = zipInputStream.read(buffer)) != -1) {
                        //write 'count' bytes to the file output stream
                        fileOutputStream.write(buffer, 0, count);
                    }
                }
                //close the current entry
                zipInputStream.closeEntry();
            }

            // The finally block closes the stream again on success and also covers the failure
            // path.
            zipInputStream.close();

            return true;
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            Utils.closeQuietly(zipInputStream);
        }

        return false;
    }
}
