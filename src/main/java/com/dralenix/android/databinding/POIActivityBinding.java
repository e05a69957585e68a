/*
 * Holds final, typed references to the views of the activity_pois layout: eleven ImageViews, a
 * LinearLayout, a save Button and three map TextViews. Callers get an instance only through the
 * static inflate and bind methods. Each of those ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_pois layout id. The data binding runtime then builds the
 * concrete subclass, and that subclass's constructor passes every view in here.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for activity_pois: the POI type and map type choices.
 */
public abstract class POIActivityBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor and never changed, so it can be read
     * straight after inflate or bind returns.
     */
    @NonNull
    public final ImageView ivBoatRamps;

    @NonNull
    public final ImageView ivDiveShops;

    @NonNull
    public final ImageView ivDiveSites;

    @NonNull
    public final ImageView ivInlets;

    @NonNull
    public final ImageView ivMarinas;

    @NonNull
    public final ImageView ivRestaurants;

    @NonNull
    public final ImageView ivSandBars;

    @NonNull
    public final ImageView ivServices;

    @NonNull
    public final ImageView ivSnorkelSpots;

    @NonNull
    public final ImageView ivTowZones;

    @NonNull
    public final ImageView ivWakeZone;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final TextView tvMapHybrid;

    @NonNull
    public final TextView tvMapNormal;

    @NonNull
    public final TextView tvMapSatelite;

    /**
     * Parameters follow the alphabetical order of the fields, not layout order. A subclass must
     * keep this order, because swapping two of the eleven ImageView arguments would still compile
     * yet attach the wrong view to each field.
     */
    protected POIActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBoatRamps,
        ImageView ivDiveShops,
        ImageView ivDiveSites,
        ImageView ivInlets,
        ImageView ivMarinas,
        ImageView ivRestaurants,
        ImageView ivSandBars,
        ImageView ivServices,
        ImageView ivSnorkelSpots,
        ImageView ivTowZones,
        ImageView ivWakeZone,
        LinearLayout parent,
        Button saveButton,
        TextView tvMapHybrid,
        TextView tvMapNormal,
        TextView tvMapSatelite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBoatRamps = ivBoatRamps;
        this.ivDiveShops = ivDiveShops;
        this.ivDiveSites = ivDiveSites;
        this.ivInlets = ivInlets;
        this.ivMarinas = ivMarinas;
        this.ivRestaurants = ivRestaurants;
        this.ivSandBars = ivSandBars;
        this.ivServices = ivServices;
        this.ivSnorkelSpots = ivSnorkelSpots;
        this.ivTowZones = ivTowZones;
        this.ivWakeZone = ivWakeZone;
        this.parent = parent;
        this.saveButton = saveButton;
        this.tvMapHybrid = tvMapHybrid;
        this.tvMapNormal = tvMapNormal;
        this.tvMapSatelite = tvMapSatelite;
    }

    @NonNull
    public static POIActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so the four-argument form does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static POIActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_pois and adds the result to root only when attachToRoot is true; root
        // may be null, and then nothing is attached.
        return ViewDataBinding.<POIActivityBinding>inflateInternal(inflater, R.layout.activity_pois, root, attachToRoot, component);
    }
    @NonNull
    public static POIActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and no attaching, so the caller must place
        // the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static POIActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<POIActivityBinding>inflateInternal(inflater, R.layout.activity_pois, null, false, component);
    }
    public static POIActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static POIActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from activity_pois, keyed by that layout
        // id, and casts the result to this type.
        return (POIActivityBinding)bind(component, view, R.layout.activity_pois);
    }
}
