/*
 * Exposes the add_raft_dialog layout as a binding with only its root view, since the layout has no
 * id-bearing views and no variables. A new binding comes from one of the inflate overloads, which
 * inflate that resource, or from bind, which adopts a view already inflated from it. Either way
 * the library constructs the concrete subclass. Overloads without a component argument fill in the
 * library's default component.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for add_raft_dialog, which no screen inflates: the root alone, with no variables.
 */
public abstract class AddRaftDialogBinding extends ViewDataBinding {
    /**
     * Carries no view fields, because the root alone is held and the base class stores it.
     */
    protected AddRaftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AddRaftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddRaftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddRaftDialogBinding>inflateInternal(inflater, R.layout.add_raft_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddRaftDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddRaftDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach flag, so the root is returned unattached.
        return ViewDataBinding.<AddRaftDialogBinding>inflateInternal(inflater, R.layout.add_raft_dialog, null, false, component);
    }
    public static AddRaftDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddRaftDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding registered for this layout id on the view and narrows it to this
        // type.
        return (AddRaftDialogBinding)bind(component, view, R.layout.add_raft_dialog);
    }
}
