/*
 * Declares the public view fields of the points-and-places side-menu section and the static
 * factories that create the binding from an inflater or from a view already inflated. The
 * constructor only stores the views it is given, so a concrete subclass must locate them and pass
 * them in. The factories go through ViewDataBinding, which returns the binding class registered
 * for the side_menu_poi layout. Each shorter overload fills in the default binding component from
 * DataBindingUtil and delegates to a deprecated overload that takes the component as Object.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Represents Points & POIs section on side menu
 */
public abstract class SideMenuPoiBinding extends ViewDataBinding {

    /**
     * Every field is final and is assigned once in the constructor, so each one refers to the same
     * view for the life of the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat favoritesStatus;

    @NonNull
    public final android.widget.TextView fvDropdown;

    @NonNull
    public final android.widget.ImageView fvDropdown2;

    @NonNull
    public final android.widget.ImageView iconFavorite;

    @NonNull
    public final android.widget.ImageView iconSaveSpot;

    @NonNull
    public final android.widget.LinearLayout ivFavorites;

    @NonNull
    public final android.widget.LinearLayout ivSavedPlaces;

    @NonNull
    public final android.view.View lineFavorites;

    @NonNull
    public final android.view.View lineSavedSpots;

    @NonNull
    public final android.widget.LinearLayout poiItemList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView poiRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat savedPlacesStatus;

    @NonNull
    public final android.widget.TextView spDropdown;

    @NonNull
    public final android.widget.ImageView spDropdown2;

    /**
     * _localFieldCount tells the parent how many observable fields a subclass tracks.
     * SideMenuPoiBindingImpl passes 0 because it observes nothing.
     */
    protected SideMenuPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.SwitchCompat favoritesStatus, android.widget.TextView fvDropdown,
        android.widget.ImageView fvDropdown2, android.widget.ImageView iconFavorite,
        android.widget.ImageView iconSaveSpot, android.widget.LinearLayout ivFavorites,
        android.widget.LinearLayout ivSavedPlaces, android.view.View lineFavorites,
        android.view.View lineSavedSpots, android.widget.LinearLayout poiItemList,
        androidx.recyclerview.widget.RecyclerView poiRecyclerView,
        androidx.appcompat.widget.SwitchCompat savedPlacesStatus, android.widget.TextView spDropdown,
        android.widget.ImageView spDropdown2) {
        // Must come first. The assignments below only copy the given references, in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.favoritesStatus = favoritesStatus;
        this.fvDropdown = fvDropdown;
        this.fvDropdown2 = fvDropdown2;
        this.iconFavorite = iconFavorite;
        this.iconSaveSpot = iconSaveSpot;
        this.ivFavorites = ivFavorites;
        this.ivSavedPlaces = ivSavedPlaces;
        this.lineFavorites = lineFavorites;
        this.lineSavedSpots = lineSavedSpots;
        this.poiItemList = poiItemList;
        this.poiRecyclerView = poiRecyclerView;
        this.savedPlacesStatus = savedPlacesStatus;
        this.spDropdown = spDropdown;
        this.spDropdown2 = spDropdown2;
    }

    /**
     * root supplies the layout parameters, and when attachToRoot is true the new view is also
     * added to root.
     */
    @NonNull
    public static SideMenuPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static SideMenuPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // inflateInternal inflates side_menu_poi and returns the binding built for it, typed as
        // this class.
        return ViewDataBinding.inflateInternal(inflater, com.dralenix.android.R.layout.side_menu_poi, root, attachToRoot, component);
    }

    @NonNull
    public static SideMenuPoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters until something adds
        // it to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static SideMenuPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SideMenuPoiBinding>inflateInternal(inflater, com.dralenix.android.R.layout.side_menu_poi, null, false, component);
    }

    /**
     * Binds a view that was already inflated from side_menu_poi, such as one nested inside another
     * layout.
     */
    public static SideMenuPoiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static SideMenuPoiBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding class. The cast relies on the view having
        // been inflated from side_menu_poi.
        return (SideMenuPoiBinding)bind(component, view, com.dralenix.android.R.layout.side_menu_poi);
    }
}
