/*
 * Exposes the six views of dialog_set_alarm as final fields: two buttons, two checkboxes, a
 * SeekBar and a TextView. It also offers static factories that inflate that layout or bind to a
 * view already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, which pass
 * R.layout.dialog_set_alarm to the library. Nothing here links the SeekBar to tvRadius or reads
 * the checkboxes, so callers do that through these fields.
 */
package com.dralenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralenix.android.R;

/**
 * Base type for dialog_set_alarm: the anchor alarm radius, sound and vibration.
 */
public abstract class SetAlarmDialogBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final CheckBox cbSound;

    @NonNull
    public final CheckBox cbVibrate;

    @NonNull
    public final SeekBar radiusSeekBar;

    @NonNull
    public final TextView tvRadius;

    /**
     * Parameters are in alphabetical order of field name, so the slots arrive shuffled. For
     * example, btnNo comes from slot 5, and tvRadius, which is last here, comes from slot 1.
     */
    protected SetAlarmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnNo,
        Button btnYes,
        CheckBox cbSound,
        CheckBox cbVibrate,
        SeekBar radiusSeekBar,
        TextView tvRadius) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.cbSound = cbSound;
        this.cbVibrate = cbVibrate;
        this.radiusSeekBar = radiusSeekBar;
        this.tvRadius = tvRadius;
    }

    @NonNull
    public static SetAlarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetAlarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the dialog view is added to root at once. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SetAlarmDialogBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, root, attachToRoot, component);
    }
    @NonNull
    public static SetAlarmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetAlarmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attachment, which suits handing the root to a dialog as its
        // content view.
        return ViewDataBinding.<SetAlarmDialogBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, null, false, component);
    }
    public static SetAlarmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SetAlarmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns this layout's subclass, which holds when view is
        // the root of dialog_set_alarm.
        return (SetAlarmDialogBinding)bind(component, view, R.layout.dialog_set_alarm);
    }
}
