/*
 * Holds typed references to the twenty-one id-bearing views of the user_info_card layout. It also
 * offers static inflate and bind helpers that create the card or attach a binding to an existing
 * card root. Both inflate paths resolve the default component and delegate to
 * ViewDataBinding.inflateInternal with R.layout.user_info_card. The bind pair goes through the
 * base bind lookup and casts the result. The eight Button fields, the LinearLayouts, and the three
 * fields typed as plain View are all set once in the protected constructor and never reassigned.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class UserInfoCardBinding extends ViewDataBinding {
  /**
   * btnAccept and btnReject are separate views from btnAddFriend and btnAddFriend2, so each needs
   * its own listener.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final Button btnAddFriend2;

  @NonNull
  public final Button btnAddFriendWithMessage;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelRequest;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final LinearLayout cardFit;

  @NonNull
  public final LinearLayout detailView2;

  @NonNull
  public final EditText edNotes;

  /**
   * The header, lineModel and marginTop fields are typed as plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View lineModel;

  @NonNull
  public final View marginTop;

  @NonNull
  public final TextView tvEngineDetail;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvViewFriends;

  /**
   * Twenty-one views in alphabetical field order. Eight of them are Buttons in a row, so a
   * positional slip between, for example, btnCancel and btnCancelRequest would compile and only
   * show up at runtime.
   */
  protected UserInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnAddFriend, Button btnAddFriend2, Button btnAddFriendWithMessage,
      Button btnCancel, Button btnCancelRequest, Button btnMessage, Button btnReject,
      LinearLayout cardFit, LinearLayout detailView2, EditText edNotes, View header,
      ImageView ivImage, View lineModel, View marginTop, TextView tvEngineDetail,
      TextView tvMemberSince, TextView tvModel, TextView tvName, TextView tvText,
      TextView tvViewFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnAddFriend = btnAddFriend;
    this.btnAddFriend2 = btnAddFriend2;
    this.btnAddFriendWithMessage = btnAddFriendWithMessage;
    this.btnCancel = btnCancel;
    this.btnCancelRequest = btnCancelRequest;
    this.btnMessage = btnMessage;
    this.btnReject = btnReject;
    this.cardFit = cardFit;
    this.detailView2 = detailView2;
    this.edNotes = edNotes;
    this.header = header;
    this.ivImage = ivImage;
    this.lineModel = lineModel;
    this.marginTop = marginTop;
    this.tvEngineDetail = tvEngineDetail;
    this.tvMemberSince = tvMemberSince;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvViewFriends = tvViewFriends;
  }

  @NonNull
  public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is built and which binding the base lookup
    // returns.
    return ViewDataBinding.<UserInfoCardBinding>inflateInternal(inflater, R.layout.user_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent; the root view is created detached and without layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so attaching the root is left to the caller.
    return ViewDataBinding.<UserInfoCardBinding>inflateInternal(inflater, R.layout.user_info_card, null, false, component);
  }

  public static UserInfoCardBinding bind(@NonNull View view) {
    // Wraps an already inflated card root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a user_info_card layout, because the base lookup uses that layout
    // id before the cast.
    return (UserInfoCardBinding)bind(component, view, R.layout.user_info_card);
  }
}
