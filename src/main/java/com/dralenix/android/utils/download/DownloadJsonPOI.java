/*
 * Refreshes stored points of interest from a zipped JSON download. startDownloading saves the
 * listener, sets the busy flag and queues a Volley GET for all_pois.zip. The bytes are saved as
 * allPOIs.zip and unpacked into the files directory. readJsonStream then runs on a background
 * thread, turning each element of all_pois.json into a KWPOI that wraps a POI, and writes them to
 * the database. proceed or failed clears the flag and notifies the listener: on the main thread
 * for download or unzip failures, and on the background thread after parsing.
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
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.http.HttpConstants;
import com.dralenix.android.http.InputStreamVolleyRequest;
import com.dralenix.android.model.POI;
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

public class DownloadJsonPOI {

    private static final String TAG = "DownloadJsonPOI";

    private boolean isDownloading = false;
    /**
     * Created on first use and kept by this instance for later downloads.
     */
    private RequestQueue mRequestQueue;
    private OnDownloadCompleteListener onDownloadCompleteListener;

    private Context context;
    private KnowWake application;

    public DownloadJsonPOI(Context context) {
        this.context = context;
        this.application = KnowWake.getInstance();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public void startDownloading(final OnDownloadCompleteListener onDownloadCompleteListener) {
        this.onDownloadCompleteListener = onDownloadCompleteListener;
        isDownloading = true;
        downloadJsonPOI(HttpConstants.DOWNLOAD_URL + "all_pois.zip");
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

    private void downloadJsonPOI(String url) {
        Log.d(TAG, "Downloading");
        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url, response -> {
            if (response != null) {
                try {
                    // The download is stored under a different name from the one requested, and
                    // later steps use only this local name.
                    try (FileOutputStream outputStream = context.openFileOutput("allPOIs.zip", Context.MODE_PRIVATE)) {
                        outputStream.write(response);
                    }

                    if (!unpackZip("allPOIs.zip")) {
                        failed();
                        return;
                    }

                    Log.d(TAG, "Downloaded");

                    // Parsing and database writes run on AsyncTask's shared executor, not on the
                    // response thread.
                    AsyncTask.execute(this::readJsonStream);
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

        // 6000000 ms is a 100-minute initial timeout, retried with Volley's default count and
        // backoff.
        request.setRetryPolicy(new DefaultRetryPolicy(6000000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (mRequestQueue == null)
            mRequestQueue = Volley.newRequestQueue(context, new HurlStack());
        mRequestQueue.add(request);
    }

    /**
     * Copies every entry to the same relative path under the files directory, and returns true
     * only if the loop ends without an IOException.
     */
    private boolean unpackZip(String zipName) {
        InputStream inputStream;
        ZipInputStream zipInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            inputStream = context.openFileInput(zipName);
            zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            ZipEntry zEntry;
            byte[] buffer = new byte[1024];

            while((zEntry = zipInputStream.getNextEntry()) != null) {
                String fileName = zEntry.getName();

                // Its result is not used; the paths below are still built from the raw entry name.
                Utils.resolveInFilesDir(context.getFilesDir(), fileName);

                // Directory entries only create folders; a file whose parent folder was never
                // created fails to open, and the method returns false.
                if(zEntry.isDirectory()) {
                    File f = new File(context.getFilesDir() + "/" + fileName);
                    f.mkdirs();
                    continue;
                }

                fileOutputStream = new FileOutputStream(context.getFilesDir() + "/" + fileName);

                //keep writing bytes into the new file until complete
                int count;
                while ((count = zipInputStream.read(buffer)) != -1) {
                    //write 'count' bytes to the file output stream
                    fileOutputStream.write(buffer, 0, count);
                }
                //close the current entry
                fileOutputStream.close();
                // Nulling after close means the finally block closes only a stream left open by an
                // exception partway through an entry.
                fileOutputStream = null;
                zipInputStream.closeEntry();
            }

            zipInputStream.close();

            return true;
        } catch(IOException e) {
            e.printStackTrace();
        } finally {
            Utils.closeQuietly(fileOutputStream);
            Utils.closeQuietly(zipInputStream);
        }

        return false;
    }

    public void readJsonStream() {
        FileInputStream in = null;
        JsonReader reader = null;
        try {
            Gson gson = new GsonBuilder().setLenient().create();
            in = context.openFileInput("all_pois.json");
            reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
            reader.beginArray();
            List<KWPOI> pois = new ArrayList<>();

            while (reader.hasNext()) {
                // Each element goes through a Gson tree and back to text, because POI is built
                // from an org.json JSONObject.
                JsonObject object = gson.fromJson(reader, JsonObject.class);
                String objectString = object.toString();
                JSONObject json = new JSONObject(objectString);
                pois.add(new KWPOI(new POI(json)));
            }

            // An empty array leaves the existing rows untouched; with 3 parsed items,
            // deleteAllPOIs runs and then the 3 are inserted.
            if(pois.size() > 0) {
                application.getKnowWakeDatabase().poIsDAO().deleteAllPOIs();
            }

            application.getKnowWakeDatabase().poIsDAO().insertAll(pois);

            Log.d(TAG, "readJsonStream: " + pois.size());

            // If closing the array fails, the rows are already replaced but the listener still
            // gets onDownloadFailed.
            reader.endArray();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            failed();
            return;
        } finally {
            // Runs on both paths, so the streams are released even when parsing throws.
            Utils.closeQuietly(reader);
            Utils.closeQuietly(in);
        }

        proceed();
    }
}
