/*
 * Exposes the five views of the dialog_biz_confirmation layout as public final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads go through ViewDataBinding.bind; the data binding library picks the concrete subclass
 * that fills the fields from that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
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
 * Binding for dialog_biz_confirmation, a typed holder of its views; it has no variables.
 */
public abstract class BizClaimConfirmationDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final TextView learnMore;

    @NonNull
    public final ImageView poiImage;

    @NonNull
    public final TextView poiName;

    /**
     * Each field is assigned once here from views the subclass has already looked up;
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected BizClaimConfirmationDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNo, Button btnYes, TextView learnMore, ImageView poiImage,
        TextView poiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.learnMore = learnMore;
        this.poiImage = poiImage;
        this.poiName = poiName;
    }

    @NonNull
    public static BizClaimConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizClaimConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BizClaimConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_confirmation, root, attachToRoot, component);
    }
    @NonNull
    public static BizClaimConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BizClaimConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached and
        // LayoutInflater does not apply its XML layout parameters.
        return ViewDataBinding.<BizClaimConfirmationDialogBinding>inflateInternal(inflater, R.layout.dialog_biz_confirmation, null, false, component);
    }
    public static BizClaimConfirmationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BizClaimConfirmationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_biz_confirmation inflation for the library to map
        // it to this type; the cast relies on that.
        return (BizClaimConfirmationDialogBinding)bind(component, view, R.layout.dialog_biz_confirmation);
    }
}
