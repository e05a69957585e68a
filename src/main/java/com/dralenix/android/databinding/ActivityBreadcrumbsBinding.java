/*
 * Gives typed access to the back button and the list view of activity_breadcrumbs. Instances come
 * from the static inflate overloads, which create the views, or from bind, which wraps a root that
 * was already inflated. Both look up DataBindingUtil's default component when none is given and
 * forward to the deprecated overloads that hold the layout id. The protected constructor stores
 * the two views once.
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
 * Base type for activity_breadcrumbs: the list of recorded trips.
 */
public abstract class ActivityBreadcrumbsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes ibBack and recyclerView in that order, taken from slots 1 and 2.
     */
    protected ActivityBreadcrumbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ibBack,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityBreadcrumbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBreadcrumbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument form below, naming
        // R.layout.activity_breadcrumbs.
        return ViewDataBinding.<ActivityBreadcrumbsBinding>inflateInternal(inflater, R.layout.activity_breadcrumbs, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBreadcrumbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBreadcrumbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the caller attaches the root itself.
        return ViewDataBinding.<ActivityBreadcrumbsBinding>inflateInternal(inflater, R.layout.activity_breadcrumbs, null, false, component);
    }
    public static ActivityBreadcrumbsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBreadcrumbsBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a root view inflated from activity_breadcrumbs.
        return (ActivityBreadcrumbsBinding)bind(component, view, R.layout.activity_breadcrumbs);
    }
}
