/*
 * Typed holder for the views of the sign-in screen, built from R.layout.activity_sign_in through
 * static factories. The overloads without a component fill in DataBindingUtil's default and
 * delegate. The inflate pair ends in inflateInternal and the bind pair in ViewDataBinding's bind,
 * both with the same layout id. The ten view fields are final and set once by the constructor, in
 * a fixed parameter order that the implementation must follow. Unlike the dialog bindings,
 * mainLayout is itself the root ScrollView, so callers reach the root both through it and through
 * getRoot.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_sign_in, with no variables.
 */
public abstract class SignInActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText edEmailAddress;

    @NonNull
    public final EditText edPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llPP;

    @NonNull
    public final LinearLayout llToU;

    /**
     * Receives slot 0 of the mapped array, which is the layout root.
     */
    @NonNull
    public final ScrollView mainLayout;

    @NonNull
    public final RelativeLayout rlStartBoating;

    @NonNull
    public final TextView tvForgotPass;

    @NonNull
    public final TextView tvResendEmail;

    @NonNull
    public final TextView tvVersion;

    /**
     * Parameters are in alphabetical order of the field names. llPP and llToU share a type, as do
     * the three TextViews, so the compiler would not catch a swap and views would land under the
     * wrong fields.
     */
    protected SignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edEmailAddress,
        EditText edPassword,
        ImageView ivBack,
        LinearLayout llPP,
        LinearLayout llToU,
        ScrollView mainLayout,
        RelativeLayout rlStartBoating,
        TextView tvForgotPass,
        TextView tvResendEmail,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edEmailAddress = edEmailAddress;
        this.edPassword = edPassword;
        this.ivBack = ivBack;
        this.llPP = llPP;
        this.llToU = llToU;
        this.mainLayout = mainLayout;
        this.rlStartBoating = rlStartBoating;
        this.tvForgotPass = tvForgotPass;
        this.tvResendEmail = tvResendEmail;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignInActivityBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is not attached and gets no parent layout parameters.
        return ViewDataBinding.<SignInActivityBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }
    public static SignInActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_sign_in.
        return (SignInActivityBinding)bind(component, view, R.layout.activity_sign_in);
    }
}
