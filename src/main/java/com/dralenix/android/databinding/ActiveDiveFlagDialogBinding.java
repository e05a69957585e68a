/*
 * Wraps the yes and no buttons and the image of active_dive_flag_dialog as final, non-null fields.
 * Static inflate creates the views from the layout, and bind attaches a binding to views that
 * already exist. The overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated ones that carry the layout id. A subclass fills the fields through the protected
 * constructor.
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
 * Binding for active_dive_flag_dialog, a typed holder of its views; it has no variables.
 */
public abstract class ActiveDiveFlagDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final ImageView imageView3;

    /**
     * _localFieldCount is passed on unchanged; the subclass passes 0 because this layout observes
     * no fields.
     */
    protected ActiveDiveFlagDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnNo, Button btnYes, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.imageView3 = imageView3;
    }

    @NonNull
    public static ActiveDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; when attachToRoot is true, the new views are added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActiveDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActiveDiveFlagDialogBinding>inflateInternal(inflater, R.layout.active_dive_flag_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ActiveDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActiveDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root argument is null, so nothing is attached and attachToRoot is fixed to false.
        return ViewDataBinding.<ActiveDiveFlagDialogBinding>inflateInternal(inflater, R.layout.active_dive_flag_dialog, null, false, component);
    }
    public static ActiveDiveFlagDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActiveDiveFlagDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Correct only for a view inflated from active_dive_flag_dialog.
        return (ActiveDiveFlagDialogBinding)bind(component, view, R.layout.active_dive_flag_dialog);
    }
}
