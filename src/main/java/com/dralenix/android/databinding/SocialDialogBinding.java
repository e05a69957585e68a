/*
 * Typed holder for the four text views of R.layout.social_dialog, with static factories. Overloads
 * without a component pass DataBindingUtil's default to the ones that take it. inflate ends in
 * inflateInternal and bind in ViewDataBinding's bind, both with this layout id. The four fields
 * are final and set once by the constructor.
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
 * Base type for social_dialog: the social links.
 */
public abstract class SocialDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFacebook;

    @NonNull
    public final TextView tvInstagram;

    @NonNull
    public final TextView tvTwitter;

    /**
     * Parameters follow the alphabetical field order. All four are TextViews, so a reordered call
     * still compiles and stores views under the wrong names.
     */
    protected SocialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel,
        TextView tvFacebook,
        TextView tvInstagram,
        TextView tvTwitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvFacebook = tvFacebook;
        this.tvInstagram = tvInstagram;
        this.tvTwitter = tvTwitter;
    }

    @NonNull
    public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<SocialDialogBinding>inflateInternal(inflater, R.layout.social_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SocialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.<SocialDialogBinding>inflateInternal(inflater, R.layout.social_dialog, null, false, component);
    }
    public static SocialDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SocialDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from social_dialog.
        return (SocialDialogBinding)bind(component, view, R.layout.social_dialog);
    }
}
