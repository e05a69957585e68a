/*
 * Declares a binding that exposes 21 views of the card_review_11 layout as public final fields. It
 * also provides static factories that either inflate that layout or attach to an already inflated
 * view. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.card_review_11, and each bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and hands them to
 * the protected constructor, which only stores them.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

public abstract class CardReview11Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bridgeInfo;

  @NonNull
  public final Button btnAddReview;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final EditText edReview;

  @NonNull
  public final TextView lblNotes;

  @NonNull
  public final TextView lblSchedule;

  @NonNull
  public final View lineNotes;

  @NonNull
  public final View lineSchedule;

  @NonNull
  public final LinearLayout rampsView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final LinearLayout structureDepth;

  @NonNull
  public final TextView tvBridgeHeight;

  @NonNull
  public final TextView tvBridgeType;

  @NonNull
  public final TextView tvBridgeVHF;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvRamps;

  @NonNull
  public final TextView tvRestroom;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStructure;

  /**
   * The parameters are in alphabetical order of field name, and a subclass must pass views in
   * exactly this order. Several neighbours share a type, such as the two View lines and the run of
   * TextViews. Swapping two of them still compiles but wires the wrong view to a field.
   */
  protected CardReview11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bridgeInfo, Button btnAddReview, LinearLayout cardLayout, EditText edReview,
      TextView lblNotes, TextView lblSchedule, View lineNotes, View lineSchedule,
      LinearLayout rampsView, RatingBar ratingBar, RecyclerView rvReviews,
      LinearLayout structureDepth, TextView tvBridgeHeight, TextView tvBridgeType,
      TextView tvBridgeVHF, TextView tvDepth, TextView tvNotes, TextView tvRamps,
      TextView tvRestroom, TextView tvSchedule, TextView tvStructure) {
    // Must run first; _localFieldCount tells the base class how many observable fields to track,
    // and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgeInfo = bridgeInfo;
    this.btnAddReview = btnAddReview;
    this.cardLayout = cardLayout;
    this.edReview = edReview;
    this.lblNotes = lblNotes;
    this.lblSchedule = lblSchedule;
    this.lineNotes = lineNotes;
    this.lineSchedule = lineSchedule;
    this.rampsView = rampsView;
    this.ratingBar = ratingBar;
    this.rvReviews = rvReviews;
    this.structureDepth = structureDepth;
    this.tvBridgeHeight = tvBridgeHeight;
    this.tvBridgeType = tvBridgeType;
    this.tvBridgeVHF = tvBridgeVHF;
    this.tvDepth = tvDepth;
    this.tvNotes = tvNotes;
    this.tvRamps = tvRamps;
    this.tvRestroom = tvRestroom;
    this.tvSchedule = tvSchedule;
    this.tvStructure = tvStructure;
  }

  /**
   * This follows LayoutInflater rules. With attachToParent true, the inflated root is added to
   * parent. With false, parent only supplies layout params, and a null parent yields a detached
   * view without them.
   */
  @NonNull
  public static CardReview11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReview11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the layout id lets the library construct the concrete binding class for that layout.
    return ViewDataBinding.<CardReview11Binding>inflateInternal(inflater, R.layout.card_review_11, parent, attachToParent, component);
  }

  @NonNull
  public static CardReview11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until one is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReview11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardReview11Binding>inflateInternal(inflater, R.layout.card_review_11, null, false, component);
  }

  @NonNull
  public static CardReview11Binding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from card_review_11.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReview11Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns this binding type.
    return (CardReview11Binding)bind(component, view, R.layout.card_review_11);
  }
}
