/*
 * Wraps R.layout.inapp_notification, which gives access only to its root view. The inflate
 * overloads build the tree and binding together, and the bind overloads wrap an existing tree.
 * Overloads without a component add DataBindingUtil's default component and forward to deprecated
 * variants, which call ViewDataBinding.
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
 * Binding for R.layout.inapp_notification, which has no views with an id; it holds only the root.
 */
public abstract class NotificationCardBinding extends ViewDataBinding {
  /**
   * No view fields exist, so only the root and the observed-field count are passed on.
   */
  protected NotificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. A null root leaves the XML layout params
    // unresolved.
    return ViewDataBinding.<NotificationCardBinding>inflateInternal(inflater, R.layout.inapp_notification, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is left unattached, so the caller must add the root view.
    return ViewDataBinding.<NotificationCardBinding>inflateInternal(inflater, R.layout.inapp_notification, null, false, component);
  }

  /**
   * The view must be the root of an inflated inapp_notification layout.
   */
  @NonNull
  public static NotificationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from inapp_notification.
    return (NotificationCardBinding)bind(component, view, R.layout.inapp_notification);
  }
}
