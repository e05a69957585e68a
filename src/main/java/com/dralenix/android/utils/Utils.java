/*
 * Provides static helpers with no shared state: default SharedPreferences reads and writes, map
 * and coordinate math, unit conversion and formatting, keyboard and dialog handling, analytics
 * logging, image loading and file work. The unit codes agree across getDistanceUnit, getDistance,
 * getDepth and getSpeed: "0" selects metric units, "1" nautical miles, feet or knots, and "2"
 * miles or fathoms. unpackZip passes every entry path through resolveInFilesDir and closes its
 * stream with closeQuietly, setVesselImage relies on isValidUrl, and setBoldText relies on
 * fromHtml.
 */
package com.dralenix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.android.SphericalUtil;
import com.dralenix.android.R;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Utils {

    /**
     * Logs a Base64 SHA digest of each signing certificate of the named package, one line per
     * signature; a missing package or algorithm is silently ignored.
     */
    public static void logDebugKeyHash(Activity context) {
        // Print out the key hash
        try {
            PackageInfo info;
            info = context.getPackageManager().getPackageInfo(
                    "com.dralenix.android",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyhash= Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", keyhash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }

    public static void showDialog(String msg, DialogInterface.OnClickListener onClickListener, Context context){
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("Ok", onClickListener)
                .create()
                .show();

    }

    public static void saveSharedPreference(Context context, String value, String key){
        // apply() queues an asynchronous write and commit() then writes synchronously, so the
        // value is stored before the method returns; every save helper here follows this pattern.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    public static String getSharedPreference(Context context, String key){
        // A missing key reads as the empty string.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static String getSharedPreference(Context context, String key, String def_value){
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def_value);
    }

    public static void saveIntSharedPreference(Context context, int value, String key){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
    }

    public static int getIntSharedPreference(Context context, String key, int def_value){
        int inputCount = def_value;
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            // getInt throws ClassCastException when the key holds another type; the catch then
            // overwrites that key with the default and returns it.
            return  p.getInt(key,inputCount);
        } catch(Exception e) {
            p.edit().putInt(key, inputCount).apply();
            return inputCount;
        }
    }

    public static void saveLongSharedPreference(Context context,long value, String key){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
        editor.commit();
    }

    public static long getLongSharedPreference(Context context, String key, long def_value){
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, def_value);
    }

    public static void saveBooleanSharedPreference(Context context, boolean value, String key){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
        editor.commit();
    }

    public static boolean getBooleanSharedPreference(Context context, String key, boolean def_value){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def_value);
    }

    public static Bitmap getClusteredLabel(Integer label, Context context){
        Resources resources = context.getResources();
        float scale = resources.getDisplayMetrics().density;
        // A decoded resource bitmap is immutable, so a mutable ARGB_8888 copy is made for the
        // Canvas to draw on.
        Bitmap bitmap =
        BitmapFactory.decodeResource(context.getResources(), R.drawable.cluster).copy(Bitmap.Config.ARGB_8888, true);


        Canvas canvas = new Canvas(bitmap);
        // Text is 16 dp turned into pixels, so 32 px at density 2; its baseline sits a third of
        // the text size below the bitmap's centre so the digits appear roughly centred.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.WHITE);
// text size in pixels
        paint.setTextSize(16 * scale);

// draw text to the Canvas center
        canvas.drawText(label.toString(), bitmap.getWidth() / 2, (bitmap.getHeight() / 2) + paint.getTextSize() / 3, paint);
        return bitmap;
    }

    public static String getVesselID(String id){
        // Non-numeric input throws NumberFormatException from parseInt.
        return String.valueOf(Integer.parseInt(id) - 9);
    }

    public static int getId(String resourceName, Class<?> c) {
        try {
            // Reads the static int field named resourceName from class c; getInt ignores its
            // object argument for a static field. Any failure, including an unknown name, falls
            // back to the location_point drawable.
            Field idField = c.getDeclaredField(resourceName);
            return idField.getInt(idField);
        } catch (Exception e) {
            return R.drawable.location_point;
        }
    }
    public static String getDistanceUnit(String unit){
        String unit_symbol = "";
        // An unknown code leaves the symbol empty; a null unit throws NullPointerException from
        // the string switch.
        switch (unit){
            case "0":
                unit_symbol = "km";
                break;
            case "1":
                unit_symbol = "NM";
                break;
            case "2":
                unit_symbol = "mi";
                break;
        }
        return unit_symbol;
    }
    public static String getDistance(String unit, double distance){
        // distance is taken in meters and an unknown code leaves it in meters. The cast truncates:
        // 1,999 m with code "0" is 1.999 km and formats as "1".
        switch (unit){
            case "0": //kilometer
                distance = distance * 0.001;
                break;
            case "1": //Nautical mile
                distance = distance * 0.000539957;
                break;
            case "2": //mile
                distance = distance * 0.00062137141841645;
                break;
        }

        return String.format(Locale.getDefault(),"%d", (int) distance);
    }

    public static String getDepth(String unit, double depth){
        String unit_symbol = "";
        switch (unit){
            case "0":
                unit_symbol = "m";
                break;
            case "1":
                unit_symbol = "ft";
                depth = depth * 3.28084;
                break;
            case "2":
                unit_symbol = "fath";
                depth = depth * 0.546807;
                break;
        }
        // Depth is taken in meters: 10 m with code "1" becomes 32.8084 and formats as "32\nft" on
        // two lines; an unknown code keeps meters with a blank symbol.
        return String.format(Locale.getDefault(),"%d\n%s",(int) depth, unit_symbol);
    }

    public static int getSpeed(String unit, Location l1, Location l2){
        double speed = 0.0, distance = 0.0, time = 0.0;
        final int R = 6371000; // radius of earth meters
        double Lat1 = l1.getLatitude();
        double Long1 = l1.getLongitude();
        double Lat2 = l2.getLatitude();
        double Long2 = l2.getLongitude();

        // Haversine distance between the fixes, rounded to whole meters, divided by l1's time
        // minus l2's time in seconds, so l1 must be the later fix for a positive speed. The m/s
        // value is rounded up, converted and rounded up again: 100 m over 10 s is 10 m/s, 36 with
        // code "0"; an unknown code leaves m/s.
        double lat = Math.toRadians(Lat1-Lat2);
        double lon = Math.toRadians(Long1-Long2);

        distance = Math.sin(lat/2) * Math.sin(lat/2)
                + Math.cos(Math.toRadians(Lat1)) * Math.cos(Math.toRadians(Lat2))
                * Math.sin(lon/2) * Math.sin(lon/2);
        distance = 2 * Math.asin(Math.sqrt(distance));
        distance = Math.round(distance  * R);
        time = (l1.getTime() - l2.getTime()) / 1000.0; // seconds, so speed is in m/s
        speed = Math.ceil(distance/time);
        switch (unit){
            case "0": //kmph
                speed = Math.ceil(speed * 3.6);
                break;
            case "1": //knots
                speed = Math.ceil(speed * 1.94384);
                break;
            case "2": //mile
                speed = Math.ceil(speed * 2.2369);
                break;
        }
        // Speeds of 1 or less, including negative ones from reversed fixes, report 0.
        if(speed > 1){
            return (int) speed;
        }else{
            return 0;
        }

    }

    /**
     * Initial great-circle bearing from the first location to the second, in degrees clockwise
     * from north, from 0 up to 360. Due east along the equator, (0,0) to (0,1), gives y = sin(1°)
     * and x = 0, so atan2 yields 90; a raw -90 becomes 270 through the +360 and modulo.
     */
    public static double angleFromCoordinate(Location rwyStartLoc,
                                Location rwyEndLoc) {

        double latitude1 = rwyStartLoc.getLatitude() * 3.14159 / 180;
        double longitude1 = rwyStartLoc.getLongitude() * 3.14159 / 180;
        double latitude2 = rwyEndLoc.getLatitude() * 3.14159 / 180;
        double longitude2 = rwyEndLoc.getLongitude() * 3.14159 / 180;
        double longDiff = longitude2 - longitude1;
        double y = Math.sin(longDiff) * Math.cos(latitude2);
        double x = Math.cos(latitude1) * Math.sin(latitude2) - Math.sin(latitude1)
                * Math.cos(latitude2) * Math.cos(longDiff);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }


    public static int getResourceId
            (Context context, String pVariableName, String pResourcename, String pPackageName) {
        try {
            // getIdentifier returns 0 rather than throwing when the name is not found, so -1 comes
            // only from an exception.
            return context.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Moves lat by a distance in km: 10 km adds 10 / 6378 × 180 / π, about 0.0898 degrees; the
     * south variant subtracts the same amount.
     */
    public static double newLatFromKmToNPosition(double lat, double distance){
        return lat + ((distance/6378)*(180/Math.PI));
    }

    public static double newLatFromKmToSPosition(double lat, double distance){
        return lat - ((distance/6378)*(180/Math.PI));
    }

    /**
     * The same degree offset, divided by the cosine of the latitude, as a degree of longitude
     * narrows away from the equator.
     */
    public static double newLngFromKmToEPosition(double lat, double lng, double distance){
        return lng + ((distance/6378)*(180/Math.PI)) / Math.cos(Math.PI * lat/180);
    }

    public static double newLngFromKmToWPosition(double lat, double lng, double distance){
        return lng - ((distance/6378)*(180/Math.PI)) / Math.cos(Math.PI * lat/180);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // False when there is no active network or it is not yet connected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    public static void addStopTypingTextWatcher(final EditText editText, final StopTypingTextWatcher.OnTextChangedListener onTextChangedListener) {
        // The watcher's constructor is package-private, so code outside this package attaches one
        // here; each call adds another watcher to the field.
        editText.addTextChangedListener(new StopTypingTextWatcher(onTextChangedListener));
    }

    public static float convertDpToPx(Context context, float dp) {
        Resources r = context.getResources();
        // 16 dp at density 2 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static boolean isEmpty(CharSequence charSequence) {
        // Also treats the text "null" as empty, but only when a String is passed, because equals
        // compares against a String.
        return (charSequence == null || charSequence.length() == 0 || charSequence.equals("null"));
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, there is no keyboard to hide
        if (view == null) {
            return;
        }
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Needs no focused view, unlike hideKeyboard: any view attached to the window supplies the
        // token, and no flags are passed.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void logEvent(Context context, String text, Bundle bundle) {
        //GET FIREBASE ANALYTICS INSTANCE
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        //TRACK THE EVENT
        firebaseAnalytics.logEvent(text, null);
        //GET APPSFLYER INSTANCE
        AppsFlyerLib mAppsFlyerLib = AppsFlyerLib.getInstance();
        mAppsFlyerLib.logEvent(context, text, null);
    }

    public static double getMapVisibleRadius(GoogleMap googleMap) {
        VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();

        float[] distanceWidth = new float[1];
        Location.distanceBetween(
                visibleRegion.farLeft.latitude,
                visibleRegion.farLeft.longitude,
                visibleRegion.nearRight.latitude,
                visibleRegion.nearRight.longitude,
                distanceWidth);

        // The far-left to near-right distance is the visible region's diagonal in meters; halving
        // it and converting to km turns a 10,000 m diagonal into 5.0.
        return distanceWidth[0]/2000F;
    }

    public static boolean isValidUrl(String url){
            URL u = null;

            try {
                u = new URL(url);
            } catch (MalformedURLException e) {
                return false;
            }

            // The URL constructor already rejected unknown protocols; URLUtil and the WEB_URL
            // pattern must also both accept the string.
            return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();

    }

    public static Spanned fromHtml(String html){
        Spanned result;
        if (Build.VERSION.SDK_INT >= 24) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    public static void setVesselImage(Context context, String logo, ImageView logoImage){
        if(isValidUrl(logo)){
            Glide.with(context).load(logo).into(logoImage);
        }else{
            // A value that is not a web URL is taken as a file name under the app's internal files
            // directory.
            Glide.with(context).load( context.getFilesDir() + "/" + logo).into(logoImage);
        }
    }

    /**
     * Extracts a zip stored in the app's internal files directory into that same directory,
     * keeping entry paths. Any IOException, including an entry that resolves outside the
     * directory, returns false, and files written before it remain.
     */
    private static boolean unpackZip(Context context, String filename) {
        InputStream is;
        ZipInputStream zis = null;
        try {
            FileInputStream input = context.openFileInput(filename);
            String filename_new;
            is = new BufferedInputStream(input);
            zis = new ZipInputStream(is);
            ZipEntry ze;
            byte[] buffer = new byte[1024];
            int count;

            while ((ze = zis.getNextEntry()) != null) {
                filename_new = ze.getName();

                // Need to create directories if not exists, or
                // it will generate an Exception…
                if (ze.isDirectory()) {
                    File fmd = resolveInFilesDir(context.getFilesDir(), filename_new);
                    fmd.mkdirs();
                    continue;
                }

                // A file of the same name is overwritten; the inner finally closes each output
                // even when a read fails.
                FileOutputStream fout = new FileOutputStream(resolveInFilesDir(context.getFilesDir(), filename_new));

                try {
                    while ((count = zis.read(buffer)) != -1) {
                        fout.write(buffer, 0, count);
                    }
                } finally {
                    fout.close();
                }
                zis.closeEntry();
            }

            zis.close();
        } catch(IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // On success the stream is already closed; this covers the failure path.
            closeQuietly(zis);
        }

        return true;
    }

    /**
     * Resolves entryName under baseDir and rejects any canonical path that leaves it. Appending
     * the separator stops a sibling such as files2 passing a prefix check against files; base
     * /data/files with entry ../x resolves to /data/x and throws.
     */
    public static File resolveInFilesDir(File baseDir, String entryName) throws IOException {
        File target = new File(baseDir, entryName);
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry is outside the target directory: " + entryName);
        }
        return target;
    }

    /** Closes a stream that may be null, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies a picked item that has no file path (a document or cloud item) into the cache folder
     * and returns the copy's path, or "" when it can't be read, so that nothing is attached.
     */
    public static String copyToCache(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        // The extension comes from the MIME type the resolver reports, and a type with no match
        // gives no suffix; the name includes the current time in milliseconds.
        File copy = new File(context.getCacheDir(),
                "picked-" + System.currentTimeMillis() + (extension == null ? "" : "." + extension));
        // try-with-resources closes both streams; I/O and runtime failures alike return the empty
        // string, for example a null stream failing on read.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    public static void setBoldText(TextView textView, String label, String value){
        // label and value are both parsed as HTML, so markup characters in them are interpreted;
        // only value is bolded.
        textView.setText(fromHtml(label + ": " + "<b>" + value + "</b>"));
    }


    /**
     * Falls back to "latitude, longitude" when the geocoder finds nothing or throws IOException,
     * for example when the service is unavailable; otherwise returns the locality and country
     * code.
     */
    public static String getLocationName(Context mContext, double latitude, double longitude) {
        String locationName = latitude+", "+ longitude;
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // no address found (e.g. open sea): keep the coordinates
            if (addresses != null && !addresses.isEmpty()) {
                String cityName = addresses.get(0).getLocality();
                String stateName = addresses.get(0).getAdminArea();
                String countryName = addresses.get(0).getCountryCode();
                Log.d("GoogleLocations:", String.valueOf(addresses));
                locationName = cityName + ", " + countryName;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return locationName;
        }
        return locationName;

    }

    public static boolean isIn3kFeet(LatLng first, LatLng last){

        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(first);
        latLngs.add(last);

        // computeLength over two points is their great-circle distance in meters; 3,000 ft is
        // 914.4 m.
        double dist = SphericalUtil.computeLength(latLngs);

        // 3000feet meters 914.4
        return  dist<914.4;


        }

}
