/*
 * Typed holder for the fourteen views of the activity_captain layout, with static factories that
 * either inflate that layout or wrap a view tree already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_captain, and every bind overload
 * ends in ViewDataBinding.bind with the same id, so the data binding library chooses and builds
 * the concrete binding class. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and then delegate to the deprecated forms that take the component as Object.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class CaptainActivityBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned, so callers read
   * these references directly instead of calling findViewById.
   */
  @NonNull
  public final LinearLayout activityVessel;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivFB;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTwitter;

  /**
   * This is the view with id parent (slot 1 in the subclass), not the binding root: getRoot()
   * returns a separate RelativeLayout held in slot 0.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass builds it. The view arguments arrive in alphabetical order of
   * field name, not in layout order, and _localFieldCount sizes the superclass's table of observed
   * fields.
   */
  protected CaptainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityVessel, ImageView ivAbout, ImageView ivClose, ImageView ivContact,
      ImageView ivFB, ImageView ivInsta, ImageView ivLegend, ImageView ivLogout,
      ImageView ivProfile, ImageView ivShare, ImageView ivStore, ImageView ivTwitter,
      RelativeLayout parent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityVessel = activityVessel;
    this.ivAbout = ivAbout;
    this.ivClose = ivClose;
    this.ivContact = ivContact;
    this.ivFB = ivFB;
    this.ivInsta = ivInsta;
    this.ivLegend = ivLegend;
    this.ivLogout = ivLogout;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.ivStore = ivStore;
    this.ivTwitter = ivTwitter;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CaptainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app never installed one, and the library accepts a
    // null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CaptainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root at once; when it is false, a
    // non-null root only supplies layout params.
    return ViewDataBinding.<CaptainActivityBinding>inflateInternal(inflater, R.layout.activity_captain, root, attachToRoot, component);
  }

  @NonNull
  public static CaptainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CaptainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the tree detached and without parent layout params, so the caller
    // must add it, e.g. via setContentView(binding.getRoot()).
    return ViewDataBinding.<CaptainActivityBinding>inflateInternal(inflater, R.layout.activity_captain, null, false, component);
  }

  /**
   * Use this when the activity_captain tree was inflated elsewhere and only the binding is needed.
   */
  public static CaptainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CaptainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_captain, so view must be the root of a tree
    // inflated from that layout for the cast to hold.
    return (CaptainActivityBinding)bind(component, view, R.layout.activity_captain);
  }
}
