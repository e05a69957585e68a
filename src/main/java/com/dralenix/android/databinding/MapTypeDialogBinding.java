/*
 * Holds typed references to the seven views of the map_type_dialog layout and provides static
 * factories that create or attach them. The inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * inflateInternal with R.layout.map_type_dialog. bind wraps a view that was already inflated. A
 * concrete subclass fills the final fields through the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class MapTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityPois;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHazardSubCat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTermsOfUser;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * MapTypeDialogBindingImpl passes 0.
   */
  protected MapTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityPois, View line, LinearLayout llHazardSubCat, TextView tvCancel,
      TextView tvPrivacyPolicy, TextView tvSubscription, TextView tvTermsOfUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPois = activityPois;
    this.line = line;
    this.llHazardSubCat = llHazardSubCat;
    this.tvCancel = tvCancel;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSubscription = tvSubscription;
    this.tvTermsOfUser = tvTermsOfUser;
  }

  @NonNull
  public static MapTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; root, if given, also supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((MapTypeDialogBinding)ViewDataBinding.<MapTypeDialogBinding>inflateInternal(inflater, R.layout.map_type_dialog, root, attachToRoot, component));
  }

  @NonNull
  public static MapTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ((MapTypeDialogBinding)ViewDataBinding.<MapTypeDialogBinding>inflateInternal(inflater, R.layout.map_type_dialog, null, false, component));
  }

  public static MapTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of map_type_dialog, so the binding returned is of this
    // type.
    return (MapTypeDialogBinding)bind(component, view, R.layout.map_type_dialog);
  }
}
