/*
 * Typed holder for the six views of R.layout.sos_info_card: four buttons, an image and a text
 * view, with static factories. Overloads without a component pass DataBindingUtil's default to the
 * ones that take it. inflate ends in inflateInternal and bind in ViewDataBinding's bind, each with
 * this layout id. The fields are final and set once by the constructor, which the implementation
 * must call with views in its parameter order.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for sos_info_card, a typed holder of its views; it has no variables.
 */
public abstract class SosInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnMessage;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final Button btnRoute;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvText;

    /**
     * The four Button parameters come first, in alphabetical field order. They share a type, so a
     * reordered call compiles and stores buttons under the wrong names.
     */
    protected SosInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnMessage, Button btnRemove, Button btnRoute, Button btnShare, ImageView ivImage,
        TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMessage = btnMessage;
        this.btnRemove = btnRemove;
        this.btnRoute = btnRoute;
        this.btnShare = btnShare;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    @NonNull
    public static SosInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SosInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SosInfoCardBinding>inflateInternal(inflater, R.layout.sos_info_card, root, attachToRoot, component);
    }
    @NonNull
    public static SosInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SosInfoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the card comes back detached with no parent layout parameters.
        return ViewDataBinding.<SosInfoCardBinding>inflateInternal(inflater, R.layout.sos_info_card, null, false, component);
    }
    public static SosInfoCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SosInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from sos_info_card.
        return (SosInfoCardBinding)bind(component, view, R.layout.sos_info_card);
    }
}
