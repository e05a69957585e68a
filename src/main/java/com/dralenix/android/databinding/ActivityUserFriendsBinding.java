/*
 * Gives typed access to the back image, list, search box and title of activity_user_friends,
 * either by inflating the layout or by binding a tree already inflated. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated ones, which
 * name the layout id and call ViewDataBinding. ActivityUserFriendsBindingImpl passes the found
 * views to the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * View references for R.layout.activity_user_friends. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class ActivityUserFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding first, then keeps the
   * four views as given, with no check.
   */
  protected ActivityUserFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibBack, RecyclerView rvFriends, SearchView searchView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rvFriends = rvFriends;
    this.searchView = searchView;
    this.title = title;
  }

  /**
   * As in LayoutInflater, a non-null root with attachToRoot false only lends layout parameters,
   * and the view is not added.
   */
  @NonNull
  public static ActivityUserFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserFriendsBinding>inflateInternal(inflater, R.layout.activity_user_friends, root, attachToRoot, component);
  }

  /**
   * Ends in an inflate with a null parent and attachToRoot false, leaving the result detached.
   */
  @NonNull
  public static ActivityUserFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserFriendsBinding>inflateInternal(inflater, R.layout.activity_user_friends, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_friends layout.
   */
  @NonNull
  public static ActivityUserFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was made for activity_user_friends; another
    // binding class throws ClassCastException.
    return (ActivityUserFriendsBinding)bind(component, view, R.layout.activity_user_friends);
  }
}
