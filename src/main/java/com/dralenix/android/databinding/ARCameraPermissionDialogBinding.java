/*
 * Binds the views of the dialog_ar_camera_permission layout: a root LinearLayout, an OK button and
 * a text view, each held in a final field. Static inflate and bind methods build an instance from
 * a LayoutInflater or from an already inflated view. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class ARCameraPermissionDialogBinding extends ViewDataBinding {
  public final LinearLayout activityPois;

  public final Button btnOk;

  public final TextView textView2;

  protected ARCameraPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityPois, Button btnOk, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPois = activityPois;
    this.btnOk = btnOk;
    this.textView2 = textView2;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With it false, root only supplies
   * layout parameters and the caller adds the view.
   */
  public static ARCameraPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARCameraPermissionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ARCameraPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_ar_camera_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  public static ARCameraPermissionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARCameraPermissionDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ARCameraPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_ar_camera_permission, null, false, component);
  }

  public static ARCameraPermissionDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root inflated from dialog_ar_camera_permission, and casts the binding
   * looked up for that layout.
   */
  @Deprecated
  public static ARCameraPermissionDialogBinding bind(View view, Object component) {
    return (ARCameraPermissionDialogBinding)bind(component, view, R.layout.dialog_ar_camera_permission);
  }
}
