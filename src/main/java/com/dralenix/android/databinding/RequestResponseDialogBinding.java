/*
 * Gives typed access to the three views of dialog_request_response: btnNo, btnYes and the message
 * TextView. Every inflate and bind entry point passes this layout id to the ViewDataBinding base,
 * which produces the concrete subclass. The overloads without a component first fetch
 * DataBindingUtil's default component, so both forms reach the same base call.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * View references for R.layout.dialog_request_response. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class RequestResponseDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView message;

  /**
   * _localFieldCount goes straight to the base, which sizes its table of observed-field listeners
   * from it.
   */
  protected RequestResponseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.message = message;
  }

  @NonNull
  public static RequestResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestResponseDialogBinding>inflateInternal(inflater, R.layout.dialog_request_response, root, attachToRoot, component);
  }

  @NonNull
  public static RequestResponseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached for the caller to place, for
    // example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestResponseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestResponseDialogBinding>inflateInternal(inflater, R.layout.dialog_request_response, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_request_response layout.
   */
  @NonNull
  public static RequestResponseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestResponseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding from the view and the layout id; the cast narrows the result
    // to this type.
    return (RequestResponseDialogBinding)bind(component, view, R.layout.dialog_request_response);
  }
}
