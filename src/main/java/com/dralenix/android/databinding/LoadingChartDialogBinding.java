/*
 * Holds the progress bar and message text of loading_dialog. The inflate overloads build the view
 * tree, and the bind overloads attach to one that already exists. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward it to the deprecated
 * overloads. Those call ViewDataBinding with the loading_dialog layout id.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.loading_dialog, with no variables.
 */
public abstract class LoadingChartDialogBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvMessage;

    /**
     * A subclass passes the progress bar and then the message text, each already cast from the
     * tree.
     */
    protected LoadingChartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar,
        TextView tvMessage) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its
        // tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static LoadingChartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadingChartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root. Otherwise root only supplies
        // layout parameters, and it may be null.
        return ViewDataBinding.<LoadingChartDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LoadingChartDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadingChartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the root view without layout parameters from a container.
        return ViewDataBinding.<LoadingChartDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, null, false, component);
    }
    public static LoadingChartDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadingChartDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding by the loading_dialog id and casts it to this type.
        return (LoadingChartDialogBinding)bind(component, view, R.layout.loading_dialog);
    }
}
