/*
 * Exposes the twelve id-bearing views of the activity_walk_through layout as typed final fields.
 * It also provides static helpers to inflate that layout or to bind an existing root. The views
 * include a ViewPager, a CircleIndicator from the relex circleindicator library, and several
 * image, text and container views. Inflation always goes through ViewDataBinding.inflateInternal
 * with R.layout.activity_walk_through. The bind pair casts whatever the base lookup returns for
 * that layout id. A concrete subclass fills the fields once through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.dralenix.android.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class WalkThroughActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityWalkThrough;

  @NonNull
  public final ImageView dimMap;

  @NonNull
  public final RelativeLayout dockMenu;

  /**
   * Indicator view from the circleindicator library, kept separate from the pager in
   * vpWalkThroughPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final ImageView ivPOI;

  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final LinearLayout llTourLayout;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTakeTour;

  /**
   * A ViewPager, so pages come from whatever adapter the caller sets on it.
   */
  @NonNull
  public final ViewPager vpWalkThroughPager;

  /**
   * Twelve views in alphabetical field order. The two RelativeLayouts, the three ImageViews after
   * indicator, and the two TextViews share types, so swapped positions would still compile.
   */
  protected WalkThroughActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityWalkThrough, ImageView dimMap, RelativeLayout dockMenu,
      CircleIndicator indicator, ImageView ivBottomRight, ImageView ivCaptain, ImageView ivPOI,
      LinearLayout llBtnLayout, LinearLayout llTourLayout, TextView tvSkip, TextView tvTakeTour,
      ViewPager vpWalkThroughPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWalkThrough = activityWalkThrough;
    this.dimMap = dimMap;
    this.dockMenu = dockMenu;
    this.indicator = indicator;
    this.ivBottomRight = ivBottomRight;
    this.ivCaptain = ivCaptain;
    this.ivPOI = ivPOI;
    this.llBtnLayout = llBtnLayout;
    this.llTourLayout = llTourLayout;
    this.tvSkip = tvSkip;
    this.tvTakeTour = tvTakeTour;
    this.vpWalkThroughPager = vpWalkThroughPager;
  }

  @NonNull
  public static WalkThroughActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, which may be null, before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WalkThroughActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<WalkThroughActivityBinding>inflateInternal(inflater, R.layout.activity_walk_through, root, attachToRoot, component);
  }

  @NonNull
  public static WalkThroughActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the walkthrough tree detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WalkThroughActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave placing the returned root to the caller.
    return ViewDataBinding.<WalkThroughActivityBinding>inflateInternal(inflater, R.layout.activity_walk_through, null, false, component);
  }

  public static WalkThroughActivityBinding bind(@NonNull View view) {
    // Binds an already inflated walkthrough root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WalkThroughActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of an activity_walk_through layout, because the base lookup is keyed
    // on that layout id before the cast.
    return (WalkThroughActivityBinding)bind(component, view, R.layout.activity_walk_through);
  }
}
