/*
 * Wraps the add_patrol_dialog layout in a binding that holds only its root, because the layout has
 * no id-bearing views and declares no variables. The inflate overloads turn the layout resource
 * into a new binding, and bind attaches one to a view already inflated from that layout. The
 * library supplies the concrete subclass in both cases. Overloads without a component argument
 * pass the library's default component.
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
 * Binding for add_patrol_dialog, which no screen inflates: the root alone, with no variables.
 */
public abstract class AddPatrolDialogBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because there are no views with ids to hold; the base class keeps
     * the root.
     */
    protected AddPatrolDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AddPatrolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPatrolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates add_patrol_dialog into root and, if attachToRoot is true, attaches the result,
        // then returns the binding the library builds for it.
        return ViewDataBinding.<AddPatrolDialogBinding>inflateInternal(inflater, R.layout.add_patrol_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddPatrolDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPatrolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller places the returned root in a hierarchy
        // itself.
        return ViewDataBinding.<AddPatrolDialogBinding>inflateInternal(inflater, R.layout.add_patrol_dialog, null, false, component);
    }
    public static AddPatrolDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPatrolDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id on the view and casts it to this type.
        return (AddPatrolDialogBinding)bind(component, view, R.layout.add_patrol_dialog);
    }
}
