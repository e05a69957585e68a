/*
 * Declares the typed binding for the activity_start_trial layout and the static ways to obtain
 * one. Each inflate overload without a component fills in DataBindingUtil.getDefaultComponent()
 * and forwards to its deprecated twin, which calls ViewDataBinding.inflateInternal with the layout
 * id. bind follows the same pattern for a view that is already inflated. The concrete subclass
 * supplies the button reference through the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_start_trial, with no variables.
 */
public abstract class StartTrialActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button ivStartTrial;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the implementation
     * passes 0.
     */
    protected StartTrialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button ivStartTrial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStartTrial = ivStartTrial;
    }

    @NonNull
    public static StartTrialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartTrialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StartTrialActivityBinding>inflateInternal(inflater, R.layout.activity_start_trial, root, attachToRoot, component);
    }
    @NonNull
    public static StartTrialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StartTrialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StartTrialActivityBinding>inflateInternal(inflater, R.layout.activity_start_trial, null, false, component);
    }
    public static StartTrialActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StartTrialActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result of ViewDataBinding.bind, where the layout id, not the view,
        // decides which binding class the library creates.
        return (StartTrialActivityBinding)bind(component, view, R.layout.activity_start_trial);
    }
}
