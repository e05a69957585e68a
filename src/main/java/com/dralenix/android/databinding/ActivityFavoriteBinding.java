/*
 * Gives typed access to the favorites screen's back button and RecyclerView. Factories either
 * inflate R.layout.activity_favorites or attach to a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Binding for activity_favorites, a typed holder of its views; it has no variables.
 */
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies both views from its mapped slots and passes 0 observable slots.
     */
    protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ibBack, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; either way root supplies the
        // layout params.
        return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorites, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view is inflated detached, so the caller must add getRoot() to a
        // hierarchy, for example through setContentView.
        return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorites, null, false, component);
    }
    public static ActivityFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Use this when the view tree already exists and only the typed references are needed.
        return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorites);
    }
}
