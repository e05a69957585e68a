/*
 * Typed holder for the three buttons of the share dialog layout, plus static factories that build
 * it. Each inflate overload that takes no component passes DataBindingUtil's default component to
 * the overload that does, which hands the layout id to inflateInternal. The bind pair does the
 * same for a view that is already inflated. The fields are final and set once in the constructor,
 * so a subclass must pass the views it found.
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
 * Typed view holder for R.layout.dialog_share_app, with no variables.
 */
public abstract class ShareAppDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEmail;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnText;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes 0. Two of the three parameters share the Button type with the third, so a swapped
     * order compiles but stores buttons under the wrong names.
     */
    protected ShareAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnEmail,
        Button btnNo,
        Button btnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmail = btnEmail;
        this.btnNo = btnNo;
        this.btnText = btnText;
    }

    @NonNull
    public static ShareAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ShareAppDialogBinding>inflateInternal(inflater, R.layout.dialog_share_app, root, attachToRoot, component);
    }
    @NonNull
    public static ShareAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShareAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout parameters and is not
        // attached.
        return ViewDataBinding.<ShareAppDialogBinding>inflateInternal(inflater, R.layout.dialog_share_app, null, false, component);
    }
    public static ShareAppDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShareAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_share_app.
        return (ShareAppDialogBinding)bind(component, view, R.layout.dialog_share_app);
    }
}
