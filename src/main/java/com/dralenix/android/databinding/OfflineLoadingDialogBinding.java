/*
 * Wraps R.layout.offline_loading_dialog, which has no bound views, so the binding only reaches its
 * root. The inflate overloads build the tree and binding together, and the bind overloads wrap an
 * existing tree. Overloads without a component pass DataBindingUtil's default component to
 * deprecated variants, which call ViewDataBinding.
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
 * Base type for offline_loading_dialog: no views are bound.
 */
public abstract class OfflineLoadingDialogBinding extends ViewDataBinding {

    /**
     * Only the root and the observed-field count reach the base class.
     */
    protected OfflineLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OfflineLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. A null root leaves the XML layout params of the
        // new root unresolved.
        return ViewDataBinding.<OfflineLoadingDialogBinding>inflateInternal(inflater, R.layout.offline_loading_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static OfflineLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated without a parent and left unattached for the caller to place.
        return ViewDataBinding.<OfflineLoadingDialogBinding>inflateInternal(inflater, R.layout.offline_loading_dialog, null, false, component);
    }
    public static OfflineLoadingDialogBinding bind(@NonNull View view) {
        // The view must be the root of an inflated offline_loading_dialog layout, or the cast
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OfflineLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (OfflineLoadingDialogBinding)bind(component, view, R.layout.offline_loading_dialog);
    }
}
