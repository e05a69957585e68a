package com.dralenix.android.http;

import android.content.Context;

import com.android.volley.Request;
import com.dralenix.android.interfaces.HttpResponseHandler;

import org.json.JSONObject;

/** Like HttpRequest, but a POST that sends the given JSON object as its body. */
public class HttpPostRequest extends HttpRequest {
    private final JSONObject body;

    public HttpPostRequest(Context context, String tag, String url, HttpResponseHandler handler,
                           boolean showProgress, String progressMessage, JSONObject body) {
        super(context, tag, url, handler, showProgress, progressMessage);
        this.body = body;
    }

    @Override
    public void execute() {
        send(Request.Method.POST, body);
    }
}
