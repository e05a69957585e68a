/*
 * Declares the typed binding for the trip_detail_dialog layout with seven final view references:
 * one image view and six text views. Static inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that inflate
 * R.layout.trip_detail_dialog through ViewDataBinding.inflateInternal, while bind wraps an
 * existing view. The subclass passes the views to the protected constructor in field-name order.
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

/**
 * Base type for trip_detail_dialog: a trip's name, times and distance.
 */
public abstract class TripDetailDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final TextView tripName;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvOptions;

    @NonNull
    public final TextView tvStopTime;

    @NonNull
    public final TextView tvstartTime;

    /**
     * Six parameters share the TextView type, so a swapped pair compiles and binds the wrong text;
     * note that tvstartTime is lower-case after tv, unlike its neighbours.
     */
    protected TripDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ibBack,
        TextView tripName,
        TextView tvDateTime,
        TextView tvDistance,
        TextView tvOptions,
        TextView tvStopTime,
        TextView tvstartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.tripName = tripName;
        this.tvDateTime = tvDateTime;
        this.tvDistance = tvDistance;
        this.tvOptions = tvOptions;
        this.tvStopTime = tvStopTime;
        this.tvstartTime = tvstartTime;
    }

    @NonNull
    public static TripDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TripDetailDialogBinding>inflateInternal(inflater, R.layout.trip_detail_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static TripDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TripDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TripDetailDialogBinding>inflateInternal(inflater, R.layout.trip_detail_dialog, null, false, component);
    }
    public static TripDetailDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TripDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from trip_detail_dialog, because the layout id, not the view, decides
        // which binding class is created.
        return (TripDetailDialogBinding)bind(component, view, R.layout.trip_detail_dialog);
    }
}
