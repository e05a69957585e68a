/*
 * Gives typed access to the close image and the two buttons of R.layout.dialog_non_sos_call. The
 * inflate overloads create the layout and its binding together, and the bind overloads wrap a tree
 * that was inflated earlier. Every overload without a component forwards with DataBindingUtil's
 * default component to a deprecated overload, which calls ViewDataBinding.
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
 * Binding for dialog_non_sos_call, a typed holder of its views; it has no variables.
 */
public abstract class NonSOSCallDialogBinding extends ViewDataBinding {
    /**
     * Button with the id btnCallUscg.
     */
    @NonNull
    public final Button btnCallUscg;

    /**
     * Button with the id btnComunity. The field keeps that spelling.
     */
    @NonNull
    public final Button btnComunity;

    @NonNull
    public final ImageView ivClose;

    /**
     * The views arrive in this parameter order from the implementation, which passes 0 observed
     * fields.
     */
    protected NonSOSCallDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCallUscg, Button btnComunity, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallUscg = btnCallUscg;
        this.btnComunity = btnComunity;
        this.ivClose = ivClose;
    }

    @NonNull
    public static NonSOSCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonSOSCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root. A null root leaves the XML layout
        // params unresolved.
        return ViewDataBinding.<NonSOSCallDialogBinding>inflateInternal(inflater, R.layout.dialog_non_sos_call, root, attachToRoot, component);
    }
    @NonNull
    public static NonSOSCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonSOSCallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to place the root view.
        return ViewDataBinding.<NonSOSCallDialogBinding>inflateInternal(inflater, R.layout.dialog_non_sos_call, null, false, component);
    }
    public static NonSOSCallDialogBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated dialog_non_sos_call layout for the cast below
        // to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NonSOSCallDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NonSOSCallDialogBinding)bind(component, view, R.layout.dialog_non_sos_call);
    }
}
