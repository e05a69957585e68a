/*
 * Typed holder for the seven views of the card_dive layout, with static factories that inflate
 * R.layout.card_dive or wrap a view already inflated from it. Inflate overloads delegate to
 * ViewDataBinding.inflateInternal and bind overloads delegate to ViewDataBinding.bind. The short
 * forms supply DataBindingUtil.getDefaultComponent() first.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class CardDiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView air;

  @NonNull
  public final ImageView btnFB;

  @NonNull
  public final ImageView btnInsta;

  @NonNull
  public final ImageView btnTwiter;

  /**
   * Unlike the other fields, this one is the layout's root view, the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView classes;

  @NonNull
  public final TextView nitrox;

  /**
   * The arguments follow alphabetical field order, and the subclass passes each view already cast
   * to its type.
   */
  protected CardDiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView air, ImageView btnFB, ImageView btnInsta, ImageView btnTwiter,
      LinearLayout cardLayout, TextView classes, TextView nitrox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.air = air;
    this.btnFB = btnFB;
    this.btnInsta = btnInsta;
    this.btnTwiter = btnTwiter;
    this.cardLayout = cardLayout;
    this.classes = classes;
    this.nitrox = nitrox;
  }

  @NonNull
  public static CardDiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CardDiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root immediately; with false, root only supplies
    // layout params, as for a list item that its container adds later.
    return ViewDataBinding.<CardDiveBinding>inflateInternal(inflater, R.layout.card_dive, root, attachToRoot, component);
  }

  @NonNull
  public static CardDiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CardDiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the card's root are not applied until it is added
    // to a container.
    return ViewDataBinding.<CardDiveBinding>inflateInternal(inflater, R.layout.card_dive, null, false, component);
  }

  public static CardDiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CardDiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binder by R.layout.card_dive before the cast, so view must be that
    // layout's root.
    return (CardDiveBinding)bind(component, view, R.layout.card_dive);
  }
}
