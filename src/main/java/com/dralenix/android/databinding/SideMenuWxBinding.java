/*
 * Declares the view fields of the side_menu_wx section and the static factories that inflate that
 * layout or bind a view already inflated from it. The protected constructor fills the fields once,
 * in parameter order, from arguments a subclass supplies. The factory overloads without a
 * component take the default one from DataBindingUtil and delegate to deprecated overloads. Those
 * overloads pass the side_menu_wx layout id to ViewDataBinding, which returns the binding class
 * registered for it.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Represents Weather data on side menu
 */
public abstract class SideMenuWxBinding extends ViewDataBinding {

    /**
     * Final fields, so after construction each always refers to the same view.
     */
    @NonNull
    public final android.widget.ImageView btnSearchStations;

    @NonNull
    public final android.widget.ImageView craftAdvisory;

    @NonNull
    public final android.widget.TextView tvLocationName;

    @NonNull
    public final android.widget.TextView tvSeaTemp;

    @NonNull
    public final android.widget.TextView tvSwell;

    @NonNull
    public final android.widget.TextView tvTemperature;

    @NonNull
    public final android.widget.TextView tvTemperatureMinMax;

    @NonNull
    public final android.widget.TextView tvWindSpeed;

    @NonNull
    public final android.widget.ImageView windDirection;

    /**
     * SideMenuWxBindingImpl passes 0 for _localFieldCount and one view for each parameter. The
     * nine views must arrive in this parameter order.
     */
    protected SideMenuWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView btnSearchStations, android.widget.ImageView craftAdvisory,
        android.widget.TextView tvLocationName, android.widget.TextView tvSeaTemp,
        android.widget.TextView tvSwell, android.widget.TextView tvTemperature,
        android.widget.TextView tvTemperatureMinMax, android.widget.TextView tvWindSpeed,
        android.widget.ImageView windDirection) {
        // The parent records the root and component; the rest only copies references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearchStations = btnSearchStations;
        this.craftAdvisory = craftAdvisory;
        this.tvLocationName = tvLocationName;
        this.tvSeaTemp = tvSeaTemp;
        this.tvSwell = tvSwell;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureMinMax = tvTemperatureMinMax;
        this.tvWindSpeed = tvWindSpeed;
        this.windDirection = windDirection;
    }

    @NonNull
    public static SideMenuWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still supplies the layout parameters but the view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static SideMenuWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // inflateInternal inflates side_menu_wx and returns its binding, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, com.dralenix.android.R.layout.side_menu_wx, root, attachToRoot, component);
    }

    @NonNull
    public static SideMenuWxBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static SideMenuWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SideMenuWxBinding>inflateInternal(inflater, com.dralenix.android.R.layout.side_menu_wx, null, false, component);
    }

    /**
     * Use this for a view already inflated from side_menu_wx, such as the include inside the side
     * menu.
     */
    public static SideMenuWxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static SideMenuWxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from side_menu_wx, whose id selects the
        // binding class.
        return (SideMenuWxBinding)bind(component, view, com.dralenix.android.R.layout.side_menu_wx);
    }
}
