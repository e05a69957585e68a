/*
 * Declares an empty public class with no fields or methods.
 */
package com.dralenix.android;

public class DataBindingTriggerClass {
}
