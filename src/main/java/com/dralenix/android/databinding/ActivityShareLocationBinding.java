/*
 * Gives typed access to the three check boxes, back image and update button of
 * activity_share_location. Overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Only those deprecated overloads pass the layout id to
 * ViewDataBinding. ActivityShareLocationBindingImpl finds the views and passes them to the
 * protected constructor, which hands the component, root and observed-field count up before
 * storing the views.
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
 * View references for R.layout.activity_share_location. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class ActivityShareLocationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEveryOne;

  @NonNull
  public final CheckBox cbFriends;

  @NonNull
  public final CheckBox cbGroups;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final Button update;

  /**
   * Parameters come in alphabetical field order, not layout order, so callers must pass each view
   * in the matching position; nothing is checked here.
   */
  protected ActivityShareLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEveryOne, CheckBox cbFriends, CheckBox cbGroups, ImageView ibBack, Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEveryOne = cbEveryOne;
    this.cbFriends = cbFriends;
    this.cbGroups = cbGroups;
    this.ibBack = ibBack;
    this.update = update;
  }

  /**
   * With attachToRoot false, a non-null root only gives layout parameters, and the new view is not
   * added to it.
   */
  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareLocationBinding>inflateInternal(inflater, R.layout.activity_share_location, root, attachToRoot, component);
  }

  /**
   * Reaches an inflate with a null parent and attachToRoot false, so the returned root is
   * detached.
   */
  @NonNull
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareLocationBinding>inflateInternal(inflater, R.layout.activity_share_location, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_share_location layout.
   */
  @NonNull
  public static ActivityShareLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view was created for activity_share_location;
    // any other binding class throws ClassCastException.
    return (ActivityShareLocationBinding)bind(component, view, R.layout.activity_share_location);
  }
}
