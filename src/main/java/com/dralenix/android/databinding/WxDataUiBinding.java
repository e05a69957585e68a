/*
 * Holds the fourteen views of the wx_data_ui layout, which the weather screen includes at slot 2
 * and exposes as its wxData field. A concrete subclass passes these views to the protected
 * constructor. The parent binding forwards invalidateAll, setLifecycleOwner and its rebinds to
 * this binding. Instances come from the static inflate methods, which use
 * ViewDataBinding.inflateInternal with R.layout.wx_data_ui, or from bind on an existing view.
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

import com.dralenix.android.R;

public abstract class WxDataUiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView craftAdvisory;

    @NonNull
    public final ImageView ivWxIcon;

    @NonNull
    public final TextView tvDew;

    @NonNull
    public final TextView tvHighTide;

    @NonNull
    public final TextView tvHumidity;

    @NonNull
    public final TextView tvLowTide;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvSeaTemp;

    @NonNull
    public final TextView tvSunRise;

    @NonNull
    public final TextView tvSunSet;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureMinMax;

    @NonNull
    public final TextView tvWindSpeed;

    @NonNull
    public final ImageView windDirection;

    /**
     * Parameters follow field-name order, so a concrete subclass must pass its views in exactly
     * this sequence.
     */
    protected WxDataUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView craftAdvisory, ImageView ivWxIcon, TextView tvDew, TextView tvHighTide, TextView tvHumidity,
        TextView tvLowTide, TextView tvPressure, TextView tvSeaTemp, TextView tvSunRise, TextView tvSunSet,
        TextView tvTemperature, TextView tvTemperatureMinMax, TextView tvWindSpeed, ImageView windDirection) {
        // _localFieldCount sets how many observable fields the base tracks for this included
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.craftAdvisory = craftAdvisory;
        this.ivWxIcon = ivWxIcon;
        this.tvDew = tvDew;
        this.tvHighTide = tvHighTide;
        this.tvHumidity = tvHumidity;
        this.tvLowTide = tvLowTide;
        this.tvPressure = tvPressure;
        this.tvSeaTemp = tvSeaTemp;
        this.tvSunRise = tvSunRise;
        this.tvSunSet = tvSunSet;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureMinMax = tvTemperatureMinMax;
        this.tvWindSpeed = tvWindSpeed;
        this.windDirection = windDirection;
    }

    @NonNull
    public static WxDataUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WxDataUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.wx_data_ui; with attachToRoot true, the view is also added to root.
        return ViewDataBinding.<WxDataUiBinding>inflateInternal(inflater, R.layout.wx_data_ui, root, attachToRoot, component);
    }
    @NonNull
    public static WxDataUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WxDataUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so no parent layout parameters apply.
        return ViewDataBinding.<WxDataUiBinding>inflateInternal(inflater, R.layout.wx_data_ui, null, false, component);
    }
    public static WxDataUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WxDataUiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base result, and the layout id selects which binding to build for
        // the view.
        return (WxDataUiBinding)bind(component, view, R.layout.wx_data_ui);
    }
}
