/*
 * Holds typed references to the routing menu's back button, search bar and its progress bar, and
 * the places/people radio selector. It also holds a loading bar and three result views: a ListView
 * and two RecyclerViews. Factories inflate R.layout.activity_routing_menu or bind to a view
 * already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to ViewDataBinding.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * Base type for activity_routing_menu: the search screen of places and people.
 */
public abstract class ActivityRoutingMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ListView lvSearchResults;

    @NonNull
    public final RadioButton rbPeople;

    @NonNull
    public final RadioButton rbPlaces;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgSelector;

    @NonNull
    public final RecyclerView rvPeople;

    /**
     * This is the AppCompat SearchView, not android.widget.SearchView, so its listener types come
     * from androidx.appcompat.
     */
    @NonNull
    public final SearchView searchBar;

    @NonNull
    public final ProgressBar searchProgressBar;

    /**
     * Parameters arrive in alphabetical order of the field names. The subclass maps each from its
     * own slot and passes 0 observable slots.
     */
    protected ActivityRoutingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ibBack,
        ProgressBar loadingBar,
        ListView lvSearchResults,
        RadioButton rbPeople,
        RadioButton rbPlaces,
        RecyclerView recyclerView,
        RadioGroup rgSelector,
        RecyclerView rvPeople,
        SearchView searchBar,
        ProgressBar searchProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.loadingBar = loadingBar;
        this.lvSearchResults = lvSearchResults;
        this.rbPeople = rbPeople;
        this.rbPlaces = rbPlaces;
        this.recyclerView = recyclerView;
        this.rgSelector = rgSelector;
        this.rvPeople = rvPeople;
        this.searchBar = searchBar;
        this.searchProgressBar = searchProgressBar;
    }

    @NonNull
    public static ActivityRoutingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil.setDefaultComponent,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoutingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; either way root
        // supplies the layout params.
        return ViewDataBinding.<ActivityRoutingMenuBinding>inflateInternal(inflater, R.layout.activity_routing_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRoutingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRoutingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must place getRoot() in a hierarchy
        // itself.
        return ViewDataBinding.<ActivityRoutingMenuBinding>inflateInternal(inflater, R.layout.activity_routing_menu, null, false, component);
    }
    public static ActivityRoutingMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoutingMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already-inflated activity_routing_menu view instead of inflating a new one.
        return (ActivityRoutingMenuBinding)bind(component, view, R.layout.activity_routing_menu);
    }
}
