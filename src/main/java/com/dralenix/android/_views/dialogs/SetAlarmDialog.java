/*
 * Shows a dialog at the bottom of the screen for editing alarm settings: sound, vibrate, and a
 * radius taken from a seek bar. Starting values are read from KnowWake. Seek bar changes update
 * the label and are passed at once to the optional OnRadiusChangeListener. Yes stores all three
 * settings and an alarm flag of 1, No stores only an alarm flag of 0, and any other dismissal
 * stores nothing.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.SetAlarmDialogBinding;

import java.util.Locale;

public class SetAlarmDialog {

    private Dialog dialog;
    private KnowWake application;
    private SetAlarmDialogBinding dialogBinding;

    public SetAlarmDialog(Activity activity, OnRadiusChangeListener onRadiusChangeListener) {
        dialog = new Dialog(activity, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A zero dim amount keeps the content behind the dialog undimmed while the radius is
        // dragged.
        dialog.getWindow().setDimAmount(0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_set_alarm, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        application = KnowWake.getInstance();
        dialogBinding.cbSound.setChecked(application.getAlarmSound());
        dialogBinding.cbVibrate.setChecked(application.getAlarmVibrate());
        // The listener is attached before setProgress below, so restoring a stored radius updates
        // the label and callback. SeekBar fires only when the value changes, so a stored 0 on a
        // fresh bar triggers nothing.
        dialogBinding.radiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The from-user flag is ignored, so programmatic changes notify as well. For
                // example, progress 150 shows "150 ft".
                String radius = String.format(Locale.getDefault(), "%d ft", i);
                dialogBinding.tvRadius.setText(radius);
                if (onRadiusChangeListener != null)
                    onRadiusChangeListener.onRadiusChnaged(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        dialogBinding.radiusSeekBar.setProgress(application.getAlarmRadius());

        dialogBinding.btnYes.setOnClickListener(v -> {
            // The checkboxes are stored as 1 or 0 ints, and the radius as the raw seek bar
            // progress.
            application.setAlarmSound(dialogBinding.cbSound.isChecked() ? 1 : 0);
            application.setAlarmVibrate(dialogBinding.cbVibrate.isChecked() ? 1 : 0);
            application.setAlarmRadius(dialogBinding.radiusSeekBar.getProgress());
            application.setAlarm(1);
            dialog.dismiss();
        });
        // No turns the alarm off but leaves the stored sound, vibrate and radius as they were.
        dialogBinding.btnNo.setOnClickListener(v -> {
            application.setAlarm(0);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * show and hide check isShowing first, so calling either twice has no further effect.
     */
    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    public void hide() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public void setDialogDismiss(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Called on every progress change, whether from a drag or from setProgress, with the bar's
     * progress value.
     */
    public interface OnRadiusChangeListener {
        void onRadiusChnaged(int radius);
    }
}
