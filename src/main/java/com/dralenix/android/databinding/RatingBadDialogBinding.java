/*
 * Holds typed references to the four views of the dialog_rating_bad layout: an EditText, two
 * Buttons and a RatingBar. The inflate methods create the tree, and the bind methods wrap an
 * existing one. Both name R.layout.dialog_rating_bad, and the component-free overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class RatingBadDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText edReview;

  /**
   * Declared as a Button, so callers can attach click listeners without casting.
   */
  @NonNull
  public final Button ivClose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submit;

  /**
   * Two Button arguments share a type, so swapping ivClose and submit would compile but wire the
   * wrong views.
   */
  protected RatingBadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edReview, Button ivClose, RatingBar ratingBar, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edReview = edReview;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.submit = submit;
  }

  @NonNull
  public static RatingBadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the dialog tree is added to root; with false it only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingBadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_rating_bad; the type argument only fixes the return type.
    return ViewDataBinding.<RatingBadDialogBinding>inflateInternal(inflater, R.layout.dialog_rating_bad, root, attachToRoot, component);
  }

  @NonNull
  public static RatingBadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingBadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root keeps the tree detached, as a dialog's content view usually is before it is set.
    return ViewDataBinding.<RatingBadDialogBinding>inflateInternal(inflater, R.layout.dialog_rating_bad, null, false, component);
  }

  public static RatingBadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RatingBadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; view should be a
    // dialog_rating_bad root.
    return (RatingBadDialogBinding)bind(component, view, R.layout.dialog_rating_bad);
  }
}
