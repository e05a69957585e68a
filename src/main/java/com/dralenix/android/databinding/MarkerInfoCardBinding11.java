/*
 * Holds typed references to the marker_info_card_11 layout: fourteen public final fields. These
 * include a SlidingDrawer, a NestedScrollView and the nested bindings cardFit and cardReview. It
 * reuses the nested binding types of MarkerInfoCardBinding but is a separate class, not a subtype.
 * Each class uses its own layout id, so one class's inflate and bind produce only its own layout.
 * The factories follow the same pattern: overloads without a component fetch the default component
 * and delegate to inflateInternal or bind with R.layout.marker_info_card_11.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class MarkerInfoCardBinding11 extends ViewDataBinding {
  @NonNull
  public final Button btnDirection;

  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnUpDown;

  @NonNull
  public final FrameLayout btnUpDownView;

  /**
   * Nested bindings: their views are reached through their own fields, not through this class.
   */
  @NonNull
  public final CardFitBinding cardFit;

  @NonNull
  public final CardReviewBinding cardReview;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final LinearLayout detailView;

  /**
   * A platform SlidingDrawer; its handle and content views come from the layout, not from this
   * class.
   */
  @NonNull
  public final SlidingDrawer drawer;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView poiName;

  /**
   * Stores each argument unchanged; _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected MarkerInfoCardBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDirection, TextView btnEdit, ImageView btnFavorite, ImageView btnUpDown,
      FrameLayout btnUpDownView, CardFitBinding cardFit, CardReviewBinding cardReview,
      NestedScrollView detailScroll, LinearLayout detailView, SlidingDrawer drawer, View header,
      ImageView ibBack, ImageView ivImage, TextView poiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnEdit = btnEdit;
    this.btnFavorite = btnFavorite;
    this.btnUpDown = btnUpDown;
    this.btnUpDownView = btnUpDownView;
    this.cardFit = cardFit;
    this.cardReview = cardReview;
    this.detailScroll = detailScroll;
    this.detailView = detailView;
    this.drawer = drawer;
    this.header = header;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.poiName = poiName;
  }

  @NonNull
  public static MarkerInfoCardBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoCardBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root, if given, also supplies
    // the layout parameters.
    return ((MarkerInfoCardBinding11)ViewDataBinding.<MarkerInfoCardBinding11>inflateInternal(inflater, R.layout.marker_info_card_11, root, attachToRoot, component));
  }

  @NonNull
  public static MarkerInfoCardBinding11 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoCardBinding11 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters come from a parent.
    return ((MarkerInfoCardBinding11)ViewDataBinding.<MarkerInfoCardBinding11>inflateInternal(inflater, R.layout.marker_info_card_11, null, false, component));
  }

  public static MarkerInfoCardBinding11 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerInfoCardBinding11 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of marker_info_card_11.
    return (MarkerInfoCardBinding11)bind(component, view, R.layout.marker_info_card_11);
  }
}
