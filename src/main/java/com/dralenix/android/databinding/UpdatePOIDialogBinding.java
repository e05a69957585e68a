/*
 * Declares typed view references for update_poi_card_dialog and the static ways to get them: the
 * inflate overloads create the layout, and the bind overloads wrap a view already inflated from
 * it. Each overload without a component argument reads DataBindingUtil.getDefaultComponent() and
 * passes it to its deprecated twin, which hands R.layout.update_poi_card_dialog to the base class.
 * The cast in bind relies on that layout id.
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
 * Binding for update_poi_card_dialog, a typed holder of its views; it has no variables.
 */
public abstract class UpdatePOIDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText complain;

    @NonNull
    public final ImageView ivClose;

    /**
     * The subclass passes the three views by position; their types are all distinct, so a swapped
     * argument in that call fails to compile instead of binding the wrong field.
     */
    protected UpdatePOIDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSend, EditText complain, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.complain = complain;
        this.ivClose = ivClose;
    }

    @NonNull
    public static UpdatePOIDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePOIDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpdatePOIDialogBinding>inflateInternal(inflater, R.layout.update_poi_card_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static UpdatePOIDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UpdatePOIDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view detached, and its root layout
        // parameters are not applied until the caller adds it to a container.
        return ViewDataBinding.<UpdatePOIDialogBinding>inflateInternal(inflater, R.layout.update_poi_card_dialog, null, false, component);
    }
    public static UpdatePOIDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UpdatePOIDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpdatePOIDialogBinding)bind(component, view, R.layout.update_poi_card_dialog);
    }
}
