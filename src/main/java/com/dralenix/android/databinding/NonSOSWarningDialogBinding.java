/*
 * Gives typed access to the call button and close image of R.layout.dialog_non_sos_uscg. The
 * inflate overloads build the tree and binding together, and the bind overloads wrap an existing
 * tree. Overloads without a component fill in DataBindingUtil's default component and forward to
 * deprecated variants, which call ViewDataBinding.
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
 * Binding for dialog_non_sos_uscg, a typed holder of its views; it has no variables.
 */
public abstract class NonSOSWarningDialogBinding extends ViewDataBinding {
    /**
     * Button with the id btnCallUscg.
     */
    @NonNull
    public final Button btnCallUscg;

    @NonNull
    public final ImageView ivClose;

    /**
     * The implementation passes both views in this order, with 0 observed fields.
     */
    protected NonSOSWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCallUscg, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallUscg = btnCallUscg;
        this.ivClose = ivClose;
    }

    @NonNull
    public static NonSOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonSOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. With a null root the XML layout params stay
        // unresolved.
        return ViewDataBinding.<NonSOSWarningDialogBinding>inflateInternal(inflater, R.layout.dialog_non_sos_uscg, root, attachToRoot, component);
    }
    @NonNull
    public static NonSOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NonSOSWarningDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the root view.
        return ViewDataBinding.<NonSOSWarningDialogBinding>inflateInternal(inflater, R.layout.dialog_non_sos_uscg, null, false, component);
    }
    public static NonSOSWarningDialogBinding bind(@NonNull View view) {
        // Expects the root of an inflated dialog_non_sos_uscg layout, or the cast below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NonSOSWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (NonSOSWarningDialogBinding)bind(component, view, R.layout.dialog_non_sos_uscg);
    }
}
