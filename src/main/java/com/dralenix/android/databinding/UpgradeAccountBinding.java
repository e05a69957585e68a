/*
 * Gives typed access to the views of the activity_upgrate_account layout, plus the static entry
 * points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind lookup. A concrete subclass supplies the located views through the protected constructor.
 * Each view field is final and is set exactly once there.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Callers hold this abstract type, while the view lookup and the dirty-flag handling live in the
 * subclass.
 */
public abstract class UpgradeAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlMonthly;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * come in alphabetical field order rather than layout order, so a subclass must pass each view
   * in exactly this position.
   */
  protected UpgradeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, ImageView ivClose, LinearLayout linearLayout, RelativeLayout rlMonthly,
      RelativeLayout rlYearly, TextView textView3, TextView textView6, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.rlMonthly = rlMonthly;
    this.rlYearly = rlYearly;
    this.textView3 = textView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @NonNull
  public static UpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<UpgradeAccountBinding>inflateInternal(inflater, R.layout.activity_upgrate_account, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root view stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UpgradeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradeAccountBinding>inflateInternal(inflater, R.layout.activity_upgrate_account, null, false, component);
  }

  public static UpgradeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UpgradeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_upgrate_account layout, because the base lookup is
    // keyed on that layout id. The result is cast back to this type.
    return (UpgradeAccountBinding)bind(component, view, R.layout.activity_upgrate_account);
  }
}
