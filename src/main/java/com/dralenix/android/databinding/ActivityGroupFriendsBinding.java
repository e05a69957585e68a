/*
 * Abstract binding for the activity_group_friends layout, laid out like ActivityFriendsBinding but
 * with eleven view fields. ActivityGroupFriendsBindingImpl supplies the views through the
 * protected constructor. Callers get instances from the static inflate and bind factories, which
 * route to inflateInternal or ViewDataBinding.bind with R.layout.activity_group_friends, using the
 * default component when none is given.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

public abstract class ActivityGroupFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final ImageView btnAddFriend2;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * The argument order is fixed by this signature. Four ImageView and two RecyclerView parameters
   * can be swapped without a compile error, so the subclass must keep them aligned with their
   * fields.
   */
  protected ActivityGroupFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFriend, ImageView btnAddFriend2, ImageView btnEdit, LinearLayout btnLayout,
      ImageView btnMessage, View header, ImageView ibBack, RecyclerView rvFriends,
      RecyclerView rvSearch, SearchView searchView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnAddFriend2 = btnAddFriend2;
    this.btnEdit = btnEdit;
    this.btnLayout = btnLayout;
    this.btnMessage = btnMessage;
    this.header = header;
    this.ibBack = ibBack;
    this.rvFriends = rvFriends;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
    this.title = title;
  }

  @NonNull
  public static ActivityGroupFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are passed on unchanged with this layout id.
    return ViewDataBinding.<ActivityGroupFriendsBinding>inflateInternal(inflater, R.layout.activity_group_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned tree stands alone.
    return ViewDataBinding.<ActivityGroupFriendsBinding>inflateInternal(inflater, R.layout.activity_group_friends, null, false, component);
  }

  @NonNull
  public static ActivityGroupFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base class finds or creates for this view with the
    // activity_group_friends layout id.
    return (ActivityGroupFriendsBinding)bind(component, view, R.layout.activity_group_friends);
  }
}
