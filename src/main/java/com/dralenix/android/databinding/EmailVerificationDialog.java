/*
 * Abstract typed holder for the email_verification_dialog layout, exposing a send button, an email
 * field, a close image and a text view. All four are final fields set by a generated subclass
 * through the protected constructor. The non-deprecated inflate overloads pass the default
 * DataBindingComponent to deprecated overloads, which call inflateInternal with
 * R.layout.email_verification_dialog. bind wraps an already inflated root the same way and casts
 * the result to this type.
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
 * Typed view holder for R.layout.email_verification_dialog, with no variables.
 */
public abstract class EmailVerificationDialog extends ViewDataBinding {

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText eEmail;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView textView2;

    protected EmailVerificationDialog(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend,
        EditText eEmail,
        ImageView ivClose,
        TextView textView2) {
        // The superclass records the component, the root and the number of observed fields. The
        // four views are then stored once.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.eEmail = eEmail;
        this.ivClose = ivClose;
        this.textView2 = textView2;
    }

    @NonNull
    public static EmailVerificationDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null. With attachToRoot true, the inflated root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailVerificationDialog inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id selects the concrete binding that inflateInternal creates and casts to
        // this type.
        return ViewDataBinding.<EmailVerificationDialog>inflateInternal(inflater, R.layout.email_verification_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static EmailVerificationDialog inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailVerificationDialog inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller receives a detached root.
        return ViewDataBinding.<EmailVerificationDialog>inflateInternal(inflater, R.layout.email_verification_dialog, null, false, component);
    }
    public static EmailVerificationDialog bind(@NonNull View view) {
        // The default DataBindingComponent is used when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmailVerificationDialog bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an email_verification_dialog layout for the cast to
        // succeed.
        return (EmailVerificationDialog)bind(component, view, R.layout.email_verification_dialog);
    }
}
