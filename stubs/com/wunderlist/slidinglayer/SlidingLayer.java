/*
 * STAND-IN for the SlidingLayer library (not served by the registry): a small working
 * replacement, a layout stuck to one side of its parent that slides open or shut, and tells the
 * listener when a move starts and when it has ended.
 */
package com.wunderlist.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {

    public static final int STICK_TO_RIGHT = -1;
    public static final int STICK_TO_LEFT = -2;
    public static final int STICK_TO_TOP = -3;

    private static final int CLOSED = 0;
    private static final int OPENED = 2;

    public interface OnInteractListener {
        void onOpen();

        void onShowPreview();

        void onClose();

        void onOpened();

        void onPreviewShowed();

        void onClosed();
    }

    private int stickTo = STICK_TO_RIGHT;
    private boolean changeStateOnTap = true;
    private int state = CLOSED;
    private OnInteractListener listener;

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickTo(int stickTo) {
        this.stickTo = stickTo;
        place(false);
    }

    /** Whether a tap on the layer opens a closed layer and closes an open one. */
    public void setChangeStateOnTap(boolean changeStateOnTap) {
        this.changeStateOnTap = changeStateOnTap;
    }

    public void setOnInteractListener(OnInteractListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return state == OPENED;
    }

    public void openLayer(boolean smooth) {
        moveTo(OPENED, smooth);
    }

    public void closeLayer(boolean smooth) {
        moveTo(CLOSED, smooth);
    }

    private void moveTo(int newState, boolean smooth) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (listener != null) {
            if (newState == OPENED) listener.onOpen();
            else listener.onClose();
        }
        place(smooth);
    }

    /** Puts the layer where its state says, then reports the move as ended. */
    private void place(boolean smooth) {
        boolean horizontal = isHorizontal();
        float size = horizontal ? getWidth() : getHeight();
        float offset = offset(size);
        int endState = state;
        Runnable ended = () -> {
            if (listener == null || state != endState) return;
            if (endState == OPENED) listener.onOpened();
            else listener.onClosed();
        };
        animate().cancel();
        if (smooth && size > 0) {
            (horizontal ? animate().translationX(offset) : animate().translationY(offset))
                    .setDuration(300).withEndAction(ended).start();
        } else {
            setTranslationX(horizontal ? offset : 0);
            setTranslationY(horizontal ? 0 : offset);
            ended.run();
        }
    }

    private boolean isHorizontal() {
        return stickTo == STICK_TO_LEFT || stickTo == STICK_TO_RIGHT;
    }

    /** How far the layer is pushed out of view in its current state. */
    private float offset(float size) {
        float hidden = state == OPENED ? 0 : size;
        return stickTo == STICK_TO_LEFT || stickTo == STICK_TO_TOP ? -hidden : hidden;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boolean horizontal = isHorizontal();
        float offset = offset(horizontal ? w : h);
        setTranslationX(horizontal ? offset : 0);
        setTranslationY(horizontal ? 0 : offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (changeStateOnTap && event.getAction() == MotionEvent.ACTION_UP) {
            if (state == OPENED) closeLayer(true);
            else openLayer(true);
            return true;
        }
        return changeStateOnTap || super.onTouchEvent(event);
    }
}
