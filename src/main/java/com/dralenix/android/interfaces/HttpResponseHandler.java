package com.dralenix.android.interfaces;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * interface for callback while http request complete.
 *
 */
public interface HttpResponseHandler {
    /**
     * requestTag lets one handler tell apart the callbacks of several different requests.
     */
    void onHttpRequestComplete(String requestTag, JSONObject response, VolleyError error);
}
