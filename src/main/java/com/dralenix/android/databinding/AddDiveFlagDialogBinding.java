/*
 * Declares typed, final references to the two buttons and the image of layout
 * add_dive_flag_dialog, plus the static factories for that layout. The inflate overloads route
 * through ViewDataBinding.inflateInternal with the layout id, and the bind overloads route through
 * the base bind with the same id. The library therefore creates the concrete subclass. The
 * constructor forwards its first three arguments and stores the views.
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
 * Binding for add_dive_flag_dialog, a typed holder of its views; it has no variables.
 */
public abstract class AddDiveFlagDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFollow;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ImageView imageView3;

    /**
     * The view references come from the subclass once the tree is mapped. They are final, so they
     * never change afterward.
     */
    protected AddDiveFlagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnFollow, Button btnSend, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.btnSend = btnSend;
        this.imageView3 = imageView3;
    }

    @NonNull
    public static AddDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters for the new tree.
        return ViewDataBinding.<AddDiveFlagDialogBinding>inflateInternal(inflater, R.layout.add_dive_flag_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddDiveFlagDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must add it to a window or container.
        return ViewDataBinding.<AddDiveFlagDialogBinding>inflateInternal(inflater, R.layout.add_dive_flag_dialog, null, false, component);
    }
    public static AddDiveFlagDialogBinding bind(@NonNull View view) {
        // Binds an existing tree built from add_dive_flag_dialog, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddDiveFlagDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base lookup by layout id to this type.
        return (AddDiveFlagDialogBinding)bind(component, view, R.layout.add_dive_flag_dialog);
    }
}
