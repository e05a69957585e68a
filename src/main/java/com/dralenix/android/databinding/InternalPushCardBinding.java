/*
 * Gives typed access to the button, image and message text of internal_push_card. The inflate
 * overloads create the card's view tree from the layout, and the bind overloads attach to a tree
 * that already exists. Overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those call ViewDataBinding's helpers with
 * the internal_push_card layout id.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * View references for R.layout.internal_push_card. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class InternalPushCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters arrive in button, image, text order. A subclass must cast each view from the tree
   * before handing it over.
   */
  protected InternalPushCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnView, ImageView ivImage, TextView tvMessage) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.ivImage = ivImage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static InternalPushCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalPushCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the card is added to root. When it is false, root only provides
    // layout parameters and can be null.
    return ViewDataBinding.<InternalPushCardBinding>inflateInternal(inflater, R.layout.internal_push_card, root, attachToRoot, component);
  }

  @NonNull
  public static InternalPushCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Combines the default component with a null parent, producing a detached card.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalPushCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without parent layout parameters.
    return ViewDataBinding.<InternalPushCardBinding>inflateInternal(inflater, R.layout.internal_push_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated internal_push_card layout.
   */
  @NonNull
  public static InternalPushCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalPushCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the internal_push_card layout id and casts it to this type.
    return (InternalPushCardBinding)bind(component, view, R.layout.internal_push_card);
  }
}
