/*
 * STAND-IN for CookieBar2 (not served by the registry): a small working replacement that shows a
 * bar with an icon, a title and a message at the top of the activity for the given time, then
 * removes it and tells the listener.
 */
package org.aviran.cookiebar2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builder only gathers settings, and show() builds the views on each call: it first removes any
 * view in the activity's decor carrying TAG, so at most one bar is up, then adds a new one pinned
 * to the top. A delayed task on the main looper later removes that bar and calls the listener, but
 * does nothing if the bar has left the decor by then, for example because a later show() replaced
 * it.
 */
public final class CookieBar {

    /** The dismiss type handed to the listener when the bar's time is up. */
    public static final int DISMISSED_BY_TIMEOUT = 0;
    /** Tag of the bar's root view in the activity's window. */
    public static final String TAG = "cookiebar";

    public interface DismissListener {
        void onDismiss(int dismissType);
    }

    private CookieBar() {
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private int backgroundColor = android.R.color.darker_gray;
        private int icon;
        private String title;
        private String message;
        private long duration = 2000;
        private int animationIn;
        private int animationOut;
        private DismissListener listener;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setBackgroundColor(int colorRes) { backgroundColor = colorRes; return this; }
        public Builder setIcon(int drawableRes) { icon = drawableRes; return this; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setMessage(String message) { this.message = message; return this; }
        public Builder setDuration(long millis) { duration = millis; return this; }
        public Builder setCookieListener(DismissListener listener) { this.listener = listener; return this; }

        /** The bar's entry animation; the second resource (the real one's exit) is not used. */
        public Builder setAnimationIn(int topAnim, int bottomAnim) { animationIn = topAnim; return this; }

        public Builder setAnimationOut(int topAnim, int bottomAnim) { animationOut = topAnim; return this; }

        /** Shows the bar, replacing one that is still up. */
        public void show() {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            View old = decor.findViewWithTag(TAG);
            if (old != null) {
                decor.removeView(old);
            }
            int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
            LinearLayout bar = new LinearLayout(activity);
            bar.setTag(TAG);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setPadding(pad, pad * 3, pad, pad);
            bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColor));
            if (icon != 0) {
                ImageView iconView = new ImageView(activity);
                iconView.setImageResource(icon);
                iconView.setPadding(0, 0, pad, 0);
                bar.addView(iconView);
            }
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                texts.addView(text(title, 16));
            }
            if (message != null) {
                texts.addView(text(message, 14));
            }
            bar.addView(texts);
            decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            if (animationIn != 0) {
                bar.startAnimation(AnimationUtils.loadAnimation(activity, animationIn));
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (bar.getParent() != decor) {
                    return;
                }
                if (animationOut != 0) {
                    bar.startAnimation(AnimationUtils.loadAnimation(activity, animationOut));
                }
                decor.removeView(bar);
                if (listener != null) {
                    listener.onDismiss(DISMISSED_BY_TIMEOUT);
                }
            }, duration);
        }

        private TextView text(String s, int sp) {
            TextView view = new TextView(activity);
            view.setText(s);
            view.setTextSize(sp);
            view.setTextColor(0xFFFFFFFF);
            return view;
        }
    }
}
