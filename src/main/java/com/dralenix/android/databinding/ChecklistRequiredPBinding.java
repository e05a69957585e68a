/*
 * Provides the seven CheckBox views of the checklist_required_p layout as public final fields, set
 * once by a protected constructor. Callers get an instance from the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding to build the concrete subclass. The
 * overloads without a component fetch DataBindingUtil's default component first.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.checklist_required_p, with no variables.
 */
public abstract class ChecklistRequiredPBinding extends ViewDataBinding {

    /**
     * pc1 to pc7 are assigned only by the constructor and cannot change afterward.
     */
    @NonNull
    public final CheckBox pc1;

    @NonNull
    public final CheckBox pc2;

    @NonNull
    public final CheckBox pc3;

    @NonNull
    public final CheckBox pc4;

    @NonNull
    public final CheckBox pc5;

    @NonNull
    public final CheckBox pc6;

    @NonNull
    public final CheckBox pc7;

    /**
     * Takes pc1 to pc7 by position after the three base arguments, so the subclass must pass them
     * in that order.
     */
    protected ChecklistRequiredPBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox pc1,
        CheckBox pc2,
        CheckBox pc3,
        CheckBox pc4,
        CheckBox pc5,
        CheckBox pc6,
        CheckBox pc7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pc1 = pc1;
        this.pc2 = pc2;
        this.pc3 = pc3;
        this.pc4 = pc4;
        this.pc5 = pc5;
        this.pc6 = pc6;
        this.pc7 = pc7;
    }

    @NonNull
    public static ChecklistRequiredPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRequiredPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is true, the views are added under root and the
        // binding wraps them, not root.
        return ViewDataBinding.<ChecklistRequiredPBinding>inflateInternal(inflater, R.layout.checklist_required_p, root, attachToRoot, component);
    }
    @NonNull
    public static ChecklistRequiredPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRequiredPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_ attributes are not resolved, and the caller
        // adds the returned root itself.
        return ViewDataBinding.<ChecklistRequiredPBinding>inflateInternal(inflater, R.layout.checklist_required_p, null, false, component);
    }
    public static ChecklistRequiredPBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChecklistRequiredPBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view whose layout is checklist_required_p.
        return (ChecklistRequiredPBinding)bind(component, view, R.layout.checklist_required_p);
    }
}
