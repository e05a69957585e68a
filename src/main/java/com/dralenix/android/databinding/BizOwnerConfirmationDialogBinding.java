/*
 * Exposes the two buttons of dialog_owner_confirmation as public final fields, with static
 * factories that inflate that layout or bind a view already inflated from it. Inflate overloads
 * end in ViewDataBinding.inflateInternal with the layout id, and bind overloads end in
 * ViewDataBinding.bind. The forms without a component argument pass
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
 * Base type for dialog_owner_confirmation: the business owner question.
 */
public abstract class BizOwnerConfirmationDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    /**
     * Both buttons are assigned once from the views the subclass mapped; _localFieldCount is
     * forwarded to ViewDataBinding for its observed-field bookkeeping.
     */
    protected BizOwnerConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNo,
        Button btnYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
    }

    @NonNull
    public static BizOwnerConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizOwnerConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BizOwnerConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_owner_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static BizOwnerConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizOwnerConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is unattached and
        // LayoutInflater does not apply its XML layout parameters.
        return ViewDataBinding.<BizOwnerConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_owner_confirmation, null, false, component);
    }
    public static BizOwnerConfirmationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BizOwnerConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (BizOwnerConfirmationDialogBinding)bind(component, view, R.layout.dialog_owner_confirmation);
    }
}
