/*
 * Gives typed access to the three buttons of file_plan_layout and provides the static factories
 * that produce a binding of this type. The inflate overloads build a new view tree from the
 * layout, and the bind overloads attach to a tree that is already inflated. Each overload ends in
 * a ViewDataBinding helper called with the file_plan_layout resource id. The forms without a
 * component argument pass DataBindingUtil's default component to the deprecated forms that take
 * one.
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
 * Base type for file_plan_layout: how to send the float plan.
 */
public abstract class FilePlanDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEmail;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnText;

    /**
     * Subclasses pass in each button already cast from the view tree. The parameter order is
     * email, no, text, which need not match the order of the views in the layout.
     */
    protected FilePlanDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnEmail,
        Button btnNo,
        Button btnText) {
        // Passing the local field count to the base class tells it how many observable fields it
        // must track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmail = btnEmail;
        this.btnNo = btnNo;
        this.btnText = btnText;
    }

    @NonNull
    public static FilePlanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilePlanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root, if
        // given, only supplies layout parameters for the new root view.
        return ViewDataBinding.<FilePlanDialogBinding>inflateInternal(inflater, R.layout.file_plan_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FilePlanDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilePlanDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters until a container
        // adopts it.
        return ViewDataBinding.<FilePlanDialogBinding>inflateInternal(inflater, R.layout.file_plan_layout, null, false, component);
    }
    public static FilePlanDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilePlanDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view by the file_plan_layout id, so view is expected to be the
        // root of a tree inflated from that layout.
        return (FilePlanDialogBinding)bind(component, view, R.layout.file_plan_layout);
    }
}
