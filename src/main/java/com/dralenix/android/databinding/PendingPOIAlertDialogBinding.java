/*
 * Exposes the two Buttons of the poi_request_dialog layout, btnCancel and btnOk, as final fields.
 * The static inflate overloads and bind pass the poi_request_dialog id to the data binding
 * runtime. The runtime creates the concrete subclass and supplies both buttons to the protected
 * constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for poi_request_dialog: a pending place request.
 */
public abstract class PendingPOIAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    /**
     * Both parameters share the Button type, so their order, cancel then ok, must match the
     * subclass call or the fields swap silently.
     */
    protected PendingPOIAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel,
        Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @NonNull
    public static PendingPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PendingPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates poi_request_dialog, attaching to root only if attachToRoot is true.
        return ViewDataBinding.<PendingPOIAlertDialogBinding>inflateInternal(inflater, R.layout.poi_request_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PendingPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PendingPOIAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, leaving placement of the view to the
        // caller.
        return ViewDataBinding.<PendingPOIAlertDialogBinding>inflateInternal(inflater, R.layout.poi_request_dialog, null, false, component);
    }
    public static PendingPOIAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PendingPOIAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view from poi_request_dialog and casts it to this type.
        return (PendingPOIAlertDialogBinding)bind(component, view, R.layout.poi_request_dialog);
    }
}
