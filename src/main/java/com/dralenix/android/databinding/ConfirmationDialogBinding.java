/*
 * Abstract typed holder for the confirmation dialog layout: one text view and two buttons, exposed
 * as final fields that a subclass fills through the protected constructor. The inflate overloads
 * without a component argument fetch the default DataBindingComponent and forward to the
 * deprecated overloads. Those overloads call inflateInternal with R.layout.dialog_confirmation.
 * bind follows the same two-step path for a view that has already been inflated, casting the
 * result to this type.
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
 * Typed view holder for R.layout.dialog_confirmation, with no variables.
 */
public abstract class ConfirmationDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final TextView textView2;

    protected ConfirmationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNo,
        Button btnYes,
        TextView textView2) {
        // The superclass takes the component, the root and the count of observed fields. The view
        // fields are assigned before the constructor returns, so no caller ever sees them unset.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.textView2 = textView2;
    }

    @NonNull
    public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null. With attachToRoot true, the inflated root is added to that
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false returns a detached root, which the caller must
        // place itself.
        return ViewDataBinding.<ConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
    }
    public static ConfirmationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if the view is the root of a dialog_confirmation layout. The layout
        // id is passed so the library can match the view against it.
        return (ConfirmationDialogBinding)bind(component, view, R.layout.dialog_confirmation);
    }
}
