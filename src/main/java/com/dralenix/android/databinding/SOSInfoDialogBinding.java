/*
 * Offers typed fields for the dialog_sos_info layout: a button, a close image and two text views
 * named lat and lng. No variables are declared, so any text in lat and lng must be set by the code
 * holding the binding. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_sos_info, with DataBindingUtil.getDefaultComponent() as the default component.
 * bind reuses an inflated tree.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for dialog_sos_info, a typed holder of its views; it has no variables.
 */
public abstract class SOSInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView lat;

    @NonNull
    public final TextView lng;

    /**
     * SOSInfoDialogBindingImpl calls this with views it has already located, passing 0 observed
     * fields.
     */
    protected SOSInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk, ImageView ivClose, TextView lat, TextView lng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivClose = ivClose;
        this.lat = lat;
        this.lng = lng;
    }

    @NonNull
    public static SOSInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root or only takes its layout
        // parameters.
        return ViewDataBinding.<SOSInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_info, root, attachToRoot, component);
    }
    @NonNull
    public static SOSInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<SOSInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_info, null, false, component);
    }
    public static SOSInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SOSInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for views inflated from dialog_sos_info, since the result is cast to this
        // type.
        return (SOSInfoDialogBinding)bind(component, view, R.layout.dialog_sos_info);
    }
}
