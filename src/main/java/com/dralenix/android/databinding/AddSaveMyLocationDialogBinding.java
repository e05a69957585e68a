/*
 * Gives typed access to the five id-bearing views of the add_save_my_location_dialog layout: two
 * text inputs, two images and a send button. Instances come from an inflate overload, which
 * creates the layout, or from bind, which adopts a view already inflated from it. In both paths
 * the library builds the concrete subclass, and that subclass fills the fields through the
 * protected constructor. Callers read entered text from edName and edNotes, and hang click
 * handling on ivClose and btnSend.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for add_save_my_location_dialog, a typed holder of its views; it has no variables.
 */
public abstract class AddSaveMyLocationDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edNotes;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView ivClose;

    /**
     * Argument order is btnSend, edName, edNotes, imageView3, ivClose; a subclass must pass its
     * mapped views in exactly this order, or the casts in it would assign the wrong views.
     */
    protected AddSaveMyLocationDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSend, EditText edName, EditText edNotes, ImageView imageView3,
        ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.edName = edName;
        this.edNotes = edNotes;
        this.imageView3 = imageView3;
        this.ivClose = ivClose;
    }

    @NonNull
    public static AddSaveMyLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards the parent and attach choice
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSaveMyLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddSaveMyLocationDialogBinding>inflateInternal(inflater, R.layout.add_save_my_location_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddSaveMyLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSaveMyLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the root comes back unattached.
        return ViewDataBinding.<AddSaveMyLocationDialogBinding>inflateInternal(inflater, R.layout.add_save_my_location_dialog, null, false, component);
    }
    public static AddSaveMyLocationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddSaveMyLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id on the view and narrows it to this type.
        return (AddSaveMyLocationDialogBinding)bind(component, view, R.layout.add_save_my_location_dialog);
    }
}
