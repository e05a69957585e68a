/*
 * Abstract typed holder for the activity_craft_advise layout: two image views, a RecyclerView and
 * a title text view, held as final fields. A generated subclass supplies them through the
 * protected constructor. The static inflate overloads without a component argument look up the
 * default DataBindingComponent and delegate to deprecated overloads. Those overloads call
 * inflateInternal with this layout id. bind wraps an existing root view in the same way and casts
 * the result to this type.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Base type for the activity_craft_advise layout: the advisory title and icon over the list of
 * its entries.
 */
public abstract class CraftAdviseActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView craftAdvisory;

    /**
     * This class sets no adapter or layout manager on the list, so the code that uses the binding
     * must supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    protected CraftAdviseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, ImageView craftAdvisory, RecyclerView recyclerView, TextView tvTitle) {
        // The superclass stores the component, the root and the observed-field count. The four
        // views are then assigned once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.craftAdvisory = craftAdvisory;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static CraftAdviseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null. attachToRoot decides whether the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CraftAdviseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CraftAdviseActivityBinding>inflateInternal(inflater, R.layout.activity_craft_advise, root, attachToRoot, component);
    }
    @NonNull
    public static CraftAdviseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CraftAdviseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attaching is off, so the returned root has no parent and no
        // layout params from one.
        return ViewDataBinding.<CraftAdviseActivityBinding>inflateInternal(inflater, R.layout.activity_craft_advise, null, false, component);
    }
    public static CraftAdviseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CraftAdviseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the view is the root of an activity_craft_advise layout.
        return (CraftAdviseActivityBinding)bind(component, view, R.layout.activity_craft_advise);
    }
}
