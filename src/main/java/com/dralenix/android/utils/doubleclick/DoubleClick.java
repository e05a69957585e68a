/*
 * Counts taps and reports them after a delay. Each tap posts a task that, once the interval ends,
 * calls onDoubleClick for two or more counted taps or onSingleClick for exactly one, and then
 * resets the count.
 */
package com.dralenix.android.utils.doubleclick;

import android.os.Handler;
import android.view.View;

public class DoubleClick implements View.OnClickListener{

    private final DoubleClickListener doubleClickListener;
    private final Handler mHandler = new Handler();

    private boolean isBusy = false;
    private long DOUBLE_CLICK_INTERVAL;
    private int clicks;

    public DoubleClick(final DoubleClickListener doubleClickListener, long interval) {
        this.doubleClickListener = doubleClickListener;
        this.DOUBLE_CLICK_INTERVAL = interval;
    }

    public DoubleClick(final DoubleClickListener doubleClickListener) {
        this(doubleClickListener, 200L);
        this.DOUBLE_CLICK_INTERVAL = 200L;
    }

    @Override
    public void onClick(final View view) {
        if(!isBusy) {
            isBusy = true;
            clicks++;
            // With the 200 ms default and taps at 0 ms and 100 ms, the first task sees 2 and fires
            // a double click, and the second finds 0 and does nothing.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (clicks >= 2) {
                        doubleClickListener.onDoubleClick(view);
                    }

                    if (clicks == 1) {
                        doubleClickListener.onSingleClick(view);
                    }

                    clicks = 0;
                }
            }, DOUBLE_CLICK_INTERVAL);
            isBusy = false;
        }
    }
}
