/*
 * Exposes the views of activity_profile_vessel as final, typed fields and gives static inflate and
 * bind entry points that return this type. The inflate overloads create the layout from
 * R.layout.activity_profile_vessel, either into a given parent or detached, and the bind overloads
 * wrap a view already inflated from that layout. Overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so all four paths end
 * in inflateInternal or the base bind. Only the constructor fills the fields, and a subclass calls
 * it with views it has already located.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_profile_vessel, with no variables.
 */
public abstract class UpdateVesselActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText edDrag;

    @NonNull
    public final EditText edEngineMake;

    @NonNull
    public final EditText edEngineNumber;

    @NonNull
    public final EditText edHeight;

    @NonNull
    public final EditText edLength;

    @NonNull
    public final EditText edMake;

    @NonNull
    public final EditText edModel;

    @NonNull
    public final EditText edRegisterNo;

    @NonNull
    public final EditText edSize;

    @NonNull
    public final EditText edVesselName;

    @NonNull
    public final EditText edWidth;

    @NonNull
    public final EditText edYear;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final RadioButton rbInboard;

    @NonNull
    public final RadioButton rbIo;

    @NonNull
    public final RadioButton rbOutboard;

    @NonNull
    public final RadioGroup rgEngineType;

    @NonNull
    public final RecyclerView rvVessels;

    @NonNull
    public final Button update;

    @NonNull
    public final TextView vesselName;

    @NonNull
    public final Button whyAsk;

    /**
     * Twenty-one views arrive by position, and twelve of them are EditText, so swapping two
     * EditText arguments in the subclass's call would still compile and put each field on the
     * other view.
     */
    protected UpdateVesselActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edDrag,
        EditText edEngineMake,
        EditText edEngineNumber,
        EditText edHeight,
        EditText edLength,
        EditText edMake,
        EditText edModel,
        EditText edRegisterNo,
        EditText edSize,
        EditText edVesselName,
        EditText edWidth,
        EditText edYear,
        ImageView ibBack,
        RadioButton rbInboard,
        RadioButton rbIo,
        RadioButton rbOutboard,
        RadioGroup rgEngineType,
        RecyclerView rvVessels,
        Button update,
        TextView vesselName,
        Button whyAsk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDrag = edDrag;
        this.edEngineMake = edEngineMake;
        this.edEngineNumber = edEngineNumber;
        this.edHeight = edHeight;
        this.edLength = edLength;
        this.edMake = edMake;
        this.edModel = edModel;
        this.edRegisterNo = edRegisterNo;
        this.edSize = edSize;
        this.edVesselName = edVesselName;
        this.edWidth = edWidth;
        this.edYear = edYear;
        this.ibBack = ibBack;
        this.rbInboard = rbInboard;
        this.rbIo = rbIo;
        this.rbOutboard = rbOutboard;
        this.rgEngineType = rgEngineType;
        this.rvVessels = rvVessels;
        this.update = update;
        this.vesselName = vesselName;
        this.whyAsk = whyAsk;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters for the new view.
     */
    @NonNull
    public static UpdateVesselActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdateVesselActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdateVesselActivityBinding>inflateInternal(inflater, R.layout.activity_profile_vessel, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not applied until the caller
     * adds the view to a container.
     */
    @NonNull
    public static UpdateVesselActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdateVesselActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpdateVesselActivityBinding>inflateInternal(inflater, R.layout.activity_profile_vessel, null, false, component);
    }
    /**
     * Wraps a view inflated from activity_profile_vessel; the cast in the overload below assumes
     * the base bind returns a binding for that layout.
     */
    public static UpdateVesselActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdateVesselActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpdateVesselActivityBinding)bind(component, view, R.layout.activity_profile_vessel);
    }
}
