/*
 * Holds final references to the three buttons and two text views of activity_select_sign_in, and
 * provides static factories that inflate the layout or bind to an existing root. There are four
 * inflate overloads and two bind overloads. The ones without a component argument read
 * DataBindingUtil.getDefaultComponent() and hand off to the component-taking ones, which alone
 * pass R.layout.activity_select_sign_in to inflateInternal or ViewDataBinding.bind. The concrete
 * subclass built by the library supplies the five views through the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_select_sign_in, with no variables.
 */
public abstract class SelectSignInActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEmailSignIn;

    @NonNull
    public final Button btnFBLogin;

    @NonNull
    public final Button btnGmailSignIn;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSignInLater;

    /**
     * Parameters are in alphabetical order of field name, so btnFBLogin is the second argument
     * even though the subclass reads it from slot 3.
     */
    protected SelectSignInActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnEmailSignIn,
        Button btnFBLogin,
        Button btnGmailSignIn,
        TextView tvRegister,
        TextView tvSignInLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmailSignIn = btnEmailSignIn;
        this.btnFBLogin = btnFBLogin;
        this.btnGmailSignIn = btnGmailSignIn;
        this.tvRegister = tvRegister;
        this.tvSignInLater = tvSignInLater;
    }

    @NonNull
    public static SelectSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectSignInActivityBinding>inflateInternal(inflater, R.layout.activity_select_sign_in, root, attachToRoot, component);
    }
    @NonNull
    public static SelectSignInActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectSignInActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent with attachToRoot false, so the caller attaches the result,
        // for example with Activity.setContentView(binding.getRoot()).
        return ViewDataBinding.<SelectSignInActivityBinding>inflateInternal(inflater, R.layout.activity_select_sign_in, null, false, component);
    }
    public static SelectSignInActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectSignInActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // This works only on a root inflated from activity_select_sign_in. The library finds the
        // binding by that layout id, and this method only casts it.
        return (SelectSignInActivityBinding)bind(component, view, R.layout.activity_select_sign_in);
    }
}
