/*
 * Declares the six views of wx_tide_ui as final fields, among them a LineChart and a CalendarView,
 * plus static inflate and bind methods that return this type. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass R.layout.wx_tide_ui to the base class. A subclass calls the constructor once with views it
 * has found, and the fields do not change after that.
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
 * Base type for the wx_tide_ui layout, the tide section that activity_wx includes as tideView.
 * rootView is the layout's root, which the weather screen scrolls to.
 */
public abstract class WxTideUiBinding extends ViewDataBinding {

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CalendarView tideDatePicker;

    @NonNull
    public final TextView tideTitle;

    @NonNull
    public final ImageView toggleTideDateView;

    @NonNull
    public final TextView tvTideDate;

    /**
     * Views arrive by position; tideTitle and tvTideDate are both TextView, so swapping them in
     * the subclass's call compiles but binds each field to the other view.
     */
    protected WxTideUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LineChart lineChart, LinearLayout rootView, CalendarView tideDatePicker, TextView tideTitle,
        ImageView toggleTideDateView, TextView tvTideDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.rootView = rootView;
        this.tideDatePicker = tideDatePicker;
        this.tideTitle = tideTitle;
        this.toggleTideDateView = toggleTideDateView;
        this.tvTideDate = tvTideDate;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters for the new view.
     */
    @NonNull
    public static WxTideUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WxTideUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WxTideUiBinding>inflateInternal(inflater, R.layout.wx_tide_ui, root, attachToRoot, component);
    }
    @NonNull
    public static WxTideUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WxTideUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WxTideUiBinding>inflateInternal(inflater, R.layout.wx_tide_ui, null, false, component);
    }
    public static WxTideUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WxTideUiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from wx_tide_ui, the layout whose binding class
        // extends this one.
        return (WxTideUiBinding)bind(component, view, R.layout.wx_tide_ui);
    }
}
