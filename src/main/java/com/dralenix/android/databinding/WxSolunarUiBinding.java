/*
 * Declares the nine views of wx_solunar_ui as final fields, among them an MPAndroidChart LineChart
 * and a CalendarView, and gives static inflate and bind entry points typed to this class.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to their
 * deprecated counterparts, which pass R.layout.wx_solunar_ui to the base class. The constructor
 * sets the fields once, and a subclass calls it with views it has found.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import com.dralenix.android.R;

/**
 * Base type for the wx_solunar_ui layout, the sun and moon section that activity_wx includes as
 * solunarView. rootView is the layout's root, which the weather screen scrolls to.
 */
public abstract class WxSolunarUiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMoonIcon;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LineChart solunarChart;

    @NonNull
    public final CalendarView solunarDatePicker;

    @NonNull
    public final ImageView toggleTideDateView;

    @NonNull
    public final TextView tvMoonTitle;

    @NonNull
    public final TextView tvSolunarDate;

    @NonNull
    public final TextView tvSunRise;

    @NonNull
    public final TextView tvSunSet;

    /**
     * Views arrive by position; ivMoonIcon and toggleTideDateView are both ImageView, and the four
     * TextView parameters share a type, so swapping any of them in the subclass's call compiles
     * but binds the wrong field.
     */
    protected WxSolunarUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivMoonIcon, LinearLayout rootView, LineChart solunarChart, CalendarView solunarDatePicker,
        ImageView toggleTideDateView, TextView tvMoonTitle, TextView tvSolunarDate, TextView tvSunRise,
        TextView tvSunSet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMoonIcon = ivMoonIcon;
        this.rootView = rootView;
        this.solunarChart = solunarChart;
        this.solunarDatePicker = solunarDatePicker;
        this.toggleTideDateView = toggleTideDateView;
        this.tvMoonTitle = tvMoonTitle;
        this.tvSolunarDate = tvSolunarDate;
        this.tvSunRise = tvSunRise;
        this.tvSunSet = tvSunSet;
    }

    @NonNull
    public static WxSolunarUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WxSolunarUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WxSolunarUiBinding>inflateInternal(inflater, R.layout.wx_solunar_ui, root, attachToRoot, component);
    }
    @NonNull
    public static WxSolunarUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WxSolunarUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is created detached, and its root layout parameters are not
        // applied until it is added to a container.
        return ViewDataBinding.<WxSolunarUiBinding>inflateInternal(inflater, R.layout.wx_solunar_ui, null, false, component);
    }
    public static WxSolunarUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WxSolunarUiBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting the base result assumes the view was inflated from wx_solunar_ui, whose binding
        // class extends this one.
        return (WxSolunarUiBinding)bind(component, view, R.layout.wx_solunar_ui);
    }
}
