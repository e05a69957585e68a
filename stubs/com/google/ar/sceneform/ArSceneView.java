/*
 * STAND-IN for Sceneform's ArSceneView (an AR renderer; not served by the registry): a plain
 * stand-in that renders nothing. While it is resumed with a session it takes a frame from the
 * session about 30 times a second and hands it to its scene's update listeners and nodes, so the
 * app's own per-frame code runs.
 */
package com.google.ar.sceneform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;
import com.google.ar.core.exceptions.CameraNotAvailableException;

public class ArSceneView extends SurfaceView {
    private static final long FRAME_MILLIS = 33;

    private final Scene scene = new Scene();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::doFrame;
    private Session session;
    private Frame arFrame;

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }

    public Scene getScene() {
        return scene;
    }

    /** The latest frame, or null before the first one. */
    public Frame getArFrame() {
        return arFrame;
    }

    public void resume() throws CameraNotAvailableException {
        if (session == null) {
            return;
        }
        session.resume();
        handler.removeCallbacks(frameTask);
        handler.postDelayed(frameTask, FRAME_MILLIS);
    }

    public void pause() {
        handler.removeCallbacks(frameTask);
        if (session != null) {
            session.pause();
        }
    }

    private void doFrame() {
        try {
            arFrame = session.update();
        } catch (CameraNotAvailableException e) {
            return;
        }
        scene.dispatchUpdate(new FrameTime());
        handler.postDelayed(frameTask, FRAME_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(frameTask);
        super.onDetachedFromWindow();
    }
}
