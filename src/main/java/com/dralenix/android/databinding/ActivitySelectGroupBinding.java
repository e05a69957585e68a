/*
 * Gives typed access to the back image and the RecyclerView of the activity_select_group layout,
 * either by inflating it or by binding a tree already inflated. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones. Those deprecated
 * overloads hand R.layout.activity_select_group to ViewDataBinding. ActivitySelectGroupBindingImpl
 * finds the two views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * View references for R.layout.activity_select_group. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class ActivitySelectGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final RecyclerView rvFriends;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then keeps the two
   * views as given without checking them.
   */
  protected ActivitySelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibBack, RecyclerView rvFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvFriends = rvFriends;
  }

  /**
   * With attachToRoot false, a non-null root only lends layout parameters, following
   * LayoutInflater, and the inflated view is not added to it.
   */
  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGroupBinding>inflateInternal(inflater, R.layout.activity_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with no parent and attachToRoot false, so the returned root is detached
    // and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectGroupBinding>inflateInternal(inflater, R.layout.activity_select_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select_group layout.
   */
  @NonNull
  public static ActivitySelectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding found for this view is of this layout's binding class;
    // otherwise ClassCastException is thrown.
    return (ActivitySelectGroupBinding)bind(component, view, R.layout.activity_select_group);
  }
}
