/*
 * Provides a binding over the add_sos_dialog layout that holds its root view and nothing more,
 * because the layout has no id-bearing views and no variables. Callers use inflate to create the
 * views from the resource, or bind to wrap a view already inflated from it. The library
 * instantiates the concrete subclass in both paths. The component-less overloads supply the
 * library's default component.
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
 * Binding for add_sos_dialog, which no screen inflates: the root alone, with no variables.
 */
public abstract class AddSOSDialogBinding extends ViewDataBinding {
    /**
     * There are no id-bearing views, so the subclass passes only the component, the root and the
     * field count.
     */
    protected AddSOSDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AddSOSDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSOSDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates add_sos_dialog into root, attaching it when attachToRoot is true, and returns
        // the binding the library builds for it.
        return ViewDataBinding.<AddSOSDialogBinding>inflateInternal(inflater, R.layout.add_sos_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddSOSDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSOSDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attach set to false, leaving the caller to place the
        // root.
        return ViewDataBinding.<AddSOSDialogBinding>inflateInternal(inflater, R.layout.add_sos_dialog, null, false, component);
    }
    public static AddSOSDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddSOSDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for this layout id from the view and casts it.
        return (AddSOSDialogBinding)bind(component, view, R.layout.add_sos_dialog);
    }
}
