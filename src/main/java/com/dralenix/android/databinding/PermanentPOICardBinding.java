/*
 * Holds final references to the thirteen views of permanent_poi_card: seven ImageViews, three
 * Buttons, a FrameLayout, a TextView and a RecyclerView. The static inflate and bind methods give
 * the permanent_poi_card id to the data binding runtime. The runtime builds the concrete subclass
 * and passes every view to the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Binding for permanent_poi_card, a typed holder of its views; it has no variables.
 */
public abstract class PermanentPOICardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;

    @NonNull
    public final Button btnDirection;

    /**
     * Typed as ImageView, not Button, so only ImageView members apply to it.
     */
    @NonNull
    public final ImageView btnFavorite;

    @NonNull
    public final Button btnLearnMore;

    /**
     * Typed as FrameLayout, not Button.
     */
    @NonNull
    public final FrameLayout btnLearnMoreColor;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final TextView eventDate;

    @NonNull
    public final ImageView ivFB;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivInsta;

    @NonNull
    public final ImageView ivTwitter;

    @NonNull
    public final ImageView ivYoutube;

    /**
     * This binding sets no adapter or layout manager on the RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Parameters are in alphabetical field order. Seven of them share the ImageView type, so a
     * subclass that swaps any two still compiles but assigns the wrong view.
     */
    protected PermanentPOICardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView background, Button btnDirection, ImageView btnFavorite, Button btnLearnMore,
        FrameLayout btnLearnMoreColor, Button btnShare, TextView eventDate, ImageView ivFB,
        ImageView ivImage, ImageView ivInsta, ImageView ivTwitter, ImageView ivYoutube,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.btnDirection = btnDirection;
        this.btnFavorite = btnFavorite;
        this.btnLearnMore = btnLearnMore;
        this.btnLearnMoreColor = btnLearnMoreColor;
        this.btnShare = btnShare;
        this.eventDate = eventDate;
        this.ivFB = ivFB;
        this.ivImage = ivImage;
        this.ivInsta = ivInsta;
        this.ivTwitter = ivTwitter;
        this.ivYoutube = ivYoutube;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PermanentPOICardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PermanentPOICardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates permanent_poi_card, attaching it to root only when attachToRoot is true.
        return ViewDataBinding.<PermanentPOICardBinding>inflateInternal(inflater, R.layout.permanent_poi_card, root, attachToRoot, component);
    }
    @NonNull
    public static PermanentPOICardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PermanentPOICardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attaching, so the caller adds the root view itself.
        return ViewDataBinding.<PermanentPOICardBinding>inflateInternal(inflater, R.layout.permanent_poi_card, null, false, component);
    }
    public static PermanentPOICardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PermanentPOICardBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view from permanent_poi_card and casts it to this type.
        return (PermanentPOICardBinding)bind(component, view, R.layout.permanent_poi_card);
    }
}
