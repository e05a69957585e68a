/*
 * Exposes the cancel and save Buttons and the edName EditText of name_trip_dialog as final fields,
 * set once from a subclass constructor. The inflate and bind overloads all resolve against that
 * layout id, either with the default component or with one passed in.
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
 * Base type for name_trip_dialog: the name of a new trip.
 */
public abstract class NameTripDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    /**
     * The text field whose contents callers read; it is filled from the view with id edName.
     */
    @NonNull
    public final EditText edName;

    protected NameTripDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel,
        Button btnSave,
        EditText edName) {
        // The fields are set only after the base constructor returns, so they are null during it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.edName = edName;
    }

    @NonNull
    public static NameTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which stays null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NameTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false leaves the new tree detached, and root only provides layout params.
        return ViewDataBinding.<NameTripDialogBinding>inflateInternal(inflater, R.layout.name_trip_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static NameTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NameTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<NameTripDialogBinding>inflateInternal(inflater, R.layout.name_trip_dialog, null, false, component);
    }
    public static NameTripDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NameTripDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a name_trip_dialog tree.
        return (NameTripDialogBinding)bind(component, view, R.layout.name_trip_dialog);
    }
}
