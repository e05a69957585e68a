/*
 * Gives typed access to the close icon and the three text views of legend_layout. New trees come
 * from the inflate overloads, and existing ones are wrapped by bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated versions that take
 * one. Those call ViewDataBinding's helpers with the legend_layout id, so every path ends on the
 * same layout resource.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.legend_layout, with no variables.
 */
public abstract class LegendDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermsOfUser;

    /**
     * A subclass passes the four views in image, then about, privacy, terms order, each already
     * cast to its widget type.
     */
    protected LegendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        TextView tvAbout,
        TextView tvPrivacyPolicy,
        TextView tvTermsOfUser) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAbout = tvAbout;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfUser = tvTermsOfUser;
    }

    @NonNull
    public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root. With false, root only supplies
        // layout parameters and may be null.
        return ViewDataBinding.<LegendDialogBinding>inflateInternal(inflater, R.layout.legend_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the result is a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view has no layout parameters until something adds it.
        return ViewDataBinding.<LegendDialogBinding>inflateInternal(inflater, R.layout.legend_layout, null, false, component);
    }
    public static LegendDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LegendDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the legend_layout id. View should be the root of a tree inflated
        // from that layout.
        return (LegendDialogBinding)bind(component, view, R.layout.legend_layout);
    }
}
