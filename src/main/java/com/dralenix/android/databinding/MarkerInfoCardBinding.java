/*
 * Holds typed references to the marker_info_card layout: fourteen public final fields. Two of
 * them, cardFit and cardReview, are nested bindings for included layouts rather than plain views.
 * The inflate overloads without a component fetch the default component and delegate to the ones
 * with it, which call inflateInternal with R.layout.marker_info_card. bind wraps a view that was
 * already inflated. The protected constructor is the only place the fields are set.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class MarkerInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalData;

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
  public final ImageView btnShare;

  /**
   * Nested binding: its own views are reached through its fields, while its root view sits inside
   * this layout's tree.
   */
  @NonNull
  public final CardFitBinding cardFit;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CardReviewBinding cardReview;

  @NonNull
  public final View header;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView poiInfo;

  @NonNull
  public final TextView poiName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stores each argument unchanged; _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields.
   */
  protected MarkerInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalData, Button btnDirection, TextView btnEdit, ImageView btnFavorite,
      ImageView btnShare, CardFitBinding cardFit, LinearLayout cardLayout,
      CardReviewBinding cardReview, View header, ImageView ibBack, ImageView ivImage,
      TextView poiInfo, TextView poiName, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalData = additionalData;
    this.btnDirection = btnDirection;
    this.btnEdit = btnEdit;
    this.btnFavorite = btnFavorite;
    this.btnShare = btnShare;
    this.cardFit = cardFit;
    this.cardLayout = cardLayout;
    this.cardReview = cardReview;
    this.header = header;
    this.ibBack = ibBack;
    this.ivImage = ivImage;
    this.poiInfo = poiInfo;
    this.poiName = poiName;
    this.scrollView = scrollView;
  }

  @NonNull
  public static MarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; root, if given, also supplies
    // the layout parameters.
    return ((MarkerInfoCardBinding)ViewDataBinding.<MarkerInfoCardBinding>inflateInternal(inflater, R.layout.marker_info_card, root, attachToRoot, component));
  }

  @NonNull
  public static MarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters come from a parent.
    return ((MarkerInfoCardBinding)ViewDataBinding.<MarkerInfoCardBinding>inflateInternal(inflater, R.layout.marker_info_card, null, false, component));
  }

  public static MarkerInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of marker_info_card.
    return (MarkerInfoCardBinding)bind(component, view, R.layout.marker_info_card);
  }
}
