/*
 * Gives typed, final access to the views of activity_password: three EditTexts, two ImageViews, an
 * update Button and a TextView. The static inflate and bind methods are the only ways in. Each
 * passes the activity_password layout id to the data binding runtime, which builds the concrete
 * subclass and hands its views to the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_password, with no variables.
 */
public abstract class PasswordActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText edConfirmNewPassword;

    @NonNull
    public final EditText edNewPassword;

    @NonNull
    public final EditText edPassword;

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final ImageView ivBoat;

    @NonNull
    public final Button update;

    @NonNull
    public final TextView vesselName;

    /**
     * Parameters are in alphabetical field order. The three EditText arguments share one type, so
     * passing them in another order compiles but swaps which field holds which input.
     */
    protected PasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edConfirmNewPassword,
        EditText edNewPassword,
        EditText edPassword,
        ImageView ibBack,
        ImageView ivBoat,
        Button update,
        TextView vesselName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edConfirmNewPassword = edConfirmNewPassword;
        this.edNewPassword = edNewPassword;
        this.edPassword = edPassword;
        this.ibBack = ibBack;
        this.ivBoat = ivBoat;
        this.update = update;
        this.vesselName = vesselName;
    }

    @NonNull
    public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_password under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<PasswordActivityBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
    }
    @NonNull
    public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the returned root has no parent until
        // the caller adds it.
        return ViewDataBinding.<PasswordActivityBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
    }
    public static PasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view inflated from activity_password and casts it to this
        // type.
        return (PasswordActivityBinding)bind(component, view, R.layout.activity_password);
    }
}
