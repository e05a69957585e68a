/*
 * Holds the three views of the dialog_why_ask layout: the RelativeLayout root, a close icon and a
 * text view. A concrete subclass passes them to the protected constructor. Callers obtain
 * instances only through the static inflate and bind factories, all keyed to
 * R.layout.dialog_why_ask.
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

public abstract class WhyAskDialogBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityPois;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView textView2;

    /**
     * The root comes first because the Impl passes slot 0 as activityPois, followed by slots 1 and
     * 2.
     */
    protected WhyAskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activityPois, ImageView ivClose, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPois = activityPois;
        this.ivClose = ivClose;
        this.textView2 = textView2;
    }

    @NonNull
    public static WhyAskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhyAskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated dialog view is added to root as well.
        return ViewDataBinding.<WhyAskDialogBinding>inflateInternal(inflater, R.layout.dialog_why_ask, root, attachToRoot, component);
    }
    @NonNull
    public static WhyAskDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WhyAskDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and does not attach, so no parent layout parameters apply.
        return ViewDataBinding.<WhyAskDialogBinding>inflateInternal(inflater, R.layout.dialog_why_ask, null, false, component);
    }
    public static WhyAskDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WhyAskDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from dialog_why_ask, since the layout id selects which binding
        // to build.
        return (WhyAskDialogBinding)bind(component, view, R.layout.dialog_why_ask);
    }
}
