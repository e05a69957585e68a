/*
 * Lets callers inflate the chat_menu_dialog layout or wrap an already inflated copy, and get back
 * a binding object. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the layout id to
 * ViewDataBinding, and the library builds the matching concrete subclass.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Binding for R.layout.chat_menu_dialog, which has no views with an id; it holds only the root.
 */
public abstract class ChatMenuDialogBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only from a subclass the library creates after inflation; the
   * subclass passes its count of observed fields as _localFieldCount.
   */
  protected ChatMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the views are added to that parent and the
    // binding wraps them, not the parent.
    return ViewDataBinding.<ChatMenuDialogBinding>inflateInternal(inflater, R.layout.chat_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout_ attributes on the layout's root are not resolved against any
    // parent until the caller adds the returned view.
    return ViewDataBinding.<ChatMenuDialogBinding>inflateInternal(inflater, R.layout.chat_menu_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated chat_menu_dialog layout.
   */
  @NonNull
  public static ChatMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMenuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMenuDialogBinding)bind(component, view, R.layout.chat_menu_dialog);
  }
}
