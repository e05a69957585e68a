/*
 * Calls a listener once the user has paused typing in a text field for 700 ms. Each character
 * change cancels the pending check and each completed edit posts it again, so only the last edit
 * in a burst survives the delay.
 */
package com.dralenix.android.utils;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

public class StopTypingTextWatcher implements TextWatcher {

    private static final String TAG = "StopTypingTextWatcher";
    private long last_text_edit = 0;
    /**
     * Handler() binds to the creating thread's Looper, so the watcher must be built on a thread
     * that has one, and the listener runs there.
     */
    private Handler handler = new Handler();
    private OnTextChangedListener onTextChangedListener;

    StopTypingTextWatcher(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public interface OnTextChangedListener {
        void onTextChanged();
    }

    //		Runnable that checks if enough time has passed for onTextChanged event to be triggered
    private Runnable input_finish_checker = () -> {
        if (System.currentTimeMillis() > last_text_edit) {
            onTextChangedListener.onTextChanged();
        }
    };


    ///////////////////////////////////////////////////////////////////////////
    // TextWatcher
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.removeCallbacks(input_finish_checker);
    }

    @Override
    public void afterTextChanged(Editable s) {
        last_text_edit = System.currentTimeMillis();
        handler.postDelayed(input_finish_checker, 700);
    }
}
