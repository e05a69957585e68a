/*
 * Gives typed access to the nine views of activity_registration: the EditText fields edName,
 * edEmailAddress, edPassword and edRePassword, the ivBack ImageView, the LinearLayout rows llToU
 * and llPP, the RelativeLayout rlStartBoating and the tvLogin TextView. Each inflate and bind
 * method passes the activity_registration layout id to the ViewDataBinding base, which creates the
 * concrete subclass. That subclass's constructor assigns every final field once. Overloads without
 * a component argument fetch DataBindingUtil's default component and forward, so every path ends
 * in inflateInternal or the base bind.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_registration, with no variables.
 */
public abstract class RegistrationActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText edEmailAddress;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edPassword;

    @NonNull
    public final EditText edRePassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llPP;

    @NonNull
    public final LinearLayout llToU;

    @NonNull
    public final RelativeLayout rlStartBoating;

    @NonNull
    public final TextView tvLogin;

    /**
     * Parameters come in alphabetical order of field name, not layout order, so the subclass must
     * pass each view in exactly this position; swapping two EditText arguments would still compile
     * and would fill the wrong fields.
     */
    protected RegistrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edEmailAddress,
        EditText edName,
        EditText edPassword,
        EditText edRePassword,
        ImageView ivBack,
        LinearLayout llPP,
        LinearLayout llToU,
        RelativeLayout rlStartBoating,
        TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edEmailAddress = edEmailAddress;
        this.edName = edName;
        this.edPassword = edPassword;
        this.edRePassword = edRePassword;
        this.ivBack = ivBack;
        this.llPP = llPP;
        this.llToU = llToU;
        this.rlStartBoating = rlStartBoating;
        this.tvLogin = tvLogin;
    }

    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the new tree is added
        // to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationActivityBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
    }
    @NonNull
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back detached for the caller to place, for
        // example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationActivityBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
    }
    public static RegistrationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegistrationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_registration layout; the base resolves
        // the binding from that layout id and the cast narrows the result.
        return (RegistrationActivityBinding)bind(component, view, R.layout.activity_registration);
    }
}
