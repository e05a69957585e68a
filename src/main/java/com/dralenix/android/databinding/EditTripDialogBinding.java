/*
 * Abstract typed holder for the dialog_edit_trip layout: a close image, a save button and a name
 * field, all final and supplied by a generated subclass through the protected constructor. The
 * static inflate overloads without a component fetch the default DataBindingComponent and delegate
 * to deprecated overloads. Those overloads call inflateInternal with R.layout.dialog_edit_trip.
 * bind does the same for an existing root and casts the result to this type.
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
 * Base type for dialog_edit_trip: the trip name.
 */
public abstract class EditTripDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button save;

    @NonNull
    public final EditText tripName;

    protected EditTripDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose,
        Button save,
        EditText tripName) {
        // The superclass stores the component, the root and the observed-field count. The three
        // views are then assigned and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.save = save;
        this.tripName = tripName;
    }

    @NonNull
    public static EditTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent may be null, and attachToRoot decides whether the new root is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id here determines which binding class inflateInternal produces.
        return ViewDataBinding.<EditTripDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_trip, root, attachToRoot, component);
    }
    @NonNull
    public static EditTripDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditTripDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false yields a detached root with no parent layout
        // params.
        return ViewDataBinding.<EditTripDialogBinding>inflateInternal(inflater, R.layout.dialog_edit_trip, null, false, component);
    }
    public static EditTripDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditTripDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view's layout is dialog_edit_trip.
        return (EditTripDialogBinding)bind(component, view, R.layout.dialog_edit_trip);
    }
}
