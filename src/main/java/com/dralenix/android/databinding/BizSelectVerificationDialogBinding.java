/*
 * Gives typed access to six views of dialog_biz_select_verify (two buttons, two images and two
 * text views) and creates instances by inflating that layout or binding a view already inflated
 * from it. All four inflate overloads reach ViewDataBinding.inflateInternal with that layout id.
 * Both bind overloads reach ViewDataBinding.bind, which selects the concrete subclass for the
 * layout. The shorter overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for dialog_biz_select_verify, a typed holder of its views; it has no variables.
 */
public abstract class BizSelectVerificationDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCall;

    @NonNull
    public final Button btnText;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView poiImage;

    @NonNull
    public final TextView poiName;

    @NonNull
    public final TextView poiPhone;

    /**
     * Parameters are in field-name order and each is stored exactly once; the subclass must pass
     * its mapped views in the same order, and _localFieldCount goes to ViewDataBinding.
     */
    protected BizSelectVerificationDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnCall, Button btnText, ImageView ivClose, ImageView poiImage,
        TextView poiName, TextView poiPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnText = btnText;
        this.ivClose = ivClose;
        this.poiImage = poiImage;
        this.poiName = poiName;
        this.poiPhone = poiPhone;
    }

    @NonNull
    public static BizSelectVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizSelectVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BizSelectVerificationDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_select_verify, root, attachToRoot, component);
    }
    @NonNull
    public static BizSelectVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizSelectVerificationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns an unattached root, and LayoutInflater
        // then ignores the root's XML layout parameters.
        return ViewDataBinding.<BizSelectVerificationDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_select_verify, null, false, component);
    }
    public static BizSelectVerificationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BizSelectVerificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the concrete class, so the view should be a
        // dialog_biz_select_verify root for the cast to hold.
        return (BizSelectVerificationDialogBinding)bind(component, view, R.layout.dialog_biz_select_verify);
    }
}
