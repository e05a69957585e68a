/*
 * Holds typed references to the close Button, RatingBar and submit Button of the dialog_rating
 * layout. The inflate overloads create that tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap an existing one. All of them pass R.layout.dialog_rating so the data binding
 * library returns the matching binding, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Only declares the fields and factories; a subclass provides executeBindings and dirty tracking.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button ivClose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submit;

  /**
   * ivClose and submit are both Buttons, so their positions must not be swapped here or in the
   * subclass call.
   */
  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ivClose, RatingBar ratingBar, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.submit = submit;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_rating; the type argument only sets the return type.
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static RatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; view should be a
    // dialog_rating root.
    return (RatingDialogBinding)bind(component, view, R.layout.dialog_rating);
  }
}
