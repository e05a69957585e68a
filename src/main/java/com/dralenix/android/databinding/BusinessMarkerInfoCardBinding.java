/*
 * Declares the binding type for marker_info_card_business, which exposes no child views and
 * declares no variables. Its static inflate and bind overloads all pass
 * R.layout.marker_info_card_business to a ViewDataBinding helper, and the overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 * The concrete subclass only hands the root and the local field count to the protected
 * constructor.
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
 * Binding for marker_info_card_business, which no screen inflates: the root alone, with no variables.
 */
public abstract class BusinessMarkerInfoCardBinding extends ViewDataBinding {
    /**
     * There are no view parameters because this layout has no id-bearing children.
     */
    protected BusinessMarkerInfoCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BusinessMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the new binding.
        return ViewDataBinding.<BusinessMarkerInfoCardBinding>inflateInternal(inflater, R.layout.marker_info_card_business, root, attachToRoot, component);
    }
    @NonNull
    public static BusinessMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BusinessMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the root comes back unattached and without
        // parent-built LayoutParams.
        return ViewDataBinding.<BusinessMarkerInfoCardBinding>inflateInternal(inflater, R.layout.marker_info_card_business, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout.
     */
    public static BusinessMarkerInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BusinessMarkerInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for marker_info_card_business being of this type.
        return (BusinessMarkerInfoCardBinding)bind(component, view, R.layout.marker_info_card_business);
    }
}
