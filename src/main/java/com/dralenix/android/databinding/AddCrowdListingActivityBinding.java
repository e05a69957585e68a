/*
 * Declares typed, final references to the views of layout activity_add_map_pin and the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind with the same id, so the data binding library picks the instance to return, not this class.
 * The constructor passes its first three arguments up and stores the six views. It takes them in
 * name order, not in the order they appear in the layout.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Binding for activity_add_map_pin, a typed holder of its views; it has no variables.
 */
public abstract class AddCrowdListingActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView poiRecyclerView;

    @NonNull
    public final RadioButton rbPermanent;

    @NonNull
    public final RadioButton rbTemporary;

    @NonNull
    public final RadioButton rbTidal;

    @NonNull
    public final RadioGroup rgTimeLimit;

    /**
     * Subclasses pass in views that have already been found in the inflated tree. The fields are
     * final, so the references stay fixed for the life of the binding.
     */
    protected AddCrowdListingActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, RecyclerView poiRecyclerView, RadioButton rbPermanent,
        RadioButton rbTemporary, RadioButton rbTidal, RadioGroup rgTimeLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.poiRecyclerView = poiRecyclerView;
        this.rbPermanent = rbPermanent;
        this.rbTemporary = rbTemporary;
        this.rbTidal = rbTidal;
        this.rgTimeLimit = rgTimeLimit;
    }

    @NonNull
    public static AddCrowdListingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddCrowdListingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // tree is also added to root.
        return ViewDataBinding.<AddCrowdListingActivityBinding>inflateInternal(inflater, R.layout.activity_add_map_pin, root, attachToRoot, component);
    }
    @NonNull
    public static AddCrowdListingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddCrowdListingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned root has no parent layout parameters
        // until a caller adds it somewhere.
        return ViewDataBinding.<AddCrowdListingActivityBinding>inflateInternal(inflater, R.layout.activity_add_map_pin, null, false, component);
    }
    public static AddCrowdListingActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddCrowdListingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks the view up with this layout id, and the result is cast down to this
        // type.
        return (AddCrowdListingActivityBinding)bind(component, view, R.layout.activity_add_map_pin);
    }
}
