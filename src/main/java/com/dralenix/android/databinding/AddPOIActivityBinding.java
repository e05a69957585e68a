/*
 * Declares typed, final references to four views of layout activity_add_poi: a send button, two
 * images and a RecyclerView. It also declares the static factories for that layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout id, and the bind overloads end
 * in the base bind with the same id. The library therefore builds the concrete subclass. The
 * constructor forwards its first three arguments and stores the views in name order.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Binding for activity_add_poi, a typed holder of its views; it has no variables.
 */
public abstract class AddPOIActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSavedPlaces;

    @NonNull
    public final RecyclerView poiRecyclerView;

    /**
     * The views come from the subclass once the tree is mapped. They are final, so they stay fixed
     * afterward.
     */
    protected AddPOIActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend, ImageView ivClose, ImageView ivSavedPlaces, RecyclerView poiRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.ivClose = ivClose;
        this.ivSavedPlaces = ivSavedPlaces;
        this.poiRecyclerView = poiRecyclerView;
    }

    @NonNull
    public static AddPOIActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPOIActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the inflated tree.
        return ViewDataBinding.<AddPOIActivityBinding>inflateInternal(inflater, R.layout.activity_add_poi, root, attachToRoot, component);
    }
    @NonNull
    public static AddPOIActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPOIActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root comes back detached, so the caller must add it.
        return ViewDataBinding.<AddPOIActivityBinding>inflateInternal(inflater, R.layout.activity_add_poi, null, false, component);
    }
    public static AddPOIActivityBinding bind(@NonNull View view) {
        // Binds an activity_add_poi tree that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPOIActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base lookup for this layout id to this type.
        return (AddPOIActivityBinding)bind(component, view, R.layout.activity_add_poi);
    }
}
