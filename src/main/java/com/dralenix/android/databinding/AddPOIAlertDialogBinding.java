/*
 * Declares typed, final references to the OK button and the don't-show checkbox of layout
 * add_poi_alert_dialog, together with static factories for that layout. The inflate overloads lead
 * to ViewDataBinding.inflateInternal with the layout id, and the bind overloads lead to the base
 * bind with the same id. The library creates the concrete subclass. The constructor forwards its
 * first three arguments and stores both views.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for add_poi_alert_dialog: the add-place hint.
 */
public abstract class AddPOIAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final CheckBox chkDontShow;

    /**
     * The subclass supplies both views after mapping. They are final, so the references never
     * change.
     */
    protected AddPOIAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk,
        CheckBox chkDontShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.chkDontShow = chkDontShow;
    }

    @NonNull
    public static AddPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the tree to root only when attachToRoot is true.
        return ViewDataBinding.<AddPOIAlertDialogBinding>inflateInternal(inflater, R.layout.add_poi_alert_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root detached until the caller adds it.
        return ViewDataBinding.<AddPOIAlertDialogBinding>inflateInternal(inflater, R.layout.add_poi_alert_dialog, null, false, component);
    }
    public static AddPOIAlertDialogBinding bind(@NonNull View view) {
        // Binds an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPOIAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base lookup for this layout id to this type.
        return (AddPOIAlertDialogBinding)bind(component, view, R.layout.add_poi_alert_dialog);
    }
}
