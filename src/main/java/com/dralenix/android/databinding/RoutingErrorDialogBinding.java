/*
 * Gives typed access to the two views of dialog_routing_error: the btnOk Button and the cbAR
 * CheckBox. Each inflate and bind method passes this layout id to the ViewDataBinding base, which
 * builds the concrete subclass. That subclass's constructor sets both final fields once. Overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * take one.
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
 * Base type for dialog_routing_error: the routing hint.
 */
public abstract class RoutingErrorDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    @NonNull
    public final CheckBox cbAR;

    /**
     * btnOk comes before cbAR here, while the subclass's slot table lists cbAR first.
     */
    protected RoutingErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk,
        CheckBox cbAR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.cbAR = cbAR;
    }

    @NonNull
    public static RoutingErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoutingErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoutingErrorDialogBinding>inflateInternal(inflater, R.layout.dialog_routing_error, root, attachToRoot, component);
    }
    @NonNull
    public static RoutingErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller receives a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoutingErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoutingErrorDialogBinding>inflateInternal(inflater, R.layout.dialog_routing_error, null, false, component);
    }
    public static RoutingErrorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoutingErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_routing_error layout; the base resolves
        // the binding from the layout id and the cast narrows the result.
        return (RoutingErrorDialogBinding)bind(component, view, R.layout.dialog_routing_error);
    }
}
