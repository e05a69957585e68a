/*
 * Gives typed entry points to the marker_info_card_updated layout. Every inflate overload ends in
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
 * Binding for marker_info_card_updated, which no screen inflates: the root alone, with no variables.
 */
public abstract class MarkerInfoCardBinding2 extends ViewDataBinding {
    protected MarkerInfoCardBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MarkerInfoCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which stays null unless
        // the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerInfoCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the returned root view is
        // not added to it.
        return ViewDataBinding.<MarkerInfoCardBinding2>inflateInternal(inflater, R.layout.marker_info_card_updated, root, attachToRoot, component);
    }
    @NonNull
    public static MarkerInfoCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerInfoCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the root view detached and without parent layout params.
        return ViewDataBinding.<MarkerInfoCardBinding2>inflateInternal(inflater, R.layout.marker_info_card_updated, null, false, component);
    }
    public static MarkerInfoCardBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MarkerInfoCardBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a tree inflated from marker_info_card_updated.
        return (MarkerInfoCardBinding2)bind(component, view, R.layout.marker_info_card_updated);
    }
}
