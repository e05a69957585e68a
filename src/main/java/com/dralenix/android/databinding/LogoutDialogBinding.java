/*
 * Gives typed access to five views of logout_dialog: a RelativeLayout, two buttons, a close image
 * and a text view. New trees come from the inflate overloads, and existing ones are wrapped by
 * bind. Overloads without a component argument look up DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one. Those call ViewDataBinding's helpers with
 * the logout_dialog layout id.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.logout_dialog. The order of the views follows LogoutDialogBindingImpl; ivClose is the view with id imageView3.
 */
public abstract class LogoutDialogBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout activityPois;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final TextView textView2;

    /**
     * Parameters come in layout, send button, image, cancel button, text order. A subclass must
     * cast each view from the tree to the matching type.
     */
    protected LogoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout activityPois,
        Button btnSend,
        ImageView ivClose,
        Button btnCancel,
        TextView textView2) {
        // The local field count passes through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityPois = activityPois;
        this.btnSend = btnSend;
        this.ivClose = ivClose;
        this.btnCancel = btnCancel;
        this.textView2 = textView2;
    }

    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, producing a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root view without container layout parameters.
        return ViewDataBinding.<LogoutDialogBinding>inflateInternal(inflater, R.layout.logout_dialog, null, false, component);
    }
    public static LogoutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the logout_dialog id and casts the result to this type. View
        // should be the root of that layout.
        return (LogoutDialogBinding)bind(component, view, R.layout.logout_dialog);
    }
}
