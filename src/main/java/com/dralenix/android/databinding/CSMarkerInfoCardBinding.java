/*
 * Declares the typed handle for cs_marker_info_card: nine public view fields covering the image,
 * name, like icon, notification text, the diveFlagView container, heading, subheading and the
 * direction and remove buttons. Static inflate and bind overloads pass
 * R.layout.cs_marker_info_card to ViewDataBinding helpers, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the nine
 * views and passes them to the protected constructor in parameter order.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for cs_marker_info_card, a typed holder of its views; it has no variables.
 */
public abstract class CSMarkerInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDirection;

    /**
     * btnLike is an ImageView rather than a Button, so it gets only the View and ImageView API.
     */
    @NonNull
    public final ImageView btnLike;

    @NonNull
    public final Button btnRemove;

    /**
     * A LinearLayout field, so callers can add or remove children in it.
     */
    @NonNull
    public final LinearLayout diveFlagView;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView notification;

    /**
     * The layout id behind this field is poi_name.
     */
    @NonNull
    public final TextView poiName;

    @NonNull
    public final TextView subHeading;

    /**
     * Parameters are in alphabetical order, not layout order; the subclass remaps its array slots
     * to match.
     */
    protected CSMarkerInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDirection, ImageView btnLike, Button btnRemove, LinearLayout diveFlagView,
        TextView heading, ImageView ivImage, TextView notification, TextView poiName,
        TextView subHeading) {
        // Passes the component, root and field count to ViewDataBinding before storing the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDirection = btnDirection;
        this.btnLike = btnLike;
        this.btnRemove = btnRemove;
        this.diveFlagView = diveFlagView;
        this.heading = heading;
        this.ivImage = ivImage;
        this.notification = notification;
        this.poiName = poiName;
        this.subHeading = subHeading;
    }

    @NonNull
    public static CSMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CSMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the card under root, attaching only when attachToRoot is true,
        // and returns the binding for the new views.
        return ViewDataBinding.<CSMarkerInfoCardBinding>inflateInternal(inflater, R.layout.cs_marker_info_card, root, attachToRoot, component);
    }
    @NonNull
    public static CSMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CSMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and left unattached, so its size attributes get no
        // parent LayoutParams.
        return ViewDataBinding.<CSMarkerInfoCardBinding>inflateInternal(inflater, R.layout.cs_marker_info_card, null, false, component);
    }
    /**
     * Wraps a view already inflated from cs_marker_info_card.
     */
    public static CSMarkerInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CSMarkerInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding resolves for this layout id.
        return (CSMarkerInfoCardBinding)bind(component, view, R.layout.cs_marker_info_card);
    }
}
