/*
 * Abstract typed holder for the depth_dialog layout, exposing an OK button and a checkbox as final
 * fields. A generated subclass supplies them through the protected constructor. The plain inflate
 * overloads pass the default DataBindingComponent to deprecated overloads, which call
 * inflateInternal with R.layout.depth_dialog. bind does the same for a root view that has already
 * been inflated.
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
 * Base type for depth_dialog: the depth hint.
 */
public abstract class DepthDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final CheckBox cbDontAsk;

    protected DepthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk,
        CheckBox cbDontAsk) {
        // The superclass keeps the component, the root and the observed-field count. Both views
        // are assigned right after and stay fixed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.cbDontAsk = cbDontAsk;
    }

    @NonNull
    public static DepthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null. With attachToRoot true, the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is what makes the cast to this type inside inflateInternal valid.
        return ViewDataBinding.<DepthDialogBinding>inflateInternal(inflater, R.layout.depth_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static DepthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DepthDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root is returned detached for the caller to place.
        return ViewDataBinding.<DepthDialogBinding>inflateInternal(inflater, R.layout.depth_dialog, null, false, component);
    }
    public static DepthDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DepthDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated depth_dialog layout for this cast to
        // hold.
        return (DepthDialogBinding)bind(component, view, R.layout.depth_dialog);
    }
}
