/*
 * Gives typed entry points to the marker_info_dialog layout. Every inflate overload ends in
 * inflateInternal with that layout id, and bind casts the binding found for an existing view.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for marker_info_dialog, which no screen inflates: the root alone, with no variables.
 */
public abstract class MarkerInfoDialogBinding extends ViewDataBinding {
    protected MarkerInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MarkerInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component, which stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated root stays
        // detached.
        return ViewDataBinding.<MarkerInfoDialogBinding>inflateInternal(inflater, R.layout.marker_info_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static MarkerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout params.
        return ViewDataBinding.<MarkerInfoDialogBinding>inflateInternal(inflater, R.layout.marker_info_dialog, null, false, component);
    }
    public static MarkerInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkerInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a tree inflated from marker_info_dialog.
        return (MarkerInfoDialogBinding)bind(component, view, R.layout.marker_info_dialog);
    }
}
