/*
 * Holds each view of the side menu layout in a public final field, and builds instances either by
 * inflating R.layout.side_menu or by binding a view already inflated from it. The fields are set
 * once, in the protected constructor, in the same order as its parameters, so a subclass must pass
 * the views it looks up in exactly that order. Two of the fields are bindings for nested parts of
 * the menu rather than views. Each factory overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes one, which calls
 * into ViewDataBinding with the layout id.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dralenix.android.R;

/**
 * Abstract, so instances come from inflate or bind, which let the data binding library pick the
 * concrete subclass for R.layout.side_menu.
 */
public abstract class SideMenuBinding extends ViewDataBinding {
  /**
   * Like every field here, this one is final and assigned only in the constructor, so it refers to
   * the same view for the life of the binding.
   */
  @NonNull
  public final ImageView SLimage;

  @NonNull
  public final ImageView WZimage;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView alarmStatus;

  /**
   * appBarLayout uses the Material components AppBarLayout type, so this class needs that library
   * on the classpath.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bcDropdown;

  @NonNull
  public final ImageView bcDropdown2;

  @NonNull
  public final TextView bcOptions;

  @NonNull
  public final TextView beSocial;

  @NonNull
  public final TextView boatName;

  @NonNull
  public final Button breadcrumbsStatus;

  @NonNull
  public final Button btnSignIn;

  /**
   * The cb fields are CheckBox widgets whose checked state lives in the views themselves; this
   * class declares no fields that mirror it.
   */
  @NonNull
  public final CheckBox cbAis;

  @NonNull
  public final CheckBox cbChannelMarkers;

  @NonNull
  public final CheckBox cbEveryOne;

  @NonNull
  public final CheckBox cbFriends;

  @NonNull
  public final CheckBox cbGroups;

  @NonNull
  public final CheckBox cbHybrid;

  @NonNull
  public final CheckBox cbIcw;

  @NonNull
  public final CheckBox cbNoaaEnc;

  @NonNull
  public final CheckBox cbNoaaRnc;

  @NonNull
  public final CheckBox cbSatellite;

  @NonNull
  public final CheckBox cbStandard;

  @NonNull
  public final CheckBox cbTerrain;

  @NonNull
  public final CheckBox cbWakezone;

  @NonNull
  public final LinearLayout chartView;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final TextView checkList;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final RelativeLayout floatPlan;

  @NonNull
  public final RelativeLayout header;

  /**
   * Despite its iv prefix, ivAlarm is typed LinearLayout; the declared type, not the name, decides
   * which methods callers can use.
   */
  @NonNull
  public final LinearLayout ivAlarm;

  @NonNull
  public final ImageView ivBoat;

  @NonNull
  public final LinearLayout ivBreadcrumbs;

  @NonNull
  public final LinearLayout ivChartType;

  @NonNull
  public final LinearLayout ivFriends;

  /**
   * ivLogout is a TextView, so text calls work on it but ImageView calls do not compile without a
   * cast.
   */
  @NonNull
  public final TextView ivLogout;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final LinearLayout ivOverlay;

  @NonNull
  public final LinearLayout ivPointsOfInterest;

  @NonNull
  public final ImageView ivPreciption;

  @NonNull
  public final LinearLayout ivShareLocation;

  @NonNull
  public final ImageView ivTide;

  @NonNull
  public final RelativeLayout ivWakeZone;

  @NonNull
  public final ImageView ivWave;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final TextView legendLayout;

  /**
   * The line fields are typed only as View, so code using them gets only the base View methods
   * without a cast.
   */
  @NonNull
  public final View lineAlarm;

  @NonNull
  public final View lineBreadcrumbs;

  @NonNull
  public final View lineFriend;

  @NonNull
  public final View lineSettings;

  @NonNull
  public final View lineShareLocation;

  @NonNull
  public final Button manageFriends;

  @NonNull
  public final Button manageGroups;

  @NonNull
  public final LinearLayout mapType;

  @NonNull
  public final TextView myFriends;

  @NonNull
  public final LinearLayout overlayCBs;

