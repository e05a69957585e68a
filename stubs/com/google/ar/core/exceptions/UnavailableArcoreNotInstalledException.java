/* STAND-IN for ARCore (an AR device; not served by the registry): see Session. */
package com.google.ar.core.exceptions;

public class UnavailableArcoreNotInstalledException extends UnavailableException {
}
