/*
 * Gives typed fields for the save_location_info_dialog layout: four buttons (delete, direction,
 * save and share), two text inputs and a close image. No variables are declared, so reading edName
 * and edNotes and reacting to the buttons is left to the code holding the binding. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.save_location_info_dialog,
 * defaulting the component to DataBindingUtil.getDefaultComponent(). bind wraps a tree already
 * inflated from that layout. SaveLocationInfoDialogBindingImpl supplies the views through the
 * protected constructor.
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
 * Binding for save_location_info_dialog, a typed holder of its views; it has no variables.
 */
public abstract class SaveLocationInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnDirection;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final EditText edName;

    @NonNull
    public final EditText edNotes;

    @NonNull
    public final ImageView ivClose;

    /**
     * The seven views are passed already cast. _localFieldCount is 0 from
     * SaveLocationInfoDialogBindingImpl, which observes nothing.
     */
    protected SaveLocationInfoDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnDelete, Button btnDirection, Button btnSave, Button btnShare,
        EditText edName, EditText edNotes, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnDirection = btnDirection;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.edName = edName;
        this.edNotes = edNotes;
        this.ivClose = ivClose;
    }

    @NonNull
    public static SaveLocationInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaveLocationInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses between adding the tree to root and only borrowing root's layout
        // parameters.
        return ViewDataBinding.<SaveLocationInfoDialogBinding>inflateInternal(inflater, R.layout.save_location_info_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static SaveLocationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaveLocationInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return ViewDataBinding.<SaveLocationInfoDialogBinding>inflateInternal(inflater, R.layout.save_location_info_dialog, null, false, component);
    }
    public static SaveLocationInfoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaveLocationInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from save_location_info_dialog, the id given to the
        // base bind.
        return (SaveLocationInfoDialogBinding)bind(component, view, R.layout.save_location_info_dialog);
    }
}
