/*
 * Holds typed references to the four text views of the about_dialog layout and offers static ways
 * to obtain them. The inflate overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass the layout id to
 * inflateInternal. bind does the same for a view that already exists. The fields are set once by
 * the protected constructor, which a subclass calls with views it has already looked up.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.about_dialog, with no variables.
 */
public abstract class AboutDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvSubscription;

    @NonNull
    public final TextView tvTermsOfUser;

    /**
     * The four views arrive in field order, which is alphabetical here and not the order they
     * appear in the layout; the subclass matches each one to its slot by index.
     */
    protected AboutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel,
        TextView tvPrivacyPolicy,
        TextView tvSubscription,
        TextView tvTermsOfUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSubscription = tvSubscription;
        this.tvTermsOfUser = tvTermsOfUser;
    }

    @NonNull
    public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AboutDialogBinding>inflateInternal(inflater, R.layout.about_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is not attached
        // anywhere and the caller decides where it goes.
        return ViewDataBinding.<AboutDialogBinding>inflateInternal(inflater, R.layout.about_dialog, null, false, component);
    }
    public static AboutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AboutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from about_dialog.
        return (AboutDialogBinding)bind(component, view, R.layout.about_dialog);
    }
}
