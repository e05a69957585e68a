/*
 * Gives typed access to the two buttons of dialog_route_via, btnRoad and btnWater. The static
 * inflate and bind methods pass this layout id to the ViewDataBinding base, which creates the
 * concrete subclass whose constructor sets both final fields. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the overloads that take one.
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
 * Base type for dialog_route_via: the choice of a water or road route.
 */
public abstract class RouteViaDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRoad;

    @NonNull
    public final Button btnWater;

    /**
     * The parameter order is btnRoad then btnWater, the reverse of the slot order the subclass
     * uses.
     */
    protected RouteViaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRoad,
        Button btnWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRoad = btnRoad;
        this.btnWater = btnWater;
    }

    @NonNull
    public static RouteViaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteViaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouteViaDialogBinding>inflateInternal(inflater, R.layout.dialog_route_via, root, attachToRoot, component);
    }
    @NonNull
    public static RouteViaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back detached for the caller to place.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RouteViaDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouteViaDialogBinding>inflateInternal(inflater, R.layout.dialog_route_via, null, false, component);
    }
    public static RouteViaDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RouteViaDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_route_via layout; the base resolves its
        // binding from the layout id and the cast narrows the result.
        return (RouteViaDialogBinding)bind(component, view, R.layout.dialog_route_via);
    }
}
