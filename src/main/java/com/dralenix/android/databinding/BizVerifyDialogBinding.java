/*
 * Declares the typed handle for the dialog_biz_verify_code layout: three public view fields plus
 * static factories that either inflate the layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.dialog_biz_verify_code, and the concrete subclass supplies the resolved views through
 * the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for dialog_biz_verify_code, a typed holder of its views; it has no variables.
 */
public abstract class BizVerifyDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnVerify;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView poiPhone;

    /**
     * Takes views that the subclass has already resolved; the local field count is passed on to
     * ViewDataBinding, which sizes its observed-field tracking from it.
     */
    protected BizVerifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnVerify, ImageView ivClose, TextView poiPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.ivClose = ivClose;
        this.poiPhone = poiPhone;
    }

    @NonNull
    public static BizVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the binding created for the new hierarchy.
        return ViewDataBinding.<BizVerifyDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_verify_code, root, attachToRoot, component);
    }
    @NonNull
    public static BizVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizVerifyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and its layout
        // size attributes are not turned into LayoutParams; the caller has to add it to a parent.
        return ViewDataBinding.<BizVerifyDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_verify_code, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating a new one.
     */
    public static BizVerifyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BizVerifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds as long as the binding built for dialog_biz_verify_code is a
        // BizVerifyDialogBinding.
        return (BizVerifyDialogBinding)bind(component, view, R.layout.dialog_biz_verify_code);
    }
}
