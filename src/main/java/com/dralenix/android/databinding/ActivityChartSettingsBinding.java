/*
 * Holds the back button and four map type check boxes of activity_chart_settings as typed, final
 * fields. The static inflate overloads create the views, and bind wraps a root inflated earlier.
 * The overloads without a component use DataBindingUtil's default and forward to deprecated
 * overloads that pass the layout id. The protected constructor takes views that a subclass has
 * already found.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for activity_chart_settings: the map type choices.
 */
public abstract class ActivityChartSettingsBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbHybrid;

    @NonNull
    public final CheckBox cbSatellite;

    @NonNull
    public final CheckBox cbStandard;

    @NonNull
    public final CheckBox cbTerrain;

    @NonNull
    public final ImageView ibBack;

    /**
     * The check boxes come in alphabetical field order (hybrid, satellite, standard, terrain),
     * then ibBack; the subclass supplies each from its matching slot.
     */
    protected ActivityChartSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbHybrid,
        CheckBox cbSatellite,
        CheckBox cbStandard,
        CheckBox cbTerrain,
        ImageView ibBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbHybrid = cbHybrid;
        this.cbSatellite = cbSatellite;
        this.cbStandard = cbStandard;
        this.cbTerrain = cbTerrain;
        this.ibBack = ibBack;
    }

    @NonNull
    public static ActivityChartSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChartSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_chart_settings, attaching it to root only
        // when attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<ActivityChartSettingsBinding>inflateInternal(inflater, R.layout.activity_chart_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChartSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached.
        return ViewDataBinding.<ActivityChartSettingsBinding>inflateInternal(inflater, R.layout.activity_chart_settings, null, false, component);
    }
    public static ActivityChartSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChartSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view is the root of activity_chart_settings.
        return (ActivityChartSettingsBinding)bind(component, view, R.layout.activity_chart_settings);
    }
}
