/*
 * Gives typed, final references to the button, checkbox and text view of the dialog_select_friends
 * layout, plus static factories that produce them. The inflate overloads create the layout, and
 * the bind overloads wrap an existing root. Each short form supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated component-taking form, which
 * is the only place R.layout.dialog_select_friends is handed to the library. Callers reach the
 * views through the returned instance, whose concrete class fills the fields.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * View references for R.layout.dialog_select_friends. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class SelectFriendDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbAR;

  @NonNull
  public final TextView textView2;

  /**
   * The views come in as btnOk, cbAR, textView2, and the subclass reads them from slots 3, 2 and
   * 1. Adding a view therefore means updating both sides together.
   */
  protected SelectFriendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, CheckBox cbAR, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.cbAR = cbAR;
    this.textView2 = textView2;
  }

  @NonNull
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true. In that case the new view
    // is also added to root.
    return ViewDataBinding.<SelectFriendDialogBinding>inflateInternal(inflater, R.layout.dialog_select_friends, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFriendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SelectFriendDialogBinding>inflateInternal(inflater, R.layout.dialog_select_friends, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_select_friends layout.
   */
  @NonNull
  public static SelectFriendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectFriendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is left entirely to ViewDataBinding.bind, keyed by
    // R.layout.dialog_select_friends. This method adds only the cast.
    return (SelectFriendDialogBinding)bind(component, view, R.layout.dialog_select_friends);
  }
}
