/*
 * Gives typed, final references to eleven views of activity_settings, nine TextViews and two
 * ImageViews, along with static factories that inflate the layout or attach to a root already
 * inflated from it. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload passes R.layout.activity_settings to inflateInternal or ViewDataBinding.bind. The
 * concrete class the library creates finds the views and fills the fields through the protected
 * constructor, and because no variables or handlers are declared here, callers attach listeners
 * through the fields.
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
 * Typed view holder for R.layout.activity_settings, with no variables.
 */
public abstract class SettingsActivityBinding extends ViewDataBinding {

    @NonNull
    public final TextView contactUs;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final ImageView ivBoat;

    @NonNull
    public final TextView legend;

    @NonNull
    public final TextView preferences;

    @NonNull
    public final TextView preferencesNotification;

    @NonNull
    public final TextView profile;

    @NonNull
    public final TextView reviewApp;

    @NonNull
    public final TextView shareApp;

    @NonNull
    public final TextView vessel;

    @NonNull
    public final TextView vesselName;

    /**
     * The eleven views arrive in alphabetical order of field name, with ImageView and TextView
     * parameters mixed together. A subclass must pass each view into its matching position,
     * because the compiler would accept two TextViews given in the wrong order.
     */
    protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contactUs,
        ImageView ibBack,
        ImageView ivBoat,
        TextView legend,
        TextView preferences,
        TextView preferencesNotification,
        TextView profile,
        TextView reviewApp,
        TextView shareApp,
        TextView vessel,
        TextView vesselName) {
        // This runs before the fields are assigned, so the base constructor cannot see these
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUs = contactUs;
        this.ibBack = ibBack;
        this.ivBoat = ivBoat;
        this.legend = legend;
        this.preferences = preferences;
        this.preferencesNotification = preferencesNotification;
        this.profile = profile;
        this.reviewApp = reviewApp;
        this.shareApp = shareApp;
        this.vessel = vessel;
        this.vesselName = vesselName;
    }

    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root right away. With false, root
        // only supplies layout parameters.
        return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }
    @NonNull
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent suits Activity.setContentView(binding.getRoot()), which attaches the view
        // itself.
        return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }
    public static SettingsActivityBinding bind(@NonNull View view) {
        // This uses the default component and avoids the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds or builds the binding for the activity_settings root, and this method
        // only narrows the result to SettingsActivityBinding.
        return (SettingsActivityBinding)bind(component, view, R.layout.activity_settings);
    }
}
