/*
 * Gives typed access to the views of the dialog_sos_call layout, two buttons and two image views,
 * so callers need no lookup by id. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.dialog_sos_call. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view tree that was already inflated from
 * that layout instead of inflating a new one. SOSCallDialogBindingImpl finds the views and hands
 * them to the protected constructor.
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
 * Binding for dialog_sos_call, a typed holder of its views; it has no variables.
 */
public abstract class SOSCallDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCall911;

    @NonNull
    public final Button btnCallUscg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivInfo;

    /**
     * Receives views the subclass has already found in the layout. _localFieldCount is the number
     * of observed fields, which SOSCallDialogBindingImpl passes as 0.
     */
    protected SOSCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCall911, Button btnCallUscg, ImageView ivClose, ImageView ivInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall911 = btnCall911;
        this.btnCallUscg = btnCallUscg;
        this.ivClose = ivClose;
        this.ivInfo = ivInfo;
    }

    @NonNull
    public static SOSCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SOSCallDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_call, root, attachToRoot, component);
    }
    @NonNull
    public static SOSCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SOSCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // the caller must add it to a parent or window itself.
        return ViewDataBinding.<SOSCallDialogBinding>inflateInternal(inflater, R.layout.dialog_sos_call, null, false, component);
    }
    public static SOSCallDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SOSCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_sos_call, the layout id
        // passed to the base bind.
        return (SOSCallDialogBinding)bind(component, view, R.layout.dialog_sos_call);
    }
}
