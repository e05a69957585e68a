/*
 * Binds the views of the dialog_ar layout: a root LinearLayout, an OK button, the cbAR check box
 * and a text view, each held in a final field. The static inflate methods create the views from a
 * LayoutInflater, and bind wraps a view already inflated. Overloads without a component argument
 * fill in DataBindingUtil's default component and call the deprecated overloads.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class ARDialogBinding extends ViewDataBinding {
  public final LinearLayout activityPois;

  public final Button btnOk;

  public final CheckBox cbAR;

  public final TextView textView2;

  protected ARDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityPois, Button btnOk, CheckBox cbAR, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPois = activityPois;
    this.btnOk = btnOk;
    this.cbAR = cbAR;
    this.textView2 = textView2;
  }

  /**
   * If attachToRoot is true the layout joins root; otherwise root only lends layout parameters.
   */
  public static ARDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ARDialogBinding>inflateInternal(inflater, R.layout.dialog_ar, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, leaving the caller to place the returned root view.
   */
  public static ARDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ARDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ARDialogBinding>inflateInternal(inflater, R.layout.dialog_ar, null, false, component);
  }

  public static ARDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be a dialog_ar root, because the binding looked up for it is cast to
   * ARDialogBinding.
   */
  @Deprecated
  public static ARDialogBinding bind(View view, Object component) {
    return (ARDialogBinding)bind(component, view, R.layout.dialog_ar);
  }
}
