/*
 * Declares the typed binding for activity_subscription with three final references: a purchase
 * button and two linear layouts. Static inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which inflate
 * R.layout.activity_subscription via ViewDataBinding.inflateInternal. bind does the same for an
 * existing view. The implementing subclass passes the views to the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_subscription, with no variables.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPurchase;

    @NonNull
    public final LinearLayout llMonthly;

    @NonNull
    public final LinearLayout llYearly;

    /**
     * llMonthly and llYearly share a type, so their order here must match what the subclass passes
     * or the two references swap silently.
     */
    protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPurchase,
        LinearLayout llMonthly,
        LinearLayout llYearly) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPurchase = btnPurchase;
        this.llMonthly = llMonthly;
        this.llYearly = llYearly;
    }

    @NonNull
    public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the resulting root has no parent and must be
        // attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }
    public static SubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns whatever binding the library creates for this layout id, cast to this type, so
        // the view must come from activity_subscription.
        return (SubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
