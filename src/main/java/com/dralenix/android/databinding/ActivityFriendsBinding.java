/*
 * Abstract binding for the activity_friends layout, holding one final reference to each view with
 * an id in that layout. ActivityFriendsBindingImpl fills these references through the protected
 * constructor. Callers get an instance from the static inflate factories, which build a new view
 * tree, or the bind factories, which wrap an existing one. Each non-deprecated factory forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), so every instance is created
 * through inflateInternal or ViewDataBinding.bind with R.layout.activity_friends.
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

public abstract class ActivityFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnAddGroup;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final Button btnFriendGroup;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button btnMessages;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout friendSplash;

  @NonNull
  public final LinearLayout groupSplash;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView notification;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass must pass them
   * in exactly this order. Several parameters share a type (four LinearLayout, four ImageView and
   * three Button), so a swapped argument still compiles and wires the wrong view into a field.
   */
  protected ActivityFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView btnAddGroup, Button btnCreateGroup, ImageView btnEdit,
      Button btnFriendGroup, LinearLayout btnLayout, Button btnMessages, ImageView btnSearch,
      LinearLayout friendSplash, LinearLayout groupSplash, View header, ImageView ibBack,
      TextView notification, RecyclerView rvFriends, RecyclerView rvSearch, SearchView searchView,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityFriendsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnAddGroup = btnAddGroup;
    this.btnCreateGroup = btnCreateGroup;
    this.btnEdit = btnEdit;
    this.btnFriendGroup = btnFriendGroup;
    this.btnLayout = btnLayout;
    this.btnMessages = btnMessages;
    this.btnSearch = btnSearch;
    this.friendSplash = friendSplash;
    this.groupSplash = groupSplash;
    this.header = header;
    this.ibBack = ibBack;
    this.notification = notification;
    this.rvFriends = rvFriends;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
    this.title = title;
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, root and attachToRoot go to inflateInternal unchanged.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is returned without a parent.
    return ViewDataBinding.<ActivityFriendsBinding>inflateInternal(inflater, R.layout.activity_friends, null, false, component);
  }

  @NonNull
  public static ActivityFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the base class produces for this view and layout id is of
    // this class.
    return (ActivityFriendsBinding)bind(component, view, R.layout.activity_friends);
  }
}
