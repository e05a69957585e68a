/*
 * Declares the typed handle for channel_marker_info_card, exposing its image, name text and
 * structure text as public fields. Its static inflate and bind overloads all pass
 * R.layout.channel_marker_info_card to ViewDataBinding helpers; those without a component argument
 * delegate with DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the three
 * views and supplies them through the protected constructor.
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
 * Base type for channel_marker_info_card: a channel marker's image, name and structure.
 */
public abstract class ChannelMarkerInfoCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    /**
     * Filled from the view whose layout id is poi_name.
     */
    @NonNull
    public final TextView poiName;

    @NonNull
    public final TextView tvStructure;

    /**
     * Receives views already resolved by the subclass, in the order ivImage, poiName, tvStructure.
     */
    protected ChannelMarkerInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage,
        TextView poiName,
        TextView tvStructure) {
        // Passes root and field count up before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.poiName = poiName;
        this.tvStructure = tvStructure;
    }

    @NonNull
    public static ChannelMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the card into root, attaching only if attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.<ChannelMarkerInfoCardBinding>inflateInternal(inflater, R.layout.channel_marker_info_card, root, attachToRoot, component);
    }
    @NonNull
    public static ChannelMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChannelMarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the root is returned free and without parent-derived
        // LayoutParams.
        return ViewDataBinding.<ChannelMarkerInfoCardBinding>inflateInternal(inflater, R.layout.channel_marker_info_card, null, false, component);
    }
    /**
     * Binds to a view already inflated from channel_marker_info_card.
     */
    public static ChannelMarkerInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChannelMarkerInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding resolves for this layout.
        return (ChannelMarkerInfoCardBinding)bind(component, view, R.layout.channel_marker_info_card);
    }
}
