/*
 * Holds the close icon, the friends list and the create-group button of dialog_group. A binding is
 * obtained either by inflating the layout through the inflate overloads or by attaching to an
 * existing tree through bind. The plain overloads fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads that accept one. Those call the ViewDataBinding helpers with
 * the dialog_group layout id.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * View references for R.layout.dialog_group. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class GroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button createGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFriends;

  /**
   * Parameters come in the order button, image, list. A subclass must cast each view from the tree
   * to the matching type before calling this.
   */
  protected GroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button createGroup, ImageView ivClose, RecyclerView rvFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createGroup = createGroup;
    this.ivClose = ivClose;
    this.rvFriends = rvFriends;
  }

  @NonNull
  public static GroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. When it is false, root
    // only lends layout parameters and may be null.
    return ViewDataBinding.<GroupDialogBinding>inflateInternal(inflater, R.layout.dialog_group, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, which yields a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view has no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<GroupDialogBinding>inflateInternal(inflater, R.layout.dialog_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_group layout.
   */
  @NonNull
  public static GroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the dialog_group id and casts the result to this type.
    return (GroupDialogBinding)bind(component, view, R.layout.dialog_group);
  }
}
