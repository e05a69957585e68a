/*
 * Exposes the eight CheckBox views of the checklist_recomend layout as public final fields, so
 * callers use them without looking them up by id. They are set once in the protected constructor,
 * which only a subclass calls. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which builds that subclass; the overloads without a component use
 * DataBindingUtil's default one.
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
 * Typed view holder for R.layout.checklist_recomend, with no variables.
 */
public abstract class ChecklistRecomendBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox s1;

    @NonNull
    public final CheckBox s2;

    @NonNull
    public final CheckBox s3;

    @NonNull
    public final CheckBox s4;

    @NonNull
    public final CheckBox s5;

    @NonNull
    public final CheckBox s6;

    @NonNull
    public final CheckBox s7;

    @NonNull
    public final CheckBox s8;

    /**
     * The arguments after the base three fill s1 to s8 by position, so a subclass passing them out
     * of order would bind each field to the wrong box.
     */
    protected ChecklistRecomendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox s1,
        CheckBox s2,
        CheckBox s3,
        CheckBox s4,
        CheckBox s5,
        CheckBox s6,
        CheckBox s7,
        CheckBox s8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.s6 = s6;
        this.s7 = s7;
        this.s8 = s8;
    }

    @NonNull
    public static ChecklistRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the views join that parent and the binding
        // wraps them rather than the parent.
        return ViewDataBinding.<ChecklistRecomendBinding>inflateInternal(inflater, R.layout.checklist_recomend, root, attachToRoot, component);
    }
    @NonNull
    public static ChecklistRecomendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root's layout_ attributes are not resolved against a
        // parent, and the caller attaches the returned root itself.
        return ViewDataBinding.<ChecklistRecomendBinding>inflateInternal(inflater, R.layout.checklist_recomend, null, false, component);
    }
    public static ChecklistRecomendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChecklistRecomendBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChecklistRecomendBinding)bind(component, view, R.layout.checklist_recomend);
    }
}
