/*
 * Declares the typed handle for the activity_chat screen: the back and boat images, the title and
 * options texts, the chat list, the camera and image icons, the message field and the send button.
 * Static inflate and bind overloads hand R.layout.activity_chat to ViewDataBinding helpers, with
 * the overloads that lack a component argument passing DataBindingUtil.getDefaultComponent(). The
 * concrete subclass resolves the nine views and passes them to the protected constructor.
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
 * View references for R.layout.activity_chat. Every field is assigned once in the constructor and
 * is never null afterwards.
 */
public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * btnCamera and btnImage are ImageViews, not Buttons; only btnSend is a Button.
   */
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnImage;

  @NonNull
  public final Button btnSend;

  /**
   * The field holds the EditText view itself, not its text; callers read the message from it on
   * demand.
   */
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBoat;

  /**
   * Only the RecyclerView instance is held here; no adapter or layout manager is set in this
   * binding.
   */
  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are alphabetical; the subclass maps its array slots onto this order.
   */
  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView btnCamera, ImageView btnImage, Button btnSend, EditText etMessage,
      ImageView ivBoat, RecyclerView rvChats, TextView tvOptions, TextView tvTitle) {
    // ViewDataBinding receives the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnCamera = btnCamera;
    this.btnImage = btnImage;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ivBoat = ivBoat;
    this.rvChats = rvChats;
    this.tvOptions = tvOptions;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_chat, attaches it to root only when attachToRoot is true,
    // and returns the binding.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller adds it, for example as the activity's
    // content view.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_chat layout.
   */
  @NonNull
  public static ChatActivityBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding built for activity_chat is a ChatActivityBinding.
    return (ChatActivityBinding)bind(component, view, R.layout.activity_chat);
  }
}
