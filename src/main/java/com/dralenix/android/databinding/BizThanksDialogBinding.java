/*
 * Wraps dialog_biz_thanks, whose one exposed view is btnOk, with static factories that inflate
 * that layout or bind a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_biz_thanks, a typed holder of its views; it has no variables.
 */
public abstract class BizThanksDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    /**
     * The button is stored once from the view the subclass mapped, and _localFieldCount is
     * forwarded to ViewDataBinding to size its observed-field tracking.
     */
    protected BizThanksDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }

    @NonNull
    public static BizThanksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizThanksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BizThanksDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_thanks, root, attachToRoot, component);
    }
    @NonNull
    public static BizThanksDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizThanksDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields an unattached root whose XML layout
        // parameters LayoutInflater does not apply.
        return ViewDataBinding.<BizThanksDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_thanks, null, false, component);
    }
    public static BizThanksDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BizThanksDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from dialog_biz_thanks, since the library chooses the
        // concrete class by that layout id.
        return (BizThanksDialogBinding)bind(component, view, R.layout.dialog_biz_thanks);
    }
}
