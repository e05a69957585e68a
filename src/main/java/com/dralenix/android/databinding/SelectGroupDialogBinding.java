/*
 * Offers final typed references to the ImageView and the RecyclerView of the dialog_select_group
 * layout, and static factories that inflate that layout or bind to an already inflated root. The
 * default-component overloads fetch DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which pass R.layout.dialog_select_group to the library. The library creates the
 * concrete subclass, and that subclass fills both fields through the protected constructor.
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
 * View references for R.layout.dialog_select_group. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class SelectGroupDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGroups;

  /**
   * The argument order matches the subclass slots here: ivClose is slot 1 and rvGroups is slot 2.
   * No adapter is set on rvGroups in this class, so callers must set one.
   */
  protected SelectGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGroups = rvGroups;
  }

  @NonNull
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is also added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SelectGroupDialogBinding>inflateInternal(inflater, R.layout.dialog_select_group, root, attachToRoot, component);
  }

  @NonNull
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply the layout parameters declared on the layout's
    // root.
    return ViewDataBinding.<SelectGroupDialogBinding>inflateInternal(inflater, R.layout.dialog_select_group, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_select_group layout.
   */
  @NonNull
  public static SelectGroupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a cast is added here, and finding or creating the binding is left to
    // ViewDataBinding.bind.
    return (SelectGroupDialogBinding)bind(component, view, R.layout.dialog_select_group);
  }
}
