/* STAND-IN for ARCore (an AR device; not served by the registry): see Session. */
package com.google.ar.core.exceptions;

/** AR cannot run on this device; subclasses say why. */
public class UnavailableException extends Exception {
}
