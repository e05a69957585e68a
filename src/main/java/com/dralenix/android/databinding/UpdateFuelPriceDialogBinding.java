/*
 * Declares a binding for dialog_update_fuel_price that exposes no view fields, so callers reach
 * the layout only through getRoot(). inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that pass
 * R.layout.dialog_update_fuel_price to ViewDataBinding.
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
 * Binding for dialog_update_fuel_price, which no screen inflates: the root alone, with no variables.
 */
public abstract class UpdateFuelPriceDialogBinding extends ViewDataBinding {
    /**
     * Has no view parameters because the class declares no view fields; a subclass passes only the
     * component, the root and the observable-field count.
     */
    protected UpdateFuelPriceDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static UpdateFuelPriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdateFuelPriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdateFuelPriceDialogBinding>inflateInternal(inflater, R.layout.dialog_update_fuel_price, root, attachToRoot, component);
    }
    @NonNull
    public static UpdateFuelPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since no parent is given.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdateFuelPriceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpdateFuelPriceDialogBinding>inflateInternal(inflater, R.layout.dialog_update_fuel_price, null, false, component);
    }
    public static UpdateFuelPriceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdateFuelPriceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class from the layout id, and this cast assumes it is
        // this type.
        return (UpdateFuelPriceDialogBinding)bind(component, view, R.layout.dialog_update_fuel_price);
    }
}
