/*
 * Defines the typed binding for the activity_wx_stations layout, exposing eight final view
 * references: three image views, an edit text, two text views, a recycler view and a button.
 * Static inflate and bind overloads without a component add DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads that call into ViewDataBinding with
 * R.layout.activity_wx_stations. A subclass fills the references through the protected
 * constructor, whose parameters are in alphabetical order of field name.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Base type for the activity_wx_stations layout: the station map with its search box, the chosen
 * place and the Update button.
 */
public abstract class StationsActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView currentLocation;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final ImageView ivFocusUserLocation;

    @NonNull
    public final TextView locationName;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final TextView stationName;

    @NonNull
    public final Button update;

    /**
     * Callers must pass views in this exact parameter order; swapping two arguments of the same
     * type, such as locationName and stationName, compiles but binds the wrong view.
     */
    protected StationsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView currentLocation, EditText etSearch, ImageView ibBack, ImageView ivFocusUserLocation,
        TextView locationName, RecyclerView rvSearch, TextView stationName, Button update) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLocation = currentLocation;
        this.etSearch = etSearch;
        this.ibBack = ibBack;
        this.ivFocusUserLocation = ivFocusUserLocation;
        this.locationName = locationName;
        this.rvSearch = rvSearch;
        this.stationName = stationName;
        this.update = update;
    }

    @NonNull
    public static StationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_wx_stations through the library; when attachToRoot is true,
        // LayoutInflater adds the inflated view to root.
        return ViewDataBinding.<StationsActivityBinding>inflateInternal(inflater, R.layout.activity_wx_stations, root, attachToRoot, component);
    }
    @NonNull
    public static StationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StationsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is detached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<StationsActivityBinding>inflateInternal(inflater, R.layout.activity_wx_stations, null, false, component);
    }
    public static StationsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StationsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_wx_stations, because the layout id decides which
        // binding class the library creates before this cast.
        return (StationsActivityBinding)bind(component, view, R.layout.activity_wx_stations);
    }
}
