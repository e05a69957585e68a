/*
 * STAND-IN for the AppsFlyer SDK (attribution, an ad service; not served by the registry): a plain
 * stand-in that accepts the calls and sends nothing. No attribution comes back, so the
 * conversion listener is never called.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setDebugLog(boolean debug) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
