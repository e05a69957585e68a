/*
 * Declares the typed view references for the map screen layout and the static entry points that
 * create them. Every field is final and filled once by the protected constructor, which a concrete
 * subclass calls after mapping the inflated view tree; alarmView, setLocation and sidMenuView are
 * nested bindings of included layouts rather than views. The inflate overloads all end in
 * inflateInternal with the map activity layout, differing only in parent, attach flag and
 * component, while bind wraps a tree that is already inflated.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.dralenix.android.R;
import com.wunderlist.slidinglayer.SlidingLayer;

public abstract class MapActivityBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout, not a plain view; the included views are reached through
   * this object's own fields.
   */
  @NonNull
  public final UiAlarmScreenBinding alarmView;

  @NonNull
  public final Button btnAnchorAlarm;

  @NonNull
  public final Button btnCancelTrip;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final Button btnRecentre;

  @NonNull
  public final Button btnStartTrip;

  @NonNull
  public final Button btnStopTracks;

  @NonNull
  public final Button btnStopTrip;

  @NonNull
  public final RelativeLayout cheetBar;

  @NonNull
  public final RelativeLayout cheetBarBottom;

  @NonNull
  public final TextView depthUnit;

  @NonNull
  public final LinearLayout depthView;

  @NonNull
  public final RelativeLayout dockMenu;

  @NonNull
  public final TextInputEditText edFinish;

  @NonNull
  public final TextInputEditText edStart;

  @NonNull
  public final View endLine;

  @NonNull
  public final ConstraintLayout endTripLayout;

  @NonNull
  public final LinearLayout etaLayout;

  @NonNull
  public final RelativeLayout fadeBlackScreen;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivAddPOI2;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivCaptain;

  @NonNull
  public final ImageView ivChannelMarker;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivFocusUserLocation;

  @NonNull
  public final ImageView ivFocusUserLocation2;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPOI;

  @NonNull
  public final ImageView ivShowHide;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView lat;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final LinearLayout latLngView;

  @NonNull
  public final TextView lblArrival;

  @NonNull
  public final TextView lng;

  /**
   * Sliding panel view; in the concrete subclass it is the parent view that holds the included
   * side menu.
   */
  @NonNull
  public final SlidingLayer mSlideLayer;

  @NonNull
  public final ImageView pinHead;

  @NonNull
  public final LinearLayout pinPoint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarOfflineData;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSpeedView;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ConstraintLayout selectPointsLayouts;

  /**
   * Nested binding of an included layout; its parent in the tree is setLocationLayout.
   */
  @NonNull
  public final MoveChartDialogBinding setLocation;

  @NonNull
  public final FrameLayout setLocationLayout;

  /**
   * Nested binding of the included side menu layout.
   */
  @NonNull
  public final SideMenuBinding sidMenuView;

  @NonNull
  public final RelativeLayout slideArrow;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final ImageView tvSearch2;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTimeETA;

  @NonNull
  public final TextView tvTimeETA2;

  @NonNull
  public final TextView tvTripDistance;

  @NonNull
  public final TextView tvTripDistance2;

  @NonNull
  public final TextView tvTripDistanceUnit;

  /**
   * Receives every reference already cast by the subclass and only stores it. The argument order
   * must match the subclass call exactly: many parameters share a type, so swapping two of them
   * still compiles but binds the wrong view.
   */
  protected MapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiAlarmScreenBinding alarmView, Button btnAnchorAlarm, Button btnCancelTrip,
      TextView btnCopy, Button btnRecentre, Button btnStartTrip, Button btnStopTracks,
      Button btnStopTrip, RelativeLayout cheetBar, RelativeLayout cheetBarBottom,
      TextView depthUnit, LinearLayout depthView, RelativeLayout dockMenu,
      TextInputEditText edFinish, TextInputEditText edStart, View endLine,
      ConstraintLayout endTripLayout, LinearLayout etaLayout, RelativeLayout fadeBlackScreen,
      ImageView ibBack, ImageView ivAddPOI2, ImageView ivArrows, ImageView ivBottomRight,
      ImageView ivCaptain, ImageView ivChannelMarker, ImageView ivFinish,
      ImageView ivFocusUserLocation, ImageView ivFocusUserLocation2, ImageView ivLine,
      ImageView ivPOI, ImageView ivShowHide, ImageView ivStart, TextView lat, TextView latLng,
      LinearLayout latLngView, TextView lblArrival, TextView lng, SlidingLayer mSlideLayer,
      ImageView pinHead, LinearLayout pinPoint, ProgressBar progressBar,
      ProgressBar progressBarOfflineData, RelativeLayout rlContent, RelativeLayout rlSpeedView,
      RecyclerView rvOptions, RecyclerView rvSearch, ConstraintLayout selectPointsLayouts,
      MoveChartDialogBinding setLocation, FrameLayout setLocationLayout, SideMenuBinding sidMenuView,
      RelativeLayout slideArrow, TextView textView4, TextView tvDepth, TextView tvDirection,
      ImageView tvSearch2, TextView tvSpeed, TextView tvTimeETA, TextView tvTimeETA2,
      TextView tvTripDistance, TextView tvTripDistance2, TextView tvTripDistanceUnit) {
    // _localFieldCount tells the base class how many observable slots to track; the map subclass
    // passes 3, one per nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmView = alarmView;
    this.btnAnchorAlarm = btnAnchorAlarm;
    this.btnCancelTrip = btnCancelTrip;
    this.btnCopy = btnCopy;
    this.btnRecentre = btnRecentre;
    this.btnStartTrip = btnStartTrip;
    this.btnStopTracks = btnStopTracks;
    this.btnStopTrip = btnStopTrip;
    this.cheetBar = cheetBar;
    this.cheetBarBottom = cheetBarBottom;
    this.depthUnit = depthUnit;
    this.depthView = depthView;
    this.dockMenu = dockMenu;
    this.edFinish = edFinish;
    this.edStart = edStart;
    this.endLine = endLine;
    this.endTripLayout = endTripLayout;
    this.etaLayout = etaLayout;
    this.fadeBlackScreen = fadeBlackScreen;
    this.ibBack = ibBack;
    this.ivAddPOI2 = ivAddPOI2;
    this.ivArrows = ivArrows;
    this.ivBottomRight = ivBottomRight;
    this.ivCaptain = ivCaptain;
    this.ivChannelMarker = ivChannelMarker;
    this.ivFinish = ivFinish;
    this.ivFocusUserLocation = ivFocusUserLocation;
    this.ivFocusUserLocation2 = ivFocusUserLocation2;
    this.ivLine = ivLine;
    this.ivPOI = ivPOI;
    this.ivShowHide = ivShowHide;
    this.ivStart = ivStart;
    this.lat = lat;
    this.latLng = latLng;
    this.latLngView = latLngView;
    this.lblArrival = lblArrival;
    this.lng = lng;
    this.mSlideLayer = mSlideLayer;
    this.pinHead = pinHead;
    this.pinPoint = pinPoint;
    this.progressBar = progressBar;
    this.progressBarOfflineData = progressBarOfflineData;
    this.rlContent = rlContent;
    this.rlSpeedView = rlSpeedView;
    this.rvOptions = rvOptions;
    this.rvSearch = rvSearch;
    this.selectPointsLayouts = selectPointsLayouts;
    this.setLocation = setLocation;
    this.setLocationLayout = setLocationLayout;
    this.sidMenuView = sidMenuView;
    this.slideArrow = slideArrow;
    this.textView4 = textView4;
    this.tvDepth = tvDepth;
    this.tvDirection = tvDirection;
    this.tvSearch2 = tvSearch2;
    this.tvSpeed = tvSpeed;
    this.tvTimeETA = tvTimeETA;
    this.tvTimeETA2 = tvTimeETA2;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistance2 = tvTripDistance2;
    this.tvTripDistanceUnit = tvTripDistanceUnit;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true; otherwise root, when given,
   * still supplies layout params to the inflated root.
   */
  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component path; the component is typed as Object and handed to inflateInternal
   * together with the map layout id.
   */
  @Deprecated
  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, matching the parentless overload above.
    return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  /**
   * For a view tree already inflated from the map layout; binds to it without inflating again.
   */
  public static MapActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to MapActivityBinding, since the lookup is made with the map layout id.
    return (MapActivityBinding)bind(component, view, R.layout.activity_map);
  }
}
