/*
 * Exposes the sixteen id-bearing views of the activity_user_info layout as typed final fields, and
 * provides static ways to inflate that layout or to attach a binding to an existing root. The
 * three-argument and one-argument inflate methods fill in the default component and then delegate
 * to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with the
 * layout id, and the bind pair does the same through the base bind lookup. Views reach the fields
 * only through the protected constructor, which a concrete subclass calls once with views it has
 * already located.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class UserInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFriend2;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnUpDown2;

  @NonNull
  public final FrameLayout btnUpDownView2;

  @NonNull
  public final LinearLayout cardFit;

  @NonNull
  public final LinearLayout detailView2;

  /**
   * The notes field is the only editable text view in this binding.
   */
  @NonNull
  public final EditText edNotes;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvEngineDetail;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvText;

  /**
   * The sixteen views are listed alphabetically by field name, not in layout order. Callers must
   * match every position, because neighbouring parameters share types, such as the two Buttons and
   * the six TextViews, and a swap would still compile.
   */
  protected UserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFriend2, Button btnCancel, ImageView btnUpDown2, FrameLayout btnUpDownView2,
      LinearLayout cardFit, LinearLayout detailView2, EditText edNotes, View header,
      ImageView ibBack, ImageView ivImage, TextView tvEngineDetail, TextView tvMemberSince,
      TextView tvModel, TextView tvName, TextView tvOptions, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend2 = btnAddFriend2;
    this.btnCancel = btnCancel;
    this.btnUpDown2 = btnUpDown2;
    this.btnUpDownView2 = btnUpDownView2;
    this.cardFit = cardFit;
    this.detailView2 = detailView2;
    this.edNotes = edNotes;
    this.header = header;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.tvEngineDetail = tvEngineDetail;
    this.tvMemberSince = tvMemberSince;
    this.tvModel = tvModel;
    this.tvName = tvName;
    this.tvOptions = tvOptions;
    this.tvText = tvText;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root view with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<UserInfoActivityBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static UserInfoActivityBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_info layout; the base lookup is keyed on that
    // layout id before the cast.
    return (UserInfoActivityBinding)bind(component, view, R.layout.activity_user_info);
  }
}
