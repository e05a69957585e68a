/*
 * Types the two views of the dialog_sos_warning layout, an OK button and a close image, as fields.
 * The inflate overloads differ only in parent, attach flag and component. All of them reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_sos_warning, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps an existing tree of
 * that layout, and SOSWarningDialogBindingImpl fills the fields through the protected constructor.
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
 * Binding for dialog_sos_warning, a typed holder of its views; it has no variables.
 */
public abstract class SOSWarningDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivClose;

    /**
     * _localFieldCount is 0 when called from SOSWarningDialogBindingImpl, because the layout
     * observes no fields.
     */
    protected SOSWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivClose = ivClose;
    }

    @NonNull
    public static SOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true adds the new tree to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SOSWarningDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_warning, root, attachToRoot, component);
    }
    @NonNull
    public static SOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return ViewDataBinding.<SOSWarningDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_warning, null, false, component);
    }
    public static SOSWarningDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SOSWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given the layout id; the cast assumes the view really came from
        // dialog_sos_warning.
        return (SOSWarningDialogBinding)bind(component, view, R.layout.dialog_sos_warning);
    }
}
