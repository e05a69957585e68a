package com.dralenix.android.utils.plist;

/**
 * A property list that could not be read: an I/O error or XML that is not a property list.
 */
public class PListException extends Exception {
    public PListException(String message, Throwable cause) {
        super(message, cause);
    }
}
