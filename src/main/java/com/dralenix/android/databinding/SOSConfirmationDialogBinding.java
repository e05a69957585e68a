/*
 * Exposes the views of the dialog_sos_confirmation layout, two buttons and two image views, as
 * typed fields. The inflate overloads without a parent or component fill in null, false or
 * DataBindingUtil.getDefaultComponent(). All of them reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_sos_confirmation. bind attaches a binding to a view tree inflated earlier from
 * the same layout. The fields are final and set once, by SOSConfirmationDialogBindingImpl through
 * the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for dialog_sos_confirmation, a typed holder of its views; it has no variables.
 */
public abstract class SOSConfirmationDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView sosLogo;

    /**
     * The view arguments arrive already cast by the subclass. A local field count of 0 is passed
     * because the layout observes nothing.
     */
    protected SOSConfirmationDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNo, Button btnYes, ImageView ivClose, ImageView sosLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivClose = ivClose;
        this.sosLogo = sosLogo;
    }

    @NonNull
    public static SOSConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given with attachToRoot false, root supplies the layout parameters but does
        // not receive the view.
        return ViewDataBinding.<SOSConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static SOSConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated view has no parent, so it must be added elsewhere before it is shown.
        return ViewDataBinding.<SOSConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_confirmation, null, false, component);
    }
    public static SOSConfirmationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SOSConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to create; a view from a different
        // layout would not match this cast.
        return (SOSConfirmationDialogBinding)bind(component, view, R.layout.dialog_sos_confirmation);
    }
}
