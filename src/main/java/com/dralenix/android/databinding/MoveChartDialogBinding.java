/*
 * Exposes the send Button and the close ImageView of move_chart_dialog as final fields, set once
 * from a subclass constructor. The inflate and bind overloads all resolve against that layout id,
 * funnelling into inflateInternal or the base bind with the default or a given component.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for move_chart_dialog: the bar under the map pin, with a close icon and the send button.
 */
public abstract class MoveChartDialogBinding extends ViewDataBinding {

    /**
     * Filled from the mapped view with id btnSend and never reassigned.
     */
    @NonNull
    public final Button btnSend;

    @NonNull
    public final ImageView mpveChartClose;

    protected MoveChartDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend,
        ImageView mpveChartClose) {
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are assigned only after the ViewDataBinding constructor returns, so code
        // running inside that constructor sees them null.
        this.btnSend = btnSend;
        this.mpveChartClose = mpveChartClose;
    }

    @NonNull
    public static MoveChartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveChartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false keeps the new tree out of root, which then only supplies layout
        // params.
        return ViewDataBinding.<MoveChartDialogBinding>inflateInternal(inflater, R.layout.move_chart_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static MoveChartDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoveChartDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view has no parent layout params.
        return ViewDataBinding.<MoveChartDialogBinding>inflateInternal(inflater, R.layout.move_chart_dialog, null, false, component);
    }
    public static MoveChartDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MoveChartDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a move_chart_dialog tree.
        return (MoveChartDialogBinding)bind(component, view, R.layout.move_chart_dialog);
    }
}
