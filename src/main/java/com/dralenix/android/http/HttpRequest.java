package com.dralenix.android.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dralenix.android.KnowWake;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.AppConstants;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A GET whose body is a JSON object. It is queued under its tag (so cancelPendingRequests(tag)
 * drops it), shows a progress dialog while it runs when asked, and calls the handler on the main
 * thread with either the response or the error.
 */
public class HttpRequest {
    private final Context context;
    private final String tag;
    private final boolean external;
    private final String url;
    private final HttpResponseHandler handler;
    private final boolean showProgress;
    private final String progressMessage;

    public HttpRequest(Context context, String tag, String url, HttpResponseHandler handler,
                       boolean showProgress, String progressMessage) {
        this(context, tag, false, url, handler, showProgress, progressMessage);
    }

    /**
     * external marks a third-party service (routing): its URL is used as given and the routing
     * API key goes along as a header.
     */
    public HttpRequest(Context context, String tag, boolean external, String url, HttpResponseHandler handler,
                       boolean showProgress, String progressMessage) {
        this.context = context;
        this.tag = tag;
        this.external = external;
        this.url = url;
        this.handler = handler;
        this.showProgress = showProgress;
        this.progressMessage = progressMessage;
    }

    public void execute() {
        send(Request.Method.GET, null);
    }

    protected void send(int method, JSONObject body) {
        ProgressDialog dialog = showProgress ? showDialog() : null;
        JsonObjectRequest request = new JsonObjectRequest(method, external ? url : escape(url), body,
                response -> {
                    dismiss(dialog);
                    handler.onHttpRequestComplete(tag, response, null);
                },
                error -> {
                    dismiss(dialog);
                    handler.onHttpRequestComplete(tag, null, error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                if (external) {
                    headers.put("x-api-key", AppConstants.SEA_ROUTES_API_KEY);
                }
                return headers;
            }
        };
        // no retries: most calls change server state, and a repeated one would act twice
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        KnowWake.getInstance().addToRequestQueue(request, tag);
    }

    private ProgressDialog showDialog() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        return ProgressDialog.show(context, null, progressMessage, true, false);
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
        }
    }

    /**
     * Percent-encodes what may not stand in a URL (spaces, quotes, non-ASCII, ...): the builders
     * put some values in raw, such as dates with a space.
     */
    static String escape(String url) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.length(); ) {
            int c = url.codePointAt(i);
            i += Character.charCount(c);
            if (c <= ' ' || c >= 127 || "\"<>\\^`{|}".indexOf(c) >= 0) {
                for (byte b : new String(Character.toChars(c)).getBytes(StandardCharsets.UTF_8)) {
                    sb.append(String.format("%%%02X", b & 0xff));
                }
            } else {
                sb.appendCodePoint(c);
            }
        }
        return sb.toString();
    }
}