  @NonNull
  public final TextView pendingRequests;

  /**
   * poiView is a SideMenuPoiBinding, not a View; code reaches the views it covers through that
   * object.
   */
  @NonNull
  public final SideMenuPoiBinding poiView;

  @NonNull
  public final TextView poisStatus;

  @NonNull
  public final ImageView returnButton;

  @NonNull
  public final LinearLayout sLView;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final RelativeLayout searchBarView;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final ImageView shareLocationDropdown;

  @NonNull
  public final TextView shareLocationStatus;

  @NonNull
  public final ImageView spChartType;

  @NonNull
  public final ImageView spMapType;

  @NonNull
  public final ImageView spOverlay;

  @NonNull
  public final ImageView spPOIs;

  @NonNull
  public final ImageView startRouting;

  @NonNull
  public final TextView tvHighTide;

  @NonNull
  public final TextView tvLowTide;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout typeCBs;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView wakeZoneStatus;

  /**
   * wxView is likewise a SideMenuWxBinding rather than a widget.
   */
  @NonNull
  public final SideMenuWxBinding wxView;

  /**
   * The parameter list is positional; swapping two arguments of the same type, such as two
   * ImageViews, still compiles but wires fields to the wrong views. _localFieldCount is forwarded
   * to ViewDataBinding, which tracks that many observable fields.
   */
  protected SideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView SLimage, ImageView WZimage, TextView about, TextView alarmStatus,
      AppBarLayout appBarLayout, TextView bcDropdown, ImageView bcDropdown2, TextView bcOptions,
      TextView beSocial, TextView boatName, Button breadcrumbsStatus, Button btnSignIn,
      CheckBox cbAis, CheckBox cbChannelMarkers, CheckBox cbEveryOne, CheckBox cbFriends,
      CheckBox cbGroups, CheckBox cbHybrid, CheckBox cbIcw, CheckBox cbNoaaEnc,
      CheckBox cbNoaaRnc, CheckBox cbSatellite, CheckBox cbStandard, CheckBox cbTerrain,
      CheckBox cbWakezone, LinearLayout chartView, TextView chatMessage, TextView checkList,
      TextView contactUs, RelativeLayout floatPlan, RelativeLayout header, LinearLayout ivAlarm,
      ImageView ivBoat, LinearLayout ivBreadcrumbs, LinearLayout ivChartType,
      LinearLayout ivFriends, TextView ivLogout, ImageView ivNight, LinearLayout ivOverlay,
      LinearLayout ivPointsOfInterest, ImageView ivPreciption, LinearLayout ivShareLocation,
      ImageView ivTide, RelativeLayout ivWakeZone, ImageView ivWave, ImageView ivWind,
      TextView legendLayout, View lineAlarm, View lineBreadcrumbs, View lineFriend,
      View lineSettings, View lineShareLocation, Button manageFriends, Button manageGroups,
      LinearLayout mapType, TextView myFriends, LinearLayout overlayCBs,
      TextView pendingRequests, SideMenuPoiBinding poiView, TextView poisStatus,
      ImageView returnButton, LinearLayout sLView, TextView searchBar,
      RelativeLayout searchBarView, ProgressBar searchProgressBar, TextView settings,
      TextView shareApp, ImageView shareLocationDropdown, TextView shareLocationStatus,
      ImageView spChartType, ImageView spMapType, ImageView spOverlay, ImageView spPOIs,
      ImageView startRouting, TextView tvHighTide, TextView tvLowTide, TextView tvVersion,
      LinearLayout typeCBs, TextView unreadCount, TextView wakeZoneStatus, SideMenuWxBinding wxView) {
    // The base constructor must run first, as Java requires, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.SLimage = SLimage;
    this.WZimage = WZimage;
    this.about = about;
    this.alarmStatus = alarmStatus;
    this.appBarLayout = appBarLayout;
    this.bcDropdown = bcDropdown;
    this.bcDropdown2 = bcDropdown2;
    this.bcOptions = bcOptions;
    this.beSocial = beSocial;
    this.boatName = boatName;
    this.breadcrumbsStatus = breadcrumbsStatus;
    this.btnSignIn = btnSignIn;
    this.cbAis = cbAis;
    this.cbChannelMarkers = cbChannelMarkers;
    this.cbEveryOne = cbEveryOne;
    this.cbFriends = cbFriends;
    this.cbGroups = cbGroups;
    this.cbHybrid = cbHybrid;
    this.cbIcw = cbIcw;
    this.cbNoaaEnc = cbNoaaEnc;
    this.cbNoaaRnc = cbNoaaRnc;
    this.cbSatellite = cbSatellite;
    this.cbStandard = cbStandard;
    this.cbTerrain = cbTerrain;
    this.cbWakezone = cbWakezone;
    this.chartView = chartView;
    this.chatMessage = chatMessage;
    this.checkList = checkList;
    this.contactUs = contactUs;
    this.floatPlan = floatPlan;
    this.header = header;
    this.ivAlarm = ivAlarm;
    this.ivBoat = ivBoat;
    this.ivBreadcrumbs = ivBreadcrumbs;
    this.ivChartType = ivChartType;
    this.ivFriends = ivFriends;
    this.ivLogout = ivLogout;
    this.ivNight = ivNight;
    this.ivOverlay = ivOverlay;
    this.ivPointsOfInterest = ivPointsOfInterest;
    this.ivPreciption = ivPreciption;
    this.ivShareLocation = ivShareLocation;
    this.ivTide = ivTide;
    this.ivWakeZone = ivWakeZone;
    this.ivWave = ivWave;
    this.ivWind = ivWind;
    this.legendLayout = legendLayout;
    this.lineAlarm = lineAlarm;
    this.lineBreadcrumbs = lineBreadcrumbs;
    this.lineFriend = lineFriend;
    this.lineSettings = lineSettings;
    this.lineShareLocation = lineShareLocation;
    this.manageFriends = manageFriends;
    this.manageGroups = manageGroups;
    this.mapType = mapType;
    this.myFriends = myFriends;
    this.overlayCBs = overlayCBs;
    this.pendingRequests = pendingRequests;
    this.poiView = poiView;
    this.poisStatus = poisStatus;
    this.returnButton = returnButton;
    this.sLView = sLView;
    this.searchBar = searchBar;
    this.searchBarView = searchBarView;
    this.searchProgressBar = searchProgressBar;
    this.settings = settings;
    this.shareApp = shareApp;
    this.shareLocationDropdown = shareLocationDropdown;
    this.shareLocationStatus = shareLocationStatus;
    this.spChartType = spChartType;
    this.spMapType = spMapType;
    this.spOverlay = spOverlay;
    this.spPOIs = spPOIs;
    this.startRouting = startRouting;
    this.tvHighTide = tvHighTide;
    this.tvLowTide = tvLowTide;
    this.tvVersion = tvVersion;
    this.typeCBs = typeCBs;
    this.unreadCount = unreadCount;
    this.wakeZoneStatus = wakeZoneStatus;
    this.wxView = wxView;
  }

  /**
   * Inflates the layout with root's layout parameters; with attachToRoot true and a non-null root,
   * the new tree is also added to root. The default component comes from DataBindingUtil and is
   * null unless one was set through setDefaultComponent.
   */
  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Calling with a parent and false applies the parent's LayoutParams to the root view but
    // leaves the caller to add it.
    return ViewDataBinding.<SideMenuBinding>inflateInternal(inflater, R.layout.side_menu, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent: it has the same effect as inflate(inflater, null, false) with
   * the default component.
   */
  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout attributes are not turned into LayoutParams,
    // so sizing falls to whichever container the view is later added to.
    return ViewDataBinding.<SideMenuBinding>inflateInternal(inflater, R.layout.side_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from side_menu, for example one set through an activity's
   * setContentView.
   */
  public static SideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.side_menu; the view is expected to be the root of that layout.
    return (SideMenuBinding)bind(component, view, R.layout.side_menu);
  }
}
