/*
 * Gives typed access to the eight views of the activity_select_friends layout, whether the layout
 * is inflated fresh or an existing view tree is bound. Each overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the deprecated overload that takes
 * one. Only those deprecated overloads pass the layout id to ViewDataBinding.
 * ActivitySelectFriendsBindingImpl resolves the views and hands them to the protected constructor,
 * which forwards the component, root and observed-field count to ViewDataBinding before storing
 * the views.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * View references for R.layout.activity_select_friends. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class ActivitySelectFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbFriend;

  @NonNull
  public final RadioGroup rgSelector;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as passed, with no lookup or type check, so the caller must supply
   * them already cast and in this parameter order.
   */
  protected ActivitySelectFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, ImageView ibBack, View line, RadioButton rbFriend, RadioGroup rgSelector,
      RecyclerView rvFriends, SearchView searchView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ibBack = ibBack;
    this.line = line;
    this.rbFriend = rbFriend;
    this.rgSelector = rgSelector;
    this.rvFriends = rvFriends;
    this.searchView = searchView;
    this.title = title;
  }

  /**
   * Delegates with the default component; as with LayoutInflater, a non-null root with
   * attachToRoot false only supplies layout parameters, and the new view is not added to it.
   */
  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFriendsBinding>inflateInternal(inflater, R.layout.activity_select_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the overload it reaches inflates with a null
    // parent and attachToRoot false, so the result comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFriendsBinding>inflateInternal(inflater, R.layout.activity_select_friends, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select_friends layout.
   */
  @NonNull
  public static ActivitySelectFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout; a binding of
    // another class would throw ClassCastException.
    return (ActivitySelectFriendsBinding)bind(component, view, R.layout.activity_select_friends);
  }
}
