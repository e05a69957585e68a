/*
 * Builds a multipart/form-data body by hand for a Volley upload. getBody writes every text field
 * from getParams, then every file from getByteData, each opened by a boundary line, and closes
 * with the boundary followed by "--". getBodyContentType announces the same boundary field, so the
 * header and the body always agree. The whole reply, status and headers included, is passed on as
 * the NetworkResponse. DataPart reads its file into memory when it is built, so each file's bytes
 * are held in full until the body is written.
 */
package com.dralenix.android.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data upload: one part per getParams() entry and one file part per
 * getByteData() entry. Subclasses supply both; the listener gets the raw response.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    /**
     * Fixed per request from the creation time. It must not occur inside any part, because the
     * server splits the body on it.
     */
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        setShouldCache(false);
    }

    /** The files to send, by form field name. */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Null means no file parts, and getBody skips that section.
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Volley's own getParams returns null unless a subclass overrides it, and then no text
        // parts are written.
        Map<String, String> params = getParams();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n\r\n"
                        + e.getValue() + "\r\n");
            }
        }
        Map<String, DataPart> data = getByteData();
        if (data != null) {
            for (Map.Entry<String, DataPart> e : data.entrySet()) {
                DataPart part = e.getValue();
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + part.fileName + "\"\r\nContent-Type: " + part.type + "\r\n\r\n");
                // File bytes go in raw, not encoded, and are followed by CRLF so that the next
                // boundary starts on its own line.
                out.write(part.content, 0, part.content.length);
                write(out, "\r\n");
            }
        }
        // The closing delimiter ends in "--". Without it the server may read the last part as cut
        // short.
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // Headers and text values are written as UTF-8.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        listener.onResponse(response);
    }

    /** A file to upload: its name, bytes and MIME type (guessed from the name). */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(File file) {
            fileName = file.getName();
            // Only the extension is looked at: "photo.jpg" gives image/jpeg, and an unknown
            // extension falls back to application/octet-stream.
            String guessed = URLConnection.guessContentTypeFromName(fileName);
            type = guessed == null ? "application/octet-stream" : guessed;
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                content = out.toByteArray();
            } catch (IOException e) {
                // thrown while Volley builds the body, so it reaches the error listener
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }
}
