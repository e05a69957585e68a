/*
 * Gives typed access to the back image, list and title of activity_select_poi. The deprecated
 * overloads are the only ones that name the layout id and call ViewDataBinding. The others add
 * DataBindingUtil's default component and delegate to them. ActivitySelectPOIBindingImpl supplies
 * the views to the protected constructor, which passes the component, root and observed-field
 * count up before storing the views.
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
 * Base type for activity_select_poi: a list of places to pick from.
 */
public abstract class ActivitySelectPOIBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Keeps the three views as passed; no lookup or type check happens here, so the argument order
     * must match the parameters.
     */
    protected ActivitySelectPOIBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ibBack,
        RecyclerView recyclerView,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /**
     * A non-null root with attachToRoot false only supplies layout parameters; the inflated view
     * is not added to it.
     */
    @NonNull
    public static ActivitySelectPOIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPOIBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPOIBinding>inflateInternal(inflater, R.layout.activity_select_poi, root, attachToRoot, component);
    }
    /**
     * Reaches an inflate with a null parent and attachToRoot false, so the result comes back
     * detached.
     */
    @NonNull
    public static ActivitySelectPOIBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPOIBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPOIBinding>inflateInternal(inflater, R.layout.activity_select_poi, null, false, component);
    }
    /**
     * Passes the default component on; the cast in the overload below assumes the view's binding
     * belongs to this layout.
     */
    public static ActivitySelectPOIBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectPOIBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of another class found for the view makes this cast throw ClassCastException.
        return (ActivitySelectPOIBinding)bind(component, view, R.layout.activity_select_poi);
    }
}
