/*
 * Gives typed access to the nine views of R.layout.activity_new_message. The inflate overloads
 * create the view tree and its binding in one call, and the bind overloads attach a binding to a
 * tree that was inflated earlier. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated variants, which do the work through
 * ViewDataBinding.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

/**
 * View references for R.layout.activity_new_message. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class NewMessageActivityBinding extends ViewDataBinding {
  /**
   * Root image view with the id back.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnAddUser;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  /**
   * The list with id rvChats. It is separate from rvFriends below.
   */
  @NonNull
  public final RecyclerView rvChats;

  /**
   * Filled from the view whose id is rv_friends, not rvFriends.
   */
  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only the implementation subclass calls this, passing the views in this parameter order.
   */
  protected NewMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btnAddUser, ImageView btnCamera, ImageView btnImage, Button btnSend,
      EditText etMessage, RecyclerView rvChats, RecyclerView rvFriends, TextView tvUserName) {
    // The local field count tells the base class how many observed fields to track. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnAddUser = btnAddUser;
    this.btnCamera = btnCamera;
    this.btnImage = btnImage;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.rvChats = rvChats;
    this.rvFriends = rvFriends;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When root is null, the XML layout
    // params of the new root are not resolved.
    return ViewDataBinding.<NewMessageActivityBinding>inflateInternal(inflater, R.layout.activity_new_message, root, attachToRoot, component);
  }

  @NonNull
  public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent and left unattached, so the caller must add the root
    // view to a container.
    return ViewDataBinding.<NewMessageActivityBinding>inflateInternal(inflater, R.layout.activity_new_message, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_new_message layout.
   */
  @NonNull
  public static NewMessageActivityBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_new_message.
    return (NewMessageActivityBinding)bind(component, view, R.layout.activity_new_message);
  }
}
