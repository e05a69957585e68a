/*
 * Exposes four views of the fragment_vessel_2 layout, a text field, an image, a button and a list,
 * as public final fields set once by a protected constructor. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, which builds the concrete subclass. Overloads without a
 * component fetch DataBindingUtil's default component first.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.fragment_vessel_2, with no variables.
 */
public abstract class ChooseVesselFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText edVesselName;

    @NonNull
    public final ImageView ivBoat;

    @NonNull
    public final Button ivStartBoating;

    @NonNull
    public final RecyclerView rvVessels;

    /**
     * The four views follow the base arguments by position, so the subclass must pass them in the
     * order edVesselName, ivBoat, ivStartBoating, rvVessels.
     */
    protected ChooseVesselFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edVesselName,
        ImageView ivBoat,
        Button ivStartBoating,
        RecyclerView rvVessels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edVesselName = edVesselName;
        this.ivBoat = ivBoat;
        this.ivStartBoating = ivStartBoating;
        this.rvVessels = rvVessels;
    }

    @NonNull
    public static ChooseVesselFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseVesselFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the views are added under root and the
        // binding wraps them rather than root.
        return ViewDataBinding.<ChooseVesselFragmentBinding>inflateInternal(inflater, R.layout.fragment_vessel_2, root, attachToRoot, component);
    }
    @NonNull
    public static ChooseVesselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChooseVesselFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the layout root's layout_ attributes unresolved until the caller
        // attaches the returned view.
        return ViewDataBinding.<ChooseVesselFragmentBinding>inflateInternal(inflater, R.layout.fragment_vessel_2, null, false, component);
    }
    public static ChooseVesselFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChooseVesselFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_vessel_2, the layout id used throughout this class, for
        // the cast to hold.
        return (ChooseVesselFragmentBinding)bind(component, view, R.layout.fragment_vessel_2);
    }
}
