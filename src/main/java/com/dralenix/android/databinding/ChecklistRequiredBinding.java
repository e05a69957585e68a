/*
 * Exposes the nine CheckBox views of the checklist_required layout as public final fields for
 * direct access. The protected constructor assigns them once. It is reached only through a
 * subclass that ViewDataBinding creates when the static inflate or bind methods pass it the layout
 * id. Overloads without a component first fetch DataBindingUtil's default component.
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
 * Typed view holder for R.layout.checklist_required, with no variables.
 */
public abstract class ChecklistRequiredBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox c1;

    @NonNull
    public final CheckBox c2;

    @NonNull
    public final CheckBox c3;

    @NonNull
    public final CheckBox c4;

    @NonNull
    public final CheckBox c5;

    @NonNull
    public final CheckBox c6;

    @NonNull
    public final CheckBox c7;

    @NonNull
    public final CheckBox c8;

    @NonNull
    public final CheckBox c9;

    /**
     * c1 to c9 follow the three base arguments and are taken by position, so the caller's order
     * decides which view each field holds.
     */
    protected ChecklistRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox c1,
        CheckBox c2,
        CheckBox c3,
        CheckBox c4,
        CheckBox c5,
        CheckBox c6,
        CheckBox c7,
        CheckBox c8,
        CheckBox c9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.c6 = c6;
        this.c7 = c7;
        this.c8 = c8;
        this.c9 = c9;
    }

    @NonNull
    public static ChecklistRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot true makes the views children of root, and the binding
        // then wraps those children rather than root.
        return ViewDataBinding.<ChecklistRequiredBinding>inflateInternal(inflater, R.layout.checklist_required, root, attachToRoot, component);
    }
    @NonNull
    public static ChecklistRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRequiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout_ attributes on the layout root are ignored until the caller
        // attaches the returned view.
        return ViewDataBinding.<ChecklistRequiredBinding>inflateInternal(inflater, R.layout.checklist_required, null, false, component);
    }
    public static ChecklistRequiredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChecklistRequiredBinding bind(@NonNull View view, @Nullable Object component) {
        // This holds only when the view was inflated from checklist_required.
        return (ChecklistRequiredBinding)bind(component, view, R.layout.checklist_required);
    }
}
