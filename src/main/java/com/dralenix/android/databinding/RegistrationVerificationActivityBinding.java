/*
 * Gives typed access to ten views of activity_registration_verification: six plain View fields
 * named One to Six, the backButton ImageView, the edSMSCode EditText and two buttons,
 * resendSmSVerification and submit. The static inflate and bind methods give the layout id to the
 * ViewDataBinding base, which builds the concrete subclass. That subclass's constructor sets each
 * final field once. Overloads that omit a component use DataBindingUtil's default component and
 * forward to the overloads that take it.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_registration_verification, with no variables.
 */
public abstract class RegistrationVerificationActivityBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers can use only View methods on these six fields unless they
     * cast.
     */
    @NonNull
    public final View Five;

    @NonNull
    public final View Four;

    @NonNull
    public final View One;

    @NonNull
    public final View Six;

    @NonNull
    public final View Three;

    @NonNull
    public final View Two;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText edSMSCode;

    @NonNull
    public final Button resendSmSVerification;

    @NonNull
    public final Button submit;

    /**
     * Parameters run in alphabetical order of field name (Five, Four, One, Six, Three, Two, then
     * the rest), not in counting or layout order, so the subclass must pass each view in exactly
     * this position.
     */
    protected RegistrationVerificationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View Five,
        View Four,
        View One,
        View Six,
        View Three,
        View Two,
        ImageView backButton,
        EditText edSMSCode,
        Button resendSmSVerification,
        Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Five = Five;
        this.Four = Four;
        this.One = One;
        this.Six = Six;
        this.Three = Three;
        this.Two = Two;
        this.backButton = backButton;
        this.edSMSCode = edSMSCode;
        this.resendSmSVerification = resendSmSVerification;
        this.submit = submit;
    }

    @NonNull
    public static RegistrationVerificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationVerificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegistrationVerificationActivityBinding>inflateInternal(inflater, R.layout.activity_registration_verification, root, attachToRoot, component);
    }
    @NonNull
    public static RegistrationVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root stays detached until the
        // caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationVerificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RegistrationVerificationActivityBinding>inflateInternal(inflater, R.layout.activity_registration_verification, null, false, component);
    }
    public static RegistrationVerificationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RegistrationVerificationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_registration_verification layout; the
        // binding found for it is cast to this type.
        return (RegistrationVerificationActivityBinding)bind(component, view, R.layout.activity_registration_verification);
    }
}
