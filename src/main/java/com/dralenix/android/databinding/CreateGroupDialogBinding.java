/*
 * Abstract typed holder for the create-group dialog layout. Its checkbox, button, text field and
 * close image are exposed as final fields, set by a subclass through the protected constructor.
 * The non-deprecated inflate overloads pass the default DataBindingComponent to deprecated
 * overloads that call inflateInternal with R.layout.dialog_create_group. bind follows the same
 * route for an already inflated root and casts the result to this type. The class does no other
 * work.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * View references for R.layout.dialog_create_group. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class CreateGroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShareLocation;

  @NonNull
  public final Button createGroup;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final ImageView ivClose;

  protected CreateGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShareLocation, Button createGroup, EditText groupName, ImageView ivClose) {
    // The superclass records the component, the root and the number of observed fields before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShareLocation = cbShareLocation;
    this.createGroup = createGroup;
    this.groupName = groupName;
    this.ivClose = ivClose;
  }

  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null parent is allowed. With attachToRoot true, the inflated root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties the returned object to this subclass type.
    return ViewDataBinding.<CreateGroupDialogBinding>inflateInternal(inflater, R.layout.dialog_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is always a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent supplies layout params, and the view is returned
    // unattached.
    return ViewDataBinding.<CreateGroupDialogBinding>inflateInternal(inflater, R.layout.dialog_create_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_create_group layout.
   */
  @NonNull
  public static CreateGroupDialogBinding bind(@NonNull View view) {
    // The default DataBindingComponent is used when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view whose layout matches dialog_create_group.
    return (CreateGroupDialogBinding)bind(component, view, R.layout.dialog_create_group);
  }
}
