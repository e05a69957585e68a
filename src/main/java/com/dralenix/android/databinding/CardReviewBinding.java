/*
 * Declares a binding that exposes 22 views of the card_review layout as public final fields; the
 * root view is not among them. It also provides static inflate and bind factories. The inflate
 * overloads delegate to ViewDataBinding.inflateInternal with R.layout.card_review, and the bind
 * overloads delegate to ViewDataBinding.bind with the same id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The protected constructor only stores the
 * views that a concrete subclass locates.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.R;

public abstract class CardReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddReview;

  @NonNull
  public final Button btnReadBlog;

  @NonNull
  public final Button btnUpdateRampFee;

  @NonNull
  public final EditText edReview;

  @NonNull
  public final EditText etRampFee;

  @NonNull
  public final LinearLayout etRampFeeView;

  @NonNull
  public final LinearLayout lazyLocationView;

  @NonNull
  public final TextView lblNotes;

  @NonNull
  public final TextView lblReview;

  @NonNull
  public final TextView lblSchedule;

  @NonNull
  public final View lineNotes;

  @NonNull
  public final View lineSchedule;

  @NonNull
  public final LinearLayout priceUpdateView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbHr;

  @NonNull
  public final RadioGroup rgFeeType;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvUpdatePriceDate;

  @NonNull
  public final TextView tvUpdateRampFee;

  /**
   * The parameters follow alphabetical field order, and the subclass must match it exactly. Three
   * Buttons are adjacent, as are two EditTexts and two RadioButtons. Swapping same-typed arguments
   * still compiles but wires fields to the wrong views.
   */
  protected CardReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddReview, Button btnReadBlog, Button btnUpdateRampFee, EditText edReview,
      EditText etRampFee, LinearLayout etRampFeeView, LinearLayout lazyLocationView,
      TextView lblNotes, TextView lblReview, TextView lblSchedule, View lineNotes,
      View lineSchedule, LinearLayout priceUpdateView, RatingBar ratingBar, RadioButton rbDaily,
      RadioButton rbHr, RadioGroup rgFeeType, RecyclerView rvReviews, TextView tvNotes,
      TextView tvSchedule, TextView tvUpdatePriceDate, TextView tvUpdateRampFee) {
    // Must come first; the base class keeps the root and component and sizes its field tracking
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddReview = btnAddReview;
    this.btnReadBlog = btnReadBlog;
    this.btnUpdateRampFee = btnUpdateRampFee;
    this.edReview = edReview;
    this.etRampFee = etRampFee;
    this.etRampFeeView = etRampFeeView;
    this.lazyLocationView = lazyLocationView;
    this.lblNotes = lblNotes;
    this.lblReview = lblReview;
    this.lblSchedule = lblSchedule;
    this.lineNotes = lineNotes;
    this.lineSchedule = lineSchedule;
    this.priceUpdateView = priceUpdateView;
    this.ratingBar = ratingBar;
    this.rbDaily = rbDaily;
    this.rbHr = rbHr;
    this.rgFeeType = rgFeeType;
    this.rvReviews = rvReviews;
    this.tvNotes = tvNotes;
    this.tvSchedule = tvSchedule;
    this.tvUpdatePriceDate = tvUpdatePriceDate;
    this.tvUpdateRampFee = tvUpdateRampFee;
  }

  @NonNull
  public static CardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Under LayoutInflater rules, attachToParent true adds the root to parent. With false, parent
    // only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id lets the library pick and construct the concrete binding for card_review.
    return ViewDataBinding.<CardReviewBinding>inflateInternal(inflater, R.layout.card_review, parent, attachToParent, component);
  }

  @NonNull
  public static CardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardReviewBinding>inflateInternal(inflater, R.layout.card_review, null, false, component);
  }

  @NonNull
  public static CardReviewBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from card_review.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning this binding type.
    return (CardReviewBinding)bind(component, view, R.layout.card_review);
  }
}
