/*
 * Exposes btnChoosePlan and btnPirate, the two Buttons of pirate_dialog, as final fields. Both
 * static inflate paths and bind hand the pirate_dialog id to the data binding runtime. The runtime
 * creates the concrete subclass and passes the buttons to the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for pirate_dialog: the guest's choice of a plan.
 */
public abstract class PirateDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnChoosePlan;

    @NonNull
    public final Button btnPirate;

    /**
     * Both parameters are Buttons, so keeping btnChoosePlan first matters: reversing them in the
     * subclass would compile and swap the fields.
     */
    protected PirateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnChoosePlan,
        Button btnPirate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChoosePlan = btnChoosePlan;
        this.btnPirate = btnPirate;
    }

    @NonNull
    public static PirateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PirateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates pirate_dialog, attaching to root only if attachToRoot is true.
        return ViewDataBinding.<PirateDialogBinding>inflateInternal(inflater, R.layout.pirate_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static PirateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PirateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the caller places the returned view.
        return ViewDataBinding.<PirateDialogBinding>inflateInternal(inflater, R.layout.pirate_dialog, null, false, component);
    }
    public static PirateDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PirateDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view from pirate_dialog and casts it to this type.
        return (PirateDialogBinding)bind(component, view, R.layout.pirate_dialog);
    }
}
