/*
 * Gives typed access to the views of the activity_add_poi_detail layout: two images, a form
 * container and a send button. Callers get an instance from an inflate overload, which inflates
 * that layout and builds a binding for it, or from bind, which attaches to a view already inflated
 * from it. In both cases the library constructs the concrete subclass, which finds the four views
 * and passes them into the protected constructor. The view fields are final and set only there, so
 * each keeps the same view for the life of the binding.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for activity_add_poi_detail, a typed holder of its views; it has no variables.
 */
public abstract class AddPOIDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSnorkelSpots;

    /**
     * The view arguments arrive already located in the inflated tree, so this constructor only
     * stores them; _localFieldCount is the number of observed fields a subclass tracks, and the
     * subclass in this package passes zero.
     */
    protected AddPOIDetailActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSend, LinearLayout formLayout, ImageView ivClose,
        ImageView ivSnorkelSpots) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.formLayout = formLayout;
        this.ivClose = ivClose;
        this.ivSnorkelSpots = ivSnorkelSpots;
    }

    @NonNull
    public static AddPOIDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the library's default binding component, so
        // callers that never set a component get the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPOIDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddPOIDetailActivityBinding>inflateInternal(inflater, R.layout.activity_add_poi_detail, root, attachToRoot, component);
    }
    @NonNull
    public static AddPOIDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddPOIDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddPOIDetailActivityBinding>inflateInternal(inflater, R.layout.activity_add_poi_detail, null, false, component);
    }
    public static AddPOIDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddPOIDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and narrows the result to this
        // type.
        return (AddPOIDetailActivityBinding)bind(component, view, R.layout.activity_add_poi_detail);
    }
}
