/*
 * Exposes the back button, number field, main layout and send button of
 * activity_account_verification as typed, final fields. Callers obtain an instance through
 * inflate, which creates new views, or through bind, which wraps views already inflated from that
 * layout. The overloads without a component look up DataBindingUtil's default one and forward to
 * the deprecated overloads that name the layout id. The protected constructor is only reached from
 * a subclass that has already found the views.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_account_verification, with no variables.
 */
public abstract class AccountVerificationActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText ednumber;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final Button sendSMS;

    /**
     * Parameters follow the field order; mainLayout is the layout's root (slot 0 in the subclass),
     * and the others are views inside it.
     */
    protected AccountVerificationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton,
        EditText ednumber,
        LinearLayout mainLayout,
        Button sendSMS) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.ednumber = ednumber;
        this.mainLayout = mainLayout;
        this.sendSMS = sendSMS;
    }

    @NonNull
    public static AccountVerificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this is the overload to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountVerificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding for its root,
        // typed by the explicit type argument.
        return ViewDataBinding.<AccountVerificationActivityBinding>inflateInternal(inflater, R.layout.activity_account_verification, root, attachToRoot, component);
    }
    @NonNull
    public static AccountVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AccountVerificationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller decides where the returned root
        // view goes.
        return ViewDataBinding.<AccountVerificationActivityBinding>inflateInternal(inflater, R.layout.activity_account_verification, null, false, component);
    }
    public static AccountVerificationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AccountVerificationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from activity_account_verification.
        return (AccountVerificationActivityBinding)bind(component, view, R.layout.activity_account_verification);
    }
}
