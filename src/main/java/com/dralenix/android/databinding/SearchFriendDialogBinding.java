/*
 * Exposes the button and the checkbox of the dialog_search layout as final fields, and supplies
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component. Those pass R.layout.dialog_search to the library, which builds
 * the matching subclass.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * View references for R.layout.dialog_search. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class SearchFriendDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbAR;

  /**
   * This is protected, so only a subclass that has already found both views can build this type.
   * The argument order differs from the subclass's slot order, where the checkbox is in slot 1 and
   * the button in slot 2.
   */
  protected SearchFriendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, CheckBox cbAR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cbAR = cbAR;
  }

  @NonNull
  public static SearchFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then no layout parameters come from a parent. With attachToRoot true,
    // the new view is also added to root.
    return ViewDataBinding.<SearchFriendDialogBinding>inflateInternal(inflater, R.layout.dialog_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed at null and nothing is attached, so the caller must place the returned
    // root view into a container itself, such as a dialog.
    return ViewDataBinding.<SearchFriendDialogBinding>inflateInternal(inflater, R.layout.dialog_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_search layout.
   */
  @NonNull
  public static SearchFriendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFriendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the subclass registered for
    // R.layout.dialog_search.
    return (SearchFriendDialogBinding)bind(component, view, R.layout.dialog_search);
  }
}
