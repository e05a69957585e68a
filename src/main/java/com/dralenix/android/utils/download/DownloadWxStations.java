/*
 * Downloads a zipped weather-station list over HTTP with Volley and saves it to app-private
 * storage as wx_stations.zip. It then extracts the archive into the files directory, parses
 * wx_stations.json, and inserts the stations into the app database. startDownloading records the
 * listener and raises the isDownloading flag, and download issues the request. On a response, the
 * archive is written and unpacked inside the response callback, and readJsonStream is then posted
 * to AsyncTask's shared executor. proceed and failed each clear the flag before notifying the
 * listener, so a listener that checks isDownloading() inside its callback sees false.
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
import com.dralenix.android.data.WxStation;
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

public class DownloadWxStations {
    private static final String TAG = "DownloadChannelMarkers";
    private KnowWake application;
    private Context context;
    private OnDownloadCompleteListener onDownloadCompleteListener;
    /**
     * Set true by startDownloading and set back to false only inside proceed or failed.
     */
    private boolean isDownloading = false;

    public DownloadWxStations(Context context) {
        this.context = context;
        this.application = KnowWake.getInstance();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * The listener is stored before the request starts, so every later proceed or failed call
     * reports to it. The URL is HttpConstants.DOWNLOAD_URL with the archive name appended.
     */
    public void startDownloading(OnDownloadCompleteListener onDownloadCompleteListener) {
        this.onDownloadCompleteListener = onDownloadCompleteListener;
        isDownloading = true;
        download(HttpConstants.DOWNLOAD_URL + "wx_stations.json.zip");
    }

    private void proceed() {
        isDownloading = false;
        if (onDownloadCompleteListener != null) {
            onDownloadCompleteListener.onDownloadCompleted();
        }
    }

    private void failed() {
        isDownloading = false;
        if (onDownloadCompleteListener != null) {
            onDownloadCompleteListener.onDownloadFailed();
        }
    }

    private void download(String url) {
        Log.d(TAG, "Downloading");
        // A new request queue is created for every call and stopped once the request ends.
        RequestQueue mRequestQueue = Volley.newRequestQueue(context, new HurlStack());
        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url, response -> {
            mRequestQueue.stop();
            if (response != null) {
                try {
                    // MODE_PRIVATE replaces any archive left by an earlier run, so unpackZip reads
                    // only the bytes from this response.
                    try (FileOutputStream outputStream = context.openFileOutput("wx_stations.zip", Context.MODE_PRIVATE)) {
                        outputStream.write(response);
                    }
                    // If extraction fails, failure is reported and the JSON is not parsed.
                    if (!unpackZip("wx_stations.zip")) {
                        failed();
                        return;
                    }
                    Log.d(TAG, "Downloaded");
                    // Parsing and the database insert run off the callback thread. readJsonStream
                    // itself calls proceed or failed when it finishes.
                    AsyncTask.execute(this::readJsonStream);
                } catch (Exception e) {
                    failed();
                    Log.d(TAG, "UNABLE TO DOWNLOAD FILE");
                    e.printStackTrace();
                }
            }
        }, error -> {
            mRequestQueue.stop();
            failed();
            Log.d(TAG, "UNABLE TO DOWNLOAD FILE");
            error.printStackTrace();
        }, null);
        // In Volley's constructor the arguments are initial timeout 6000000 ms (100 minutes), one
        // retry, and backoff multiplier 1.0, so the retry keeps the same timeout.
        request.setRetryPolicy(new DefaultRetryPolicy(6000000, 1, 1.0f));
        mRequestQueue.add(request);
    }

    /**
     * Reads the archive from app-private storage and recreates each entry under getFilesDir()
     * using the entry's relative path. Directory entries become directories, and file entries are
     * copied in 1024-byte chunks until read returns -1 at the end of the entry. Any IOException
     * returns false, and otherwise the result is true.
     */
    private boolean unpackZip(String path) {
        InputStream is;
        ZipInputStream zis = null;
        try {
            String filename;
            is = context.openFileInput(path);
            zis = new ZipInputStream(new BufferedInputStream(is));
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int count;

            while ((ze = zis.getNextEntry()) != null) {
                filename = ze.getName();

                // skip entries that would resolve outside the files directory
                if (!new File(context.getFilesDir(), filename).getCanonicalPath()
                        .startsWith(context.getFilesDir().getCanonicalPath() + File.separator)) {
                    continue;
                }

                if (ze.isDirectory()) {
                    File fmd = new File(context.getFilesDir() + "/" + filename);
                    fmd.mkdirs();
                    continue;
                }

                // Try-with-resources closes each output file even when a read inside the entry
                // throws.
                try (FileOutputStream fout = new FileOutputStream(context.getFilesDir() + "/" + filename)) {
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                }
                zis.closeEntry();
            }

            zis.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on both the success and error paths; closing the ZipInputStream also closes the
            // wrapped file stream.
            Utils.closeQuietly(zis);
        }

        return true;
    }

    /**
     * Streams the top-level JSON array one element at a time. Each element is read as a Gson
     * JsonObject, turned back into text, and reparsed as an org.json JSONObject for the WxStation
     * constructor. All stations are collected in memory and inserted with a single DAO call.
     */
    public void readJsonStream() {
        try (FileInputStream it = context.openFileInput("wx_stations.json");
             JsonReader reader = new JsonReader(new InputStreamReader(it, "UTF-8"))) {
            // Lenient mode lets Gson accept looser JSON syntax than the strict standard when
            // reading each element.
            Gson gson = new GsonBuilder().setLenient().create();
            reader.beginArray();
            List<WxStation> wxStations = new ArrayList<>();
            while (reader.hasNext()) {
                JsonObject jsonObject = gson.fromJson(reader, JsonObject.class);

                JSONObject obj = new JSONObject(jsonObject.toString());
                wxStations.add(new WxStation(obj));
            }
            // Any exception from reading, from WxStation construction or from this insert goes to
            // the catch, which reports failure instead of completion.
            this.application.getKnowWakeDatabase().poIsDAO().insertStations(wxStations);
            Log.d(TAG, "readJsonStream: " + wxStations.size());
            reader.endArray();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            failed();
            return;
        }

        // Reached only when parsing succeeded and the stations were stored.
        proceed();
    }
}
