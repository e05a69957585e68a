/*
 * Gives typed access to the eight CheckBox views of the checklist_recomend_p layout through public
 * final fields, so callers skip lookups by id. Only a subclass can run the protected constructor
 * that sets them. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds that subclass; the overloads without a component use DataBindingUtil's default component.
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
 * Typed view holder for R.layout.checklist_recomend_p, with no variables.
 */
public abstract class ChecklistRecomendPBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox ps1;

    @NonNull
    public final CheckBox ps2;

    @NonNull
    public final CheckBox ps3;

    @NonNull
    public final CheckBox ps4;

    @NonNull
    public final CheckBox ps5;

    @NonNull
    public final CheckBox ps6;

    @NonNull
    public final CheckBox ps7;

    @NonNull
    public final CheckBox ps8;

    /**
     * The eight check boxes fill ps1 to ps8 by position after the three base arguments, so their
     * order must match the subclass's call.
     */
    protected ChecklistRecomendPBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox ps1,
        CheckBox ps2,
        CheckBox ps3,
        CheckBox ps4,
        CheckBox ps5,
        CheckBox ps6,
        CheckBox ps7,
        CheckBox ps8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ps1 = ps1;
        this.ps2 = ps2;
        this.ps3 = ps3;
        this.ps4 = ps4;
        this.ps5 = ps5;
        this.ps6 = ps6;
        this.ps7 = ps7;
        this.ps8 = ps8;
    }

    @NonNull
    public static ChecklistRecomendPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRecomendPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the views are added to root and the
        // binding covers them, not root.
        return ViewDataBinding.<ChecklistRecomendPBinding>inflateInternal(inflater, R.layout.checklist_recomend_p, root, attachToRoot, component);
    }
    @NonNull
    public static ChecklistRecomendPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChecklistRecomendPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the layout root's layout_ attributes stay unresolved until
        // the caller adds the returned view.
        return ViewDataBinding.<ChecklistRecomendPBinding>inflateInternal(inflater, R.layout.checklist_recomend_p, null, false, component);
    }
    public static ChecklistRecomendPBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChecklistRecomendPBinding bind(@NonNull View view, @Nullable Object component) {
        // The view's layout must be checklist_recomend_p for this cast to hold.
        return (ChecklistRecomendPBinding)bind(component, view, R.layout.checklist_recomend_p);
    }
}
