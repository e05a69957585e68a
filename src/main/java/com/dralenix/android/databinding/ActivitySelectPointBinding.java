/*
 * Binding base type for activity_select_points with no view fields. It only offers the inflate and
 * bind entry points and the constructor that ActivitySelectPointBindingImpl calls. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which name
 * the layout id and call ViewDataBinding.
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
 * Base type for activity_select_points: no views are bound.
 */
public abstract class ActivitySelectPointBinding extends ViewDataBinding {

    /**
     * There is nothing to store; the component, root and observed-field count go straight to
     * ViewDataBinding.
     */
    protected ActivitySelectPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * As with LayoutInflater, attachToRoot false with a non-null root only uses that root's layout
     * parameters.
     */
    @NonNull
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPointBinding>inflateInternal(inflater, R.layout.activity_select_points, root, attachToRoot, component);
    }
    /**
     * Reaches an inflate with a null parent and attachToRoot false, so the root view comes back
     * detached.
     */
    @NonNull
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPointBinding>inflateInternal(inflater, R.layout.activity_select_points, null, false, component);
    }
    public static ActivitySelectPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view was made for this layout; another
        // binding class throws ClassCastException.
        return (ActivitySelectPointBinding)bind(component, view, R.layout.activity_select_points);
    }
}
