/*
 * Exposes the btnOk Button, the cbAgree CheckBox and the tvTermsOfUser TextView of
 * nav_alert_dialog as final fields, set once from a subclass constructor. The inflate overloads go
 * through inflateInternal with that layout id, and bind casts the binding found for an existing
 * view, using the default component unless one is passed.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.nav_alert_dialog, with no variables.
 */
public abstract class NavAlertDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnOk;

    /**
     * Callers read its checked state directly; this binding ties no variable to it.
     */
    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final TextView tvTermsOfUser;

    protected NavAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnOk,
        CheckBox cbAgree,
        TextView tvTermsOfUser) {
        // The three fields are assigned after the base constructor returns, so they are null
        // during that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.cbAgree = cbAgree;
        this.tvTermsOfUser = tvTermsOfUser;
    }

    @NonNull
    public static NavAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the inflated tree stays
        // detached.
        return ViewDataBinding.<NavAlertDialogBinding>inflateInternal(inflater, R.layout.nav_alert_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static NavAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavAlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout params.
        return ViewDataBinding.<NavAlertDialogBinding>inflateInternal(inflater, R.layout.nav_alert_dialog, null, false, component);
    }
    public static NavAlertDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a nav_alert_dialog tree.
        return (NavAlertDialogBinding)bind(component, view, R.layout.nav_alert_dialog);
    }
}
