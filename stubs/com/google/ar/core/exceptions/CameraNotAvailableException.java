/* STAND-IN for ARCore (an AR device; not served by the registry): see Session. */
package com.google.ar.core.exceptions;

/** The camera is in use by another app or was closed. */
public class CameraNotAvailableException extends Exception {
    public CameraNotAvailableException() {
    }
}
