/*
 * Refreshes category data and a map-icon archive from a server as a chain of asynchronous steps.
 * startUpdating sets isUpdating and calls getPOICategories, which starts a separate sub-category
 * fetch and loads POI categories. Storing those leads to getCSCategories, whose stored results
 * lead to getIconUrls. getIconUrls downloads and unpacks icons.zip only when the server's
 * last_modified differs from the saved value. Any step without usable data ends the chain through
 * proceed, which clears isUpdating and notifies the listener; the parallel sub-category fetch
 * never calls proceed.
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
import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.LoadingDialog;
import com.dralenix.android.data.CSCategory;
import com.dralenix.android.data.CSSubCategory;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.http.InputStreamVolleyRequest;
import com.dralenix.android.utils.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateResources {
    private KnowWake application;
    private Context context;
    private OnUpdateCompleteListener onUpdateCompleteListener;
    /**
     * Controls only whether downloadIcons shows its loading dialog.
     */
    private boolean showPopup = false;
    /**
     * Both stage flags start true in the constructor, and enableUpdate can change them. Each stage
     * reads its flag when it begins.
     */
    private boolean updateCategories = false;
    private boolean updateZipFile = false;
    private boolean isUpdating = false;

    public UpdateResources(Context context, boolean showDialog) {
        this.context = context;
        this.showPopup = showDialog;
        this.application = KnowWake.getInstance();
        this.updateCategories = true;
        this.updateZipFile = true;
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    public void enableUpdate(boolean updateCategories, boolean updateZipFile) {
        this.updateZipFile = updateZipFile;
        this.updateCategories = updateCategories;
    }

    public void startUpdating(OnUpdateCompleteListener onUpdateCompleteListener) {
        this.onUpdateCompleteListener = onUpdateCompleteListener;
        isUpdating = true;
        getPOICategories();
    }

    /**
     * The only place the listener is notified. The flag is cleared first, so the callback observes
     * isUpdating() as false.
     */
    private void proceed() {
        isUpdating = false;
        if (onUpdateCompleteListener != null) {
            onUpdateCompleteListener.onUpdateCompleted();
        }
    }

    /**
     * Final stage of the chain. When icon updates are disabled it finishes immediately. Otherwise
     * it fetches JSON holding last_modified and all_pin_icon_zip and compares last_modified with
     * the saved value. For example, a saved value A and a server value B lead to a download, while
     * equal values go straight to proceed.
     */
    private void getIconUrls() {
        if (!updateZipFile) {
            proceed();
            return;
        }
        HttpRequest myReq = new HttpRequest(context, "getIconUrls", HttpParamBuilder.getIconsURL(), (response, json_body, error) -> {

            // A missing body ends the chain without touching the icons; the error argument is not
            // inspected here.
            if (json_body != null) {

                String lastModified = json_body.optString("last_modified");
                String allPinIconUrl = json_body.optString("all_pin_icon_zip");
                if (!application.getLastUpdatedIcons().equals(lastModified))
                    downloadIcons(allPinIconUrl, lastModified);
                else
                    proceed();
            } else {
                proceed();
            }
        }, false, null);
        myReq.execute();
    }

    private void downloadIcons(String data, final String lastModified) {
        // Glide requires clearDiskCache to run off the main thread, so it gets its own thread.
        // That thread is not awaited before the download begins.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
        // The dialog is built even when showPopup is false. Each result path below hides it before
        // calling proceed.
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.setMessage("Please wait while \n initializing the map assets.");
        if (showPopup) {
            dialog.show();
        }
        Log.d("UpdateIcon", "Downloading");
        // Every outcome here, including write, extraction and network failures, still ends in
        // proceed, so the listener cannot tell an icon failure from success.
        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, data, response -> {
            if (response != null) {
                try {
                    try (FileOutputStream outputStream = context.openFileOutput("icons.zip", Context.MODE_PRIVATE)) {
                        outputStream.write(response);
                    }
                    Log.d("UpdateIcon", "Downloaded");
                    // The timestamp is saved only after the archive is written and unpackZip
                    // returns true. A request or extraction that fails leaves the old value, so the
                    // next run fetches again.
                    if (unpackZip("icons.zip"))
                        application.setLastUpdatedIcons(lastModified);
                    dialog.hide();
                    proceed();
                } catch (Exception e) {
                    dialog.hide();
                    Log.d("KEY_ERROR", "UNABLE TO DOWNLOAD FILE");
                    e.printStackTrace();
                    proceed();
                }
            } else {
                dialog.hide();
                proceed();
            }
        }, error -> {
            error.printStackTrace();
            dialog.hide();
            proceed();
        }, null);
        // Same policy as the station download: a 100-minute timeout, one retry, and no backoff
        // growth.
        request.setRetryPolicy(new DefaultRetryPolicy(6000000, 1, 1.0f));
        RequestQueue mRequestQueue;
        mRequestQueue = Volley.newRequestQueue(context, new HurlStack());
        // The queue stops itself once its single request finishes, so each call uses its own
        // short-lived queue.
        mRequestQueue.addRequestFinishedListener(finished -> mRequestQueue.stop());
        mRequestQueue.add(request);
    }

    /**
     * Same extraction as the station downloader: entries resolving outside getFilesDir() are
     * skipped, directories are created, and files are copied in 1024-byte chunks. The single fout
     * reference is reopened for each entry and closed after it, so the catch closes at most the
     * last open stream before returning false.
     */
    private boolean unpackZip(String path) {
        InputStream is = null;
        ZipInputStream zis = null;
        FileOutputStream fout = null;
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

                fout = new FileOutputStream(context.getFilesDir() + "/" + filename);

                while ((count = zis.read(buffer)) != -1) {
                    fout.write(buffer, 0, count);
                }

                fout.close();
                zis.closeEntry();
            }

            zis.close();
        } catch (IOException e) {
            e.printStackTrace();
            Utils.closeQuietly(fout);
            Utils.closeQuietly(zis);
            Utils.closeQuietly(is);
            return false;
        }

        return true;
    }



    /**
     * Loads CS categories when the response Status is "000" and the details array is non-empty.
     * Entries whose constructor or setCSImage throws are silently dropped. For example, five
     * details with one bad entry store four categories and the chain continues; if none parse, the
     * chain ends through proceed.
     */
    void getCSCategories() {
        HttpRequest myReq = new HttpRequest(context, "getCSCategories", HttpParamBuilder.getCSCategoryURL(), (response, json_body, error) -> {
            if (json_body == null || error != null) {
                proceed();
                return;
            }
            try {
                if (json_body.getString("Status").equals("000") && json_body.getJSONArray("details").length() > 0) {
                    final List<CSCategory> csCategories = new ArrayList<>(json_body.getJSONArray("details").length());
                    for (int counter = 0; counter < json_body.getJSONArray("details").length(); counter++) {
                        JSONObject jsonObject = json_body.getJSONArray("details").getJSONObject(counter);
                        try {
                            CSCategory poiCategory = new CSCategory(jsonObject);
                            application.setCSImage(poiCategory);
                            csCategories.add(poiCategory);
                        } catch (Exception ignored) {
                        }
                    }
                    if (csCategories.size() > 0) {
                        // Deleting and then inserting replaces the whole table. getIconUrls then
                        // runs on the executor thread after the insert completes.
                        AsyncTask.execute(() -> {
                            this.application.getKnowWakeDatabase().poIsDAO().deleteAllCSCategories();
                            this.application.getKnowWakeDatabase().poIsDAO().insertCategories(csCategories);
                            getIconUrls();
                        });
                        // Returning here skips the proceed below, because getIconUrls now owns
                        // finishing the chain.
                        return;
                    }
                }
            } catch (Exception ignored) {
            }
            // Reached on a non-"000" status, empty details, no parsable entry, or any exception
            // while reading the body.
            proceed();
        }, false, context.getString(R.string.please_wait));
        myReq.execute();
    }

    /**
     * Unlike the other category calls, this one expects a bare JSON array decoded as UTF-8, not a
     * Status/details wrapper. It runs independently of the chain and never calls proceed; errors
     * are only printed or ignored. Stored rows are replaced only when at least one entry parses.
     */
    private void getCSSubCategories() {
        String url = HttpParamBuilder.getCSSubCategoryURL();

        InputStreamVolleyRequest request = new InputStreamVolleyRequest(Request.Method.GET, url, response -> {
            if (response != null) {
                try {
                    String responseBody = new String(response, StandardCharsets.UTF_8);
                    JSONArray details = new JSONArray(responseBody);
                    final List<CSSubCategory> csCategories = new ArrayList<>(details.length());
                    for (int counter = 0; counter < details.length(); counter++) {
                        JSONObject jsonObject = details.getJSONObject(counter);
                        try {
                            CSSubCategory csSubCategory = new CSSubCategory(jsonObject);
                            application.setSubCSImage(csSubCategory);
                            csCategories.add(csSubCategory);
                        } catch (Exception ignored) {
                        }
                    }
                    if (csCategories.size() > 0) {
                        AsyncTask.execute(() -> {
                            this.application.getKnowWakeDatabase().poIsDAO().deleteAllCSSubCategories();
                            this.application.getKnowWakeDatabase().poIsDAO().insertCSSubCategories(csCategories);
                        });
                    }
                } catch (Exception ignored) {
                }
            }
        }, Throwable::printStackTrace, null);
        RequestQueue mRequestQueue;
        mRequestQueue = Volley.newRequestQueue(context, new HurlStack());
        mRequestQueue.addRequestFinishedListener(finished -> mRequestQueue.stop());
        mRequestQueue.add(request);
    }

    /**
     * Entry point of the chain. With categories disabled it skips directly to the icon stage, and
     * the sub-category fetch is not started either.
     */
    void getPOICategories() {
        if (!updateCategories) {
            getIconUrls();
            return;
        }
        // Started before the POI request and not awaited, so both network calls can be in flight
        // at once.
        getCSSubCategories();
        HttpRequest myReq = new HttpRequest(context, "getPOICategories", HttpParamBuilder.getPOICategoryURL(), (response, json_body, error) -> {
            if (json_body == null || error != null) {
                proceed();
                return;
            }
            try {
                if (json_body.getString("Status").equals("000") && json_body.getJSONArray("details").length() > 0) {
                    final List<POICategory> categories = new ArrayList<>(json_body.getJSONArray("details").length());
                    for (int counter = 0; counter < json_body.getJSONArray("details").length(); counter++) {
                        JSONObject jsonObject = json_body.getJSONArray("details").getJSONObject(counter);
                        try {
                            POICategory poiCategory = new POICategory(jsonObject);
                            application.setPOIImage(poiCategory);
                            categories.add(poiCategory);
                        } catch (Exception ignored) {
                        }
                    }

                    // Saved whenever the status is "000" and details is non-empty, before the
                    // parsed list is checked or written to the database.
                    String lastModified = json_body.optString("last_category_modified");
                    application.setLastUpdatedPOICategories(lastModified);

                    if (categories.size() > 0) {
                        AsyncTask.execute(() -> {
                            this.application.getKnowWakeDatabase().poIsDAO().deleteAllPOICategories();
                            this.application.getKnowWakeDatabase().poIsDAO().insertPOICategories(categories);
                            // With POI categories stored, the chain continues to CS categories
                            // from the executor thread.
                            getCSCategories();
                        });
                        return;
                    }
                }
            } catch (Exception ignored) {
            }
            proceed();
        }, false, context.getString(R.string.please_wait));
        myReq.execute();
    }

    /**
     * Has a single callback, so completion is reported the same way whether the stages succeeded
     * or stopped early.
     */
    public interface OnUpdateCompleteListener {
        void onUpdateCompleted();
    }
}
