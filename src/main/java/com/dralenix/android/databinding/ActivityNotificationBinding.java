/*
 * Abstract binding for the activity_notification layout, holding 35 view references. These are a
 * RelativeLayout header, two ImageView fields, an update Button, a vesselName TextView, six
 * RadioGroup fields and 24 RadioButton fields. The RadioButton names come in six sets of four,
 * each set sharing its prefix (AddedP, Alarm, Messages, Request, Tips, UpdatedP) with one
 * RadioGroup field and ending in Both, Email, None and Push. A subclass supplies the views through
 * the protected constructor, and callers get instances only through the static inflate and bind
 * factories, which all use R.layout.activity_notification.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  /**
   * Unlike ActivityFriendsBinding and ActivityGroupFriendsBinding, where header is a plain View,
   * header is typed RelativeLayout here, so RelativeLayout methods are usable without a cast.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivBoat;

  /**
   * There are four buttons per prefix, one for each suffix; this class neither reads nor sets
   * which of them is checked.
   */
  @NonNull
  public final RadioButton rbAddedPBoth;

  @NonNull
  public final RadioButton rbAddedPEmail;

  @NonNull
  public final RadioButton rbAddedPNone;

  @NonNull
  public final RadioButton rbAddedPPush;

  @NonNull
  public final RadioButton rbAlarmBoth;

  @NonNull
  public final RadioButton rbAlarmEmail;

  @NonNull
  public final RadioButton rbAlarmNone;

  @NonNull
  public final RadioButton rbAlarmPush;

  @NonNull
  public final RadioButton rbMessagesBoth;

  @NonNull
  public final RadioButton rbMessagesEmail;

  @NonNull
  public final RadioButton rbMessagesNone;

  @NonNull
  public final RadioButton rbMessagesPush;

  @NonNull
  public final RadioButton rbRequestBoth;

  @NonNull
  public final RadioButton rbRequestEmail;

  @NonNull
  public final RadioButton rbRequestNone;

  @NonNull
  public final RadioButton rbRequestPush;

  @NonNull
  public final RadioButton rbTipsBoth;

  @NonNull
  public final RadioButton rbTipsEmail;

  @NonNull
  public final RadioButton rbTipsNone;

  @NonNull
  public final RadioButton rbTipsPush;

  @NonNull
  public final RadioButton rbUpdatedPBoth;

  @NonNull
  public final RadioButton rbUpdatedPEmail;

  @NonNull
  public final RadioButton rbUpdatedPNone;

  @NonNull
  public final RadioButton rbUpdatedPPush;

  /**
   * The six RadioGroup fields are stored only as references; this class attaches no listener or
   * selection logic to them.
   */
  @NonNull
  public final RadioGroup rgAddedP;

  @NonNull
  public final RadioGroup rgAlarm;

  @NonNull
  public final RadioGroup rgMessages;

  @NonNull
  public final RadioGroup rgRequest;

  @NonNull
  public final RadioGroup rgTips;

  @NonNull
  public final RadioGroup rgUpdatedP;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView vesselName;

  /**
   * The 35 parameters follow alphabetical field order. The 24 RadioButton parameters in a row
   * share one type, so a shifted argument compiles and casts without error yet puts, for example,
   * the view meant for rbAlarmBoth into rbAlarmEmail.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, ImageView ibBack, ImageView ivBoat, RadioButton rbAddedPBoth,
      RadioButton rbAddedPEmail, RadioButton rbAddedPNone, RadioButton rbAddedPPush,
      RadioButton rbAlarmBoth, RadioButton rbAlarmEmail, RadioButton rbAlarmNone,
      RadioButton rbAlarmPush, RadioButton rbMessagesBoth, RadioButton rbMessagesEmail,
      RadioButton rbMessagesNone, RadioButton rbMessagesPush, RadioButton rbRequestBoth,
      RadioButton rbRequestEmail, RadioButton rbRequestNone, RadioButton rbRequestPush,
      RadioButton rbTipsBoth, RadioButton rbTipsEmail, RadioButton rbTipsNone,
      RadioButton rbTipsPush, RadioButton rbUpdatedPBoth, RadioButton rbUpdatedPEmail,
      RadioButton rbUpdatedPNone, RadioButton rbUpdatedPPush, RadioGroup rgAddedP, RadioGroup rgAlarm,
      RadioGroup rgMessages, RadioGroup rgRequest, RadioGroup rgTips, RadioGroup rgUpdatedP,
      Button update, TextView vesselName) {
    // _localFieldCount is passed straight through, and the fields are assigned only after the base
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ibBack = ibBack;
    this.ivBoat = ivBoat;
    this.rbAddedPBoth = rbAddedPBoth;
    this.rbAddedPEmail = rbAddedPEmail;
    this.rbAddedPNone = rbAddedPNone;
    this.rbAddedPPush = rbAddedPPush;
    this.rbAlarmBoth = rbAlarmBoth;
    this.rbAlarmEmail = rbAlarmEmail;
    this.rbAlarmNone = rbAlarmNone;
    this.rbAlarmPush = rbAlarmPush;
    this.rbMessagesBoth = rbMessagesBoth;
    this.rbMessagesEmail = rbMessagesEmail;
    this.rbMessagesNone = rbMessagesNone;
    this.rbMessagesPush = rbMessagesPush;
    this.rbRequestBoth = rbRequestBoth;
    this.rbRequestEmail = rbRequestEmail;
    this.rbRequestNone = rbRequestNone;
    this.rbRequestPush = rbRequestPush;
    this.rbTipsBoth = rbTipsBoth;
    this.rbTipsEmail = rbTipsEmail;
    this.rbTipsNone = rbTipsNone;
    this.rbTipsPush = rbTipsPush;
    this.rbUpdatedPBoth = rbUpdatedPBoth;
    this.rbUpdatedPEmail = rbUpdatedPEmail;
    this.rbUpdatedPNone = rbUpdatedPNone;
    this.rbUpdatedPPush = rbUpdatedPPush;
    this.rgAddedP = rgAddedP;
    this.rgAlarm = rgAlarm;
    this.rgMessages = rgMessages;
    this.rgRequest = rgRequest;
    this.rgTips = rgTips;
    this.rgUpdatedP = rgUpdatedP;
    this.update = update;
    this.vesselName = vesselName;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go to inflateInternal unchanged, along with the layout id.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree is returned without a parent.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the base class produces for this view and layout id is of
    // this class.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
