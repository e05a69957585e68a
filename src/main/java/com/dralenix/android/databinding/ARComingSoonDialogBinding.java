/*
 * Binds the views of the ar_coming_soon_dialog layout: a root RelativeLayout, an OK button, an
 * image and a text view, each held in a final field. Instances come from the static inflate
 * methods, which build the view tree, or from bind, which wraps an existing root view. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated ones that take it explicitly.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class ARComingSoonDialogBinding extends ViewDataBinding {
  public final RelativeLayout activityPois;

  public final Button btnOk;

  public final ImageView imageView3;

  public final TextView textView2;

  protected ARComingSoonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPois, Button btnOk, ImageView imageView3, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPois = activityPois;
    this.btnOk = btnOk;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
  }

  /**
   * The ViewGroup is the prospective parent; attachToRoot decides whether the new layout is added
   * to it or only takes its layout parameters.
   */
  public static ARComingSoonDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARComingSoonDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ARComingSoonDialogBinding>inflateInternal(inflater, R.layout.ar_coming_soon_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so placing the returned root is the caller's job.
   */
  public static ARComingSoonDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARComingSoonDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ARComingSoonDialogBinding>inflateInternal(inflater, R.layout.ar_coming_soon_dialog, null, false, component);
  }

  public static ARComingSoonDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an ar_coming_soon_dialog layout, since the looked-up binding is
   * cast to this type.
   */
  @Deprecated
  public static ARComingSoonDialogBinding bind(View view, Object component) {
    return (ARComingSoonDialogBinding)bind(component, view, R.layout.ar_coming_soon_dialog);
  }
}
