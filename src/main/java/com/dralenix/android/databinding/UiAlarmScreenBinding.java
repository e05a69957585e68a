/*
 * Declares the typed binding for ui_alarm_screen with two final references, a RelativeLayout and a
 * Button. inflate overloads lacking a component supply DataBindingUtil.getDefaultComponent() and
 * forward to deprecated versions that pass R.layout.ui_alarm_screen to
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout. The
 * subclass passes both views to the protected constructor.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for ui_alarm_screen: the anchor alarm screen, alarmScreen as its root and the stop button.
 */
public abstract class UiAlarmScreenBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout alarmScreen;

    @NonNull
    public final Button btnStopAlarm;

    /**
     * The implementation passes the root view as alarmScreen, so this field and getRoot() refer to
     * the same view.
     */
    protected UiAlarmScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout alarmScreen,
        Button btnStopAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmScreen = alarmScreen;
        this.btnStopAlarm = btnStopAlarm;
    }

    @NonNull
    public static UiAlarmScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiAlarmScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiAlarmScreenBinding>inflateInternal(inflater, R.layout.ui_alarm_screen, root, attachToRoot, component);
    }
    @NonNull
    public static UiAlarmScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent and attachToRoot false, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UiAlarmScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiAlarmScreenBinding>inflateInternal(inflater, R.layout.ui_alarm_screen, null, false, component);
    }
    public static UiAlarmScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UiAlarmScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, picks the binding class, so the view must come from
        // ui_alarm_screen.
        return (UiAlarmScreenBinding)bind(component, view, R.layout.ui_alarm_screen);
    }
}
