/*
 * Bound service that listens for GPS fixes and forwards each one to a single registered callback.
 * A client binds, gets the service through LocalBinder.getServiceInstance, then calls
 * registerClient; until then, fixes are received but dropped. Updates are requested in onCreate,
 * and listeners are removed in onDestroy.
 */
package com.dralenix.android.services;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.dralenix.android.interfaces.LocationCallback;

public class LocationService extends Service {

    private static final String TAG = "LocationService";
    /**
     * Minimum time in milliseconds and minimum distance in metres between updates, both passed to
     * requestLocationUpdates.
     */
    private static final int LOCATION_INTERVAL = 5000;
    private static final float LOCATION_DISTANCE = 10f;

    private LocationManager locationManager = null;

    /**
     * Only one callback is held, so a second registerClient call replaces the first.
     */
    private LocationCallback locationCallback;

    /**
     * One listener per provider. onCreate registers only the GPS listener at index 0, while
     * onDestroy tries to remove both.
     */
    LocationListener[] locationListeners = new LocationListener[]{
            new LocationListener(LocationManager.GPS_PROVIDER),
            new LocationListener(LocationManager.NETWORK_PROVIDER)
    };

    @Override
    public IBinder onBind(Intent arg0) {
        Log.e(TAG, "onBind");
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate");
        initializeLocationManager();

        try {
            // Throws SecurityException when location permission is missing and
            // IllegalArgumentException when the device has no GPS provider. Both are logged, and
            // the service keeps running without updates.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_INTERVAL, LOCATION_DISTANCE, locationListeners[0]);
        } catch (java.lang.SecurityException ex) {
            Log.i(TAG, "fail to request location update, ignore", ex);
        } catch (IllegalArgumentException ex) {
            Log.d(TAG, "gps provider does not exist " + ex.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
        if (locationManager != null) {
            for (int i = 0; i < locationListeners.length; i++) {
                try {
                    // If neither fine nor coarse permission is granted, the method returns and any
                    // remaining listeners stay registered. Otherwise each removal is tried
                    // separately, so one failure does not stop the rest.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    locationManager.removeUpdates(locationListeners[i]);
                } catch (Exception ex) {
                    Log.i(TAG, "fail to remove location listeners, ignore", ex);
                }
            }
        }
    }

    private void initializeLocationManager() {
        Log.e(TAG, "initializeLocationManager");
        if (locationManager == null) {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    private class LocationListener implements android.location.LocationListener {
        public LocationListener(String provider) {
            Log.e(TAG, "LocationListener " + provider);
            if (locationCallback != null)
                locationCallback.onLocationChange(new Location(provider));
        }

        /**
         * Called for each fix that passes the interval and distance limits; the fix is forwarded
         * only when a client has registered.
         */
        @Override
        public void onLocationChanged(Location location) {
            Log.e(TAG, "onLocationChanged: " + location);
            if (locationCallback != null)
                locationCallback.onLocationChange(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.e(TAG, "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.e(TAG, "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e(TAG, "onStatusChanged: " + provider);
        }
    }

    public void registerClient(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    /**
     * Works only for clients in the same process, because getServiceInstance hands back the
     * service object itself.
     */
    public class LocalBinder extends Binder {
        public LocationService getServiceInstance() {
            return LocationService.this;
        }
    }
}
