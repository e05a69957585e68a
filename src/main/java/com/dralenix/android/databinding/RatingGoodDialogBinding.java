/*
 * Gives typed access to the four views of the dialog_rating_good layout: an EditText, an
 * ImageView, a RatingBar and a Button. Every static inflate and bind method hands this layout id
 * to the ViewDataBinding base. The base inflates the layout or walks an existing view tree and
 * builds the concrete subclass, whose constructor fills these final fields once. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one, so both forms end in the same base call.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Typed view holder for R.layout.dialog_rating_good, with no variables.
 */
public abstract class RatingGoodDialogBinding extends ViewDataBinding {

    @NonNull
    public final EditText edReview;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final Button submit;

    /**
     * Fields are set only here, so each keeps the view the subclass resolved for it;
     * _localFieldCount tells the base how many observed fields to track.
     */
    protected RatingGoodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edReview,
        ImageView ivClose,
        RatingBar ratingBar,
        Button submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edReview = edReview;
        this.ivClose = ivClose;
        this.ratingBar = ratingBar;
        this.submit = submit;
    }

    @NonNull
    public static RatingGoodDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingGoodDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RatingGoodDialogBinding>inflateInternal(inflater, R.layout.dialog_rating_good, root, attachToRoot, component);
    }
    @NonNull
    public static RatingGoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingGoodDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root stays detached until the caller
        // places it, for example as a dialog's content view.
        return ViewDataBinding.<RatingGoodDialogBinding>inflateInternal(inflater, R.layout.dialog_rating_good, null, false, component);
    }
    public static RatingGoodDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RatingGoodDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_rating_good layout; the base resolves
        // the binding from the view and this layout id, and the cast narrows the result to this
        // type.
        return (RatingGoodDialogBinding)bind(component, view, R.layout.dialog_rating_good);
    }
}
