/*
 * Refreshes stored channel markers from a zipped JSON download. startDownloading saves the
 * listener, sets the busy flag and queues a Volley GET. The response bytes are saved to private
 * storage and unpacked into the files directory. readJsonStream then runs on a background thread,
 * parses the JSON array, calls deleteAllChannelMarkers and inserts the parsed list. proceed or
 * failed clears the flag and notifies the listener: on the main thread for download or unzip
 * failures, and on the background thread after parsing.
 */
package com.dralenix.android.utils.download;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.dralenix.android.KnowWake;
import com.dralenix.android.data.ChannelMarker;
import com.dralenix.android.http.HttpConstants;
import com.dralenix.android.http.InputStreamVolleyRequest;
import com.dralenix.android.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public class DownloadChannelMarkers {

    private static final String TAG = "DownloadChannelMarkers";

    /**
     * Set by startDownloading and cleared only by proceed or failed; startDownloading itself does
     * not consult it.
     */
    private boolean isDownloading = false;
    /**
     * Built on the first download and reused by this instance for later ones.
     */
    private RequestQueue mRequestQueue;
    private OnDownloadCompleteListener onDownloadCompleteListener;

    private Context context;
    private KnowWake application;

    public DownloadChannelMarkers(Context context) {
        this.context = context;
        this.application = KnowWake.getInstance();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void startDownloading(final OnDownloadCompleteListener onDownloadCompleteListener) {
        this.onDownloadCompleteListener = onDownloadCompleteListener;
        isDownloading = true;
        download(HttpConstants.DOWNLOAD_URL + "usa_aid_navigation.json.zip");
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
                    // MODE_PRIVATE replaces any archive left by an earlier run.
                    try (FileOutputStream outputStream = context.openFileOutput("channelMarkers.zip", Context.MODE_PRIVATE)) {
                        outputStream.write(response);
                    }

                    if (!unpackZip("channelMarkers.zip")) {
                        failed();
                        return;
                    }

                    Log.d(TAG, "Downloaded");

                    // Moves parsing and database work off the response thread.
                    AsyncTask.execute(this::readJsonStream);
                } catch (Exception e) {
                    Log.d(TAG, "UNABLE TO DOWNLOAD FILE");
                    e.printStackTrace();
                    failed();
                }
            }
        }, error -> {
            failed();
            Log.d(TAG, "UNABLE TO DOWNLOAD FILE");
            error.printStackTrace();
        }, null);

        // The initial timeout is 6000000 ms, that is 100 minutes, with Volley's default retry
        // count and backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(6000000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(context, new HurlStack());
        mRequestQueue.add(request);
    }

    /**
     * Extracts each entry under the files directory at its own relative path. It returns true when
     * every entry was written, and false when an IOException stopped the work partway.
     */
    private boolean unpackZip(String zipName) {
        InputStream inputStream;
        ZipInputStream zipInputStream = null;

        try {
            inputStream = context.openFileInput(zipName);
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zEntry;
            byte[] buffer = new byte[1024];

            while((zEntry = zipInputStream.getNextEntry()) != null) {
                String fileName = zEntry.getName();
                File target = new File(context.getFilesDir(), fileName);
                // With files directory /d/files, entry a/b.json resolves to /d/files/a/b.json and
                // passes, while ../x.json resolves to /d/x.json and aborts the unpack. The
                // appended separator also rejects a sibling folder such as /d/files2.
                if (!target.getCanonicalPath().startsWith(context.getFilesDir().getCanonicalPath() + File.separator))
                    throw new IOException("Invalid zip entry: " + fileName);

                // A file entry whose parent folder has no directory entry of its own fails to open
                // its output stream, and the method returns false.
                if(zEntry.isDirectory()) {
                    File f = new File(context.getFilesDir() + "/" + fileName);
                    f.mkdirs();
                    continue;
                }

                try (FileOutputStream fileOutputStream = new FileOutputStream(context.getFilesDir() + "/" + fileName)) {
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

            zipInputStream.close();

            return true;
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            Utils.closeQuietly(zipInputStream);
        }

        return false;
    }

    public void readJsonStream() {
        // If the archive did not yield this file, opening it throws and the listener gets
        // onDownloadFailed.
        try (FileInputStream in = context.openFileInput("usa_aid_navigation.json")) {
            Gson gson = new GsonBuilder().setLenient().create();
            JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
            reader.beginArray();
            List<ChannelMarker> channelMarkers = new ArrayList<>();
            while (reader.hasNext()) {
                // Each array element is read as a Gson tree and reparsed as an org.json object,
                // because ChannelMarker is built from a JSONObject.
                JsonObject object = gson.fromJson(reader, JsonObject.class);
                String objectString = object.toString();
                JSONObject json = new JSONObject(objectString);

                channelMarkers.add(new ChannelMarker(json));
            }

            // Old rows are deleted only after the whole array has parsed, so a parse error leaves
            // them in place; an empty array still clears them.
            application.getKnowWakeDatabase().poIsDAO().deleteAllChannelMarkers();
            application.getKnowWakeDatabase().poIsDAO().insert(channelMarkers);

            Log.d(TAG, "readJsonStream: " + channelMarkers.size());

            // A failure here comes after the rows were replaced, yet the listener still hears
            // onDownloadFailed.
            reader.endArray();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            failed();
            return;
        }

        proceed();
    }
}
