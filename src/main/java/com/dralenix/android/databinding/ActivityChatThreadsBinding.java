/*
 * Exposes nine views of activity_threads as typed, final fields: three buttons, the back button, a
 * splash layout, a notification text, two lists and a search view. The static inflate overloads
 * create the views, and bind wraps a root inflated earlier. Each overload without a component asks
 * DataBindingUtil for the default one and forwards to a deprecated overload that passes
 * R.layout.activity_threads. The protected constructor is the only place the fields are set; it
 * takes views that a subclass has already found by slot.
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

/**
 * View references for R.layout.activity_threads. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class ActivityChatThreadsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFriends;

  @NonNull
  public final Button btnGroup;

  @NonNull
  public final Button btnNewMessage;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final LinearLayout messageSplash;

  @NonNull
  public final TextView notification;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass maps each one to
   * its slot, for example btnFriends from slot 7.
   */
  protected ActivityChatThreadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFriends, Button btnGroup, Button btnNewMessage, ImageView ibBack,
      LinearLayout messageSplash, TextView notification, RecyclerView recyclerView,
      RecyclerView rvSearch, SearchView searchView) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriends = btnFriends;
    this.btnGroup = btnGroup;
    this.btnNewMessage = btnNewMessage;
    this.ibBack = ibBack;
    this.messageSplash = messageSplash;
    this.notification = notification;
    this.recyclerView = recyclerView;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityChatThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_threads, attaching it to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityChatThreadsBinding>inflateInternal(inflater, R.layout.activity_threads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller places the root.
    return ViewDataBinding.<ActivityChatThreadsBinding>inflateInternal(inflater, R.layout.activity_threads, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_threads layout.
   */
  @NonNull
  public static ActivityChatThreadsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatThreadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_threads.
    return (ActivityChatThreadsBinding)bind(component, view, R.layout.activity_threads);
  }
}
