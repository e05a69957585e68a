/*
 * Declares the typed binding for activity_subscription_info, holding four final references: a back
 * image, two relative layouts and an expiry text view. Inflate overloads lacking a component
 * insert DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which pass
 * R.layout.activity_subscription_info to ViewDataBinding.inflateInternal. bind wraps an already
 * inflated view in the same way, and the subclass supplies the views through the protected
 * constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_subscription_info, with no variables.
 */
public abstract class SubscriptionInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlMonthly;

    @NonNull
    public final RelativeLayout rlYearly;

    @NonNull
    public final TextView tvExpiry;

    /**
     * Parameters are in alphabetical order of field name; rlMonthly and rlYearly are the same
     * type, so swapping them compiles and binds the wrong views.
     */
    protected SubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack,
        RelativeLayout rlMonthly,
        RelativeLayout rlYearly,
        TextView tvExpiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlMonthly = rlMonthly;
        this.rlYearly = rlYearly;
        this.tvExpiry = tvExpiry;
    }

    @NonNull
    public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false and root is non-null, LayoutInflater uses root only to build
        // layout parameters and leaves the view detached.
        return ViewDataBinding.<SubscriptionInfoBinding>inflateInternal(inflater, R.layout.activity_subscription_info, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SubscriptionInfoBinding>inflateInternal(inflater, R.layout.activity_subscription_info, null, false, component);
    }
    public static SubscriptionInfoBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from this layout for the cast in the next
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubscriptionInfoBinding)bind(component, view, R.layout.activity_subscription_info);
    }
}
