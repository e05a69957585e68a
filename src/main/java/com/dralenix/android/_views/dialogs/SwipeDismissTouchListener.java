/*
 * Follows one touch gesture from ACTION_DOWN to ACTION_UP or ACTION_CANCEL, keeping the start
 * point, the swiping flag and a VelocityTracker in fields that every event of the gesture shares.
 * onTouch moves and fades the view during the drag. On release it decides between slideOut and
 * slideBack, and reset clears the shared state after each gesture. A non-null tracker marks a
 * gesture that began with ACTION_DOWN, so MOVE, UP or CANCEL events arriving without one are
 * ignored.
 */
package com.dralenix.android._views.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lets a card be swiped away sideways. The view follows the finger and fades; released past half
 * its width, or flung sideways, it slides out and the callbacks are told, else it slides back.
 * Touches that are not a sideways swipe are left to the view (taps pass through).
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    /**
     * Asked before a dismissal, and told once the view has slid out.
     */
    public interface DismissCallbacks {
        /**
         * Asked only when a release meets the distance or fling rule; returning false makes a
         * swiped view slide back instead.
         */
        boolean canDismiss(Object token);

        /**
         * Called from the slide-out animation's end, with the view still shifted a full width
         * aside and fully transparent; the listener never moves it back.
         */
        void onDismiss(View view, Object token);
    }

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;
    /**
     * Distance in pixels the finger must travel sideways before a swipe starts.
     */
    private final int slop;
    /**
     * Compared with velocities computed per 1000 ms, so it is in pixels per second; for example a
     * system minimum of 50 gives a threshold of 800.
     */
    private final int minFlingVelocity;
    /**
     * Milliseconds, used for both the slide-out and the slide-back animations.
     */
    private final long animationTime;

    /**
     * Raw screen coordinates at ACTION_DOWN; each later delta is measured from here.
     */
    private float downX, downY;
    private boolean swiping;
    private VelocityTracker velocityTracker;

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        slop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen positions are used, since the view itself moves under the finger.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                swiping = false;
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                // Returning false leaves ACTION_DOWN to the view's own handling, so a tap can
                // still count as a click.
                return false;
            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) return false;
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                // Starts a swipe once horizontal travel passes slop while vertical travel stays
                // under half of it. With slop 8 and deltaX 20, deltaY 9 starts a swipe (9 < 10),
                // but deltaY 11 does not.
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // Stops the parent, such as a scrolling list, from taking over the rest of
                    // this gesture.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    view.setTranslationX(deltaX);
                    // Fades linearly to fully transparent at half the width: with width 400 and
                    // deltaX 100, alpha is 1 - 200/400 = 0.5; at 200 or beyond it is 0.
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / width())));
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) return false;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float deltaX = event.getRawX() - downX;
                float velocityX = velocityTracker.getXVelocity();
                // Captured before reset clears swiping, so the return value still reflects this
                // gesture.
                boolean consumed = swiping;
                boolean dismiss = false;
                if (swiping) {
                    // Distance rule: a release past half the width dismisses, whatever the speed.
                    if (Math.abs(deltaX) > width() / 2f) {
                        dismiss = true;
                    } else if (Math.abs(velocityX) >= minFlingVelocity
                            && Math.abs(velocityTracker.getYVelocity()) < Math.abs(velocityX)
                            && (velocityX < 0) == (deltaX < 0)) {
                        // Fling rule: fast enough, more horizontal than vertical, and in the same
                        // direction as the drag. With width 400, deltaX -60 and velocityX -1000
                        // against a threshold of 800, the view goes out to the left.
                        dismiss = true;
                    }
                }
                if (dismiss && callbacks.canDismiss(token)) {
                    // Slides a full width toward the side the finger moved.
                    slideOut(deltaX < 0 ? -width() : width());
                } else if (swiping) {
                    slideBack();
                }
                reset();
                // True only after a swipe, so the release of a tap is left to the view.
                return consumed;
            }
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) return false;
                // A cancelled swipe never dismisses; the view is only returned to place.
                if (swiping) slideBack();
                reset();
                return false;
        }
        return false;
    }

    private int width() {
        // At least 1, so the alpha division and the half-width test stay defined before the view
        // has been laid out.
        return Math.max(view.getWidth(), 1);
    }

    private void slideOut(float toX) {
        view.animate().translationX(toX).alpha(0f).setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator keeps its listener for later animations, so clearing
                        // it stops a further animate() call from reporting the dismissal again.
                        view.animate().setListener(null);
                        callbacks.onDismiss(view, token);
                    }
                });
    }

    private void slideBack() {
        // Clearing the listener also drops any pending slide-out listener, so onDismiss is not
        // called.
        view.animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null);
    }

    private void reset() {
        // Null marks that no gesture is active, which makes later events skip their handling.
        if (velocityTracker != null) velocityTracker.recycle();
        velocityTracker = null;
        swiping = false;
    }
}
