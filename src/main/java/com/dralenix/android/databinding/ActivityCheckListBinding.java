/*
 * Exposes the check-list screen's back button and four included sub-layout bindings as final
 * fields. Static factories either inflate R.layout.activity_checklist or bind a view already
 * inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which passes the
 * layout id to ViewDataBinding. The concrete subclass fills the fields through the protected
 * constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.activity_checklist, with no variables.
 */
public abstract class ActivityCheckListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ibBack;

    @NonNull
    public final ChecklistRecomendBinding recommend;

    @NonNull
    public final ChecklistRecomendPBinding recommendP;

    @NonNull
    public final ChecklistRequiredBinding required;

    @NonNull
    public final ChecklistRequiredPBinding requiredP;

    /**
     * The four included fields are child bindings, not views. _localFieldCount goes straight to
     * ViewDataBinding and tells it how many observable slots the subclass watches; the
     * implementation passes 4.
     */
    protected ActivityCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ibBack,
        ChecklistRecomendBinding recommend,
        ChecklistRecomendPBinding recommendP,
        ChecklistRequiredBinding required,
        ChecklistRequiredPBinding requiredP) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.recommend = recommend;
        this.recommendP = recommendP;
        this.required = required;
        this.requiredP = requiredP;
    }

    @NonNull
    public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree still takes its layout params from root but is
        // not added to it.
        return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, R.layout.activity_checklist, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root the layout's own root layout params are not resolved against any
        // parent, and the caller must place getRoot() in a hierarchy itself.
        return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, R.layout.activity_checklist, null, false, component);
    }
    public static ActivityCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_checklist rather than inflating a new one.
        return (ActivityCheckListBinding)bind(component, view, R.layout.activity_checklist);
    }
}
