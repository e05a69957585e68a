/*
 * Gives typed access to three views of the add_save_location_dialog layout: an image, a checkbox
 * and a send button. An inflate overload creates the layout and its binding, while bind wraps a
 * view already inflated from that layout. In both paths the library builds the concrete subclass,
 * which looks up the views and hands them to the protected constructor. The fields are final and
 * set only there, so each keeps the same view for the life of the binding.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for add_save_location_dialog, a typed holder of its views; it has no variables.
 */
public abstract class AddSaveLocationDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final CheckBox cbDontAsk;

    @NonNull
    public final ImageView imageView3;

    /**
     * Receives the views already located by the subclass, in the order btnSend, cbDontAsk,
     * imageView3.
     */
    protected AddSaveLocationDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSend, CheckBox cbDontAsk, ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.cbDontAsk = cbDontAsk;
        this.imageView3 = imageView3;
    }

    @NonNull
    public static AddSaveLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSaveLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddSaveLocationDialogBinding>inflateInternal(inflater, R.layout.add_save_location_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static AddSaveLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must place the returned root in a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddSaveLocationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddSaveLocationDialogBinding>inflateInternal(inflater, R.layout.add_save_location_dialog, null, false, component);
    }
    public static AddSaveLocationDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddSaveLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for add_save_location_dialog on the given view and narrows it to
        // this type.
        return (AddSaveLocationDialogBinding)bind(component, view, R.layout.add_save_location_dialog);
    }
}
