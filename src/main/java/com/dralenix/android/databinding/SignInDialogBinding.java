/*
 * Typed holder for the cancel and sign-in buttons of R.layout.dialog_signin, with static
 * factories. Overloads without a component supply DataBindingUtil's default and delegate to the
 * ones that take it. inflate ends in inflateInternal and bind in ViewDataBinding's bind, each with
 * this layout id. Both buttons are final and set once by the constructor.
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
 * Typed view holder for R.layout.dialog_signin, with no variables.
 */
public abstract class SignInDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSignIn;

    /**
     * Both parameters are Buttons, so passing them in swapped order compiles but stores each
     * button under the other's field.
     */
    protected SignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel,
        Button btnSignIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSignIn = btnSignIn;
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return ViewDataBinding.<SignInDialogBinding>inflateInternal(inflater, R.layout.dialog_signin, root, attachToRoot, component);
    }
    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached.
        return ViewDataBinding.<SignInDialogBinding>inflateInternal(inflater, R.layout.dialog_signin, null, false, component);
    }
    public static SignInDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_signin.
        return (SignInDialogBinding)bind(component, view, R.layout.dialog_signin);
    }
}
