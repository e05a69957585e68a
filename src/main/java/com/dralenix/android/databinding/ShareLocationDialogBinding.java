/*
 * Exposes the views of the share-location dialog layout as typed fields, and creates instances by
 * inflating R.layout.dialog_share_location or by binding a view that is already inflated. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to the overload that takes one.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class ShareLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityPois;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView textView2;

  /**
   * Subclasses pass the three views found in the inflated tree; each is stored as given and never
   * reassigned.
   */
  protected ShareLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityPois, Button btnOk, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPois = activityPois;
    this.btnOk = btnOk;
    this.textView2 = textView2;
  }

  @NonNull
  public static ShareLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has effect only when root is non-null, in which case the inflated view is added
    // to root.
    return ViewDataBinding.<ShareLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_share_location, root, attachToRoot, component);
  }

  @NonNull
  public static ShareLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root-level layout attributes are not applied as
    // LayoutParams.
    return ViewDataBinding.<ShareLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_share_location, null, false, component);
  }

  public static ShareLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_share_location.
    return (ShareLocationDialogBinding)bind(component, view, R.layout.dialog_share_location);
  }
}
