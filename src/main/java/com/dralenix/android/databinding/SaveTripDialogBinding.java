/*
 * Binds the save_trip_dialog layout's three buttons (cancel, resume and save) and its name input
 * to typed fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.save_trip_dialog. DataBindingUtil.getDefaultComponent() stands in when no component is
 * supplied. bind attaches to a view tree of that layout that was already inflated.
 * SaveTripDialogBindingImpl locates the four views and passes them to the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for save_trip_dialog: the name of the trip to save.
 */
public abstract class SaveTripDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnResume;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edName;

    /**
     * The views arrive already cast; SaveTripDialogBindingImpl passes 0 as the observed field
     * count.
     */
    protected SaveTripDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel,
        Button btnResume,
        Button btnSave,
        EditText edName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnResume = btnResume;
        this.btnSave = btnSave;
        this.edName = edName;
    }

    @NonNull
    public static SaveTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaveTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the returned view stays
        // detached.
        return ViewDataBinding.<SaveTripDialogBinding>inflateInternal(inflater, R.layout.save_trip_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static SaveTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SaveTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root view itself.
        return ViewDataBinding.<SaveTripDialogBinding>inflateInternal(inflater, R.layout.save_trip_dialog, null, false, component);
    }
    public static SaveTripDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SaveTripDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from save_trip_dialog, the layout id passed
        // along.
        return (SaveTripDialogBinding)bind(component, view, R.layout.save_trip_dialog);
    }
}
