/*
 * Gives typed access to the three views of the activity_search layout, and offers static ways to
 * get that access by inflating the layout or by wrapping a view that is already inflated. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. Only those twins call the
 * library: inflateInternal for a new layout and ViewDataBinding.bind for an existing view. The
 * subclass that the library returns fills the final view fields through the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for activity_search: a search field and its results.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText edSearchValue;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ListView lvSearchResults;

    /**
     * Only a subclass calls this, and the three views are stored exactly as given, so the subclass
     * decides which found view ends up in which field.
     */
    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edSearchValue,
        ImageView ivClose,
        ListView lvSearchResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edSearchValue = edSearchValue;
        this.ivClose = ivClose;
        this.lvSearchResults = lvSearchResults;
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand that lets callers avoid the deprecated component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view stays
        // detached from it.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is fixed at null and attachToRoot at false, so the returned root has no
        // parent and no layout parameters from one.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fits only when view is the root of an inflated activity_search layout, because
        // ViewDataBinding.bind looks the binding up by that layout id.
        return (SearchActivityBinding)bind(component, view, R.layout.activity_search);
    }
}
