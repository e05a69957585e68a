/*
 * Declares the typed handle for dialog_cant_remove: an OK button, an image and a text view as
 * public fields, plus static factories. Each inflate or bind overload hands
 * R.layout.dialog_cant_remove to a ViewDataBinding helper; the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the three
 * views and passes them to the protected constructor.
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
 * Typed view holder for R.layout.dialog_cant_remove, with no variables.
 */
public abstract class CantRemoveDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivImage;

    /**
     * The layout id is textView2, and the field keeps that name.
     */
    @NonNull
    public final TextView textView2;

    /**
     * View parameters are in alphabetical order; the subclass reads its array slots to match this
     * order.
     */
    protected CantRemoveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk,
        ImageView ivImage,
        TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivImage = ivImage;
        this.textView2 = textView2;
    }

    @NonNull
    public static CantRemoveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CantRemoveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding for the new hierarchy.
        return ViewDataBinding.<CantRemoveDialogBinding>inflateInternal(inflater, R.layout.dialog_cant_remove, root, attachToRoot, component);
    }
    @NonNull
    public static CantRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CantRemoveDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return ViewDataBinding.<CantRemoveDialogBinding>inflateInternal(inflater, R.layout.dialog_cant_remove, null, false, component);
    }
    /**
     * Wraps a view inflated earlier from this layout.
     */
    public static CantRemoveDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CantRemoveDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding produced for dialog_cant_remove being a
        // CantRemoveDialogBinding.
        return (CantRemoveDialogBinding)bind(component, view, R.layout.dialog_cant_remove);
    }
}
