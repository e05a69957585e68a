/*
 * Gives typed references to the views of the activity_preferences layout, so screen code reaches
 * each control without looking it up by id. The inflate methods build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a tree that already exists; both pass
 * the layout id so the data binding library can return the matching concrete binding. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take it as Object. The protected constructor sets each view once.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Abstract because it only declares the view fields and factories; the dirty-flag tracking and
 * executeBindings come from a subclass such as PreferencesActivityBindingImpl.
 */
public abstract class PreferencesActivityBinding extends ViewDataBinding {
  /**
   * Like every field below, it is annotated non-null and final, so callers can use it without a
   * null check once a binding exists.
   */
  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final LinearLayout layoutWeather;

  /**
   * Declared only as View, so callers must cast it before using any widget-specific method.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbC;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbFathoms;

  @NonNull
  public final RadioButton rbFeet;

  @NonNull
  public final RadioButton rbKm;

  @NonNull
  public final RadioButton rbKmHr;

  @NonNull
  public final RadioButton rbKts;

  @NonNull
  public final RadioButton rbMeters;

  @NonNull
  public final RadioButton rbMi;

  @NonNull
  public final RadioButton rbMph;

  @NonNull
  public final RadioButton rbNavigation;

  @NonNull
  public final RadioButton rbNm;

  @NonNull
  public final RadioButton rbSwellFeet;

  @NonNull
  public final RadioButton rbSwellMeters;

  @NonNull
  public final RadioButton rbTideFeet;

  @NonNull
  public final RadioButton rbTideMeters;

  @NonNull
  public final RadioButton rbWeather;

  @NonNull
  public final RadioButton rbWindKmHr;

  @NonNull
  public final RadioButton rbWindKnots;

  @NonNull
  public final RadioButton rbWindMph;

  @NonNull
  public final RadioButton rbWindMs;

  /**
   * The eight RadioGroup fields are separate from the RadioButton fields, and nothing in this
   * class links a button to its group.
   */
  @NonNull
  public final RadioGroup rgDepth;

  @NonNull
  public final RadioGroup rgDistance;

  @NonNull
  public final RadioGroup rgSelector;

  @NonNull
  public final RadioGroup rgSpeed;

  @NonNull
  public final RadioGroup rgSwellHeight;

  @NonNull
  public final RadioGroup rgTemperature;

  @NonNull
  public final RadioGroup rgTideHeight;

  @NonNull
  public final RadioGroup rgWindSpeed;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView vesselName;

  @NonNull
  public final Button whyAsk;

  /**
   * Views arrive by position, and twenty-one arguments share the RadioButton type. Swapping two of
   * them still compiles but puts the wrong button in a field, so this order must match both the
   * assignments below and the subclass's super call.
   */
  protected PreferencesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ibBack, LinearLayout layoutNavigation, LinearLayout layoutWeather, View line,
      RadioButton rbC, RadioButton rbF, RadioButton rbFathoms, RadioButton rbFeet,
      RadioButton rbKm, RadioButton rbKmHr, RadioButton rbKts, RadioButton rbMeters,
      RadioButton rbMi, RadioButton rbMph, RadioButton rbNavigation, RadioButton rbNm,
      RadioButton rbSwellFeet, RadioButton rbSwellMeters, RadioButton rbTideFeet,
      RadioButton rbTideMeters, RadioButton rbWeather, RadioButton rbWindKmHr,
      RadioButton rbWindKnots, RadioButton rbWindMph, RadioButton rbWindMs, RadioGroup rgDepth,
      RadioGroup rgDistance, RadioGroup rgSelector, RadioGroup rgSpeed, RadioGroup rgSwellHeight,
      RadioGroup rgTemperature, RadioGroup rgTideHeight, RadioGroup rgWindSpeed, Button update,
      TextView vesselName, Button whyAsk) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.layoutNavigation = layoutNavigation;
    this.layoutWeather = layoutWeather;
    this.line = line;
    this.rbC = rbC;
    this.rbF = rbF;
    this.rbFathoms = rbFathoms;
    this.rbFeet = rbFeet;
    this.rbKm = rbKm;
    this.rbKmHr = rbKmHr;
    this.rbKts = rbKts;
    this.rbMeters = rbMeters;
    this.rbMi = rbMi;
    this.rbMph = rbMph;
    this.rbNavigation = rbNavigation;
    this.rbNm = rbNm;
    this.rbSwellFeet = rbSwellFeet;
    this.rbSwellMeters = rbSwellMeters;
    this.rbTideFeet = rbTideFeet;
    this.rbTideMeters = rbTideMeters;
    this.rbWeather = rbWeather;
    this.rbWindKmHr = rbWindKmHr;
    this.rbWindKnots = rbWindKnots;
    this.rbWindMph = rbWindMph;
    this.rbWindMs = rbWindMs;
    this.rgDepth = rgDepth;
    this.rgDistance = rgDistance;
    this.rgSelector = rgSelector;
    this.rgSpeed = rgSpeed;
    this.rgSwellHeight = rgSwellHeight;
    this.rgTemperature = rgTemperature;
    this.rgTideHeight = rgTideHeight;
    this.rgWindSpeed = rgWindSpeed;
    this.update = update;
    this.vesselName = vesselName;
    this.whyAsk = whyAsk;
  }

  @NonNull
  public static PreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_preferences and returns its binding; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<PreferencesActivityBinding>inflateInternal(inflater, R.layout.activity_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static PreferencesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the root-less overload, so the tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the layout's root without parent layout parameters and
    // detached until the caller adds it.
    return ViewDataBinding.<PreferencesActivityBinding>inflateInternal(inflater, R.layout.activity_preferences, null, false, component);
  }

  public static PreferencesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PreferencesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast; view should be the root of
    // an activity_preferences tree.
    return (PreferencesActivityBinding)bind(component, view, R.layout.activity_preferences);
  }
}
