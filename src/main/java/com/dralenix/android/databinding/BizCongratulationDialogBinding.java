/*
 * Wraps the dialog_biz_congratulation layout, whose only exposed view is btnOk, with static
 * factories that inflate the layout or bind a view already inflated from it. The four inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout id, and the two bind
 * overloads end in ViewDataBinding.bind. The shorter forms fill in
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
 * Binding for dialog_biz_congratulation, a typed holder of its views; it has no variables.
 */
public abstract class BizCongratulationDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    /**
     * The subclass passes the looked-up button and a field count of 0 here; the count is forwarded
     * to ViewDataBinding for its observed-field table.
     */
    protected BizCongratulationDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
    }

    @NonNull
    public static BizCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BizCongratulationDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_congratulation, root, attachToRoot, component);
    }
    @NonNull
    public static BizCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizCongratulationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root with no parent, and
        // LayoutInflater then does not apply that root's layout parameters.
        return ViewDataBinding.<BizCongratulationDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_congratulation, null, false, component);
    }
    public static BizCongratulationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BizCongratulationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (BizCongratulationDialogBinding)bind(component, view, R.layout.dialog_biz_congratulation);
    }
}
