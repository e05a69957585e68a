package com.dralenix.android.inapp;

/**
 * The outcome of an in-app billing operation: its message (the response code is not kept).
 */
public class IabResult {
    private final String mMessage;

    public IabResult(int response, String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
