/*
 * WebView that reports its own scrolls and gestures to a ZoomHandler, which shows and hides the
 * zoom controls, and forwards pinch events to an optional ScaleCallback. Each touch goes to a
 * scale detector and a gesture detector. Pinches and double taps send message 1 while under way
 * and 0 when they end. setMyHandler must be called before any scroll or gesture arrives, because
 * those paths use handler with no null check.
 */
package com.torlanix.product.productplus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebView;

import app.config2.AppConfig;

public class ProductPlusWebView extends WebView {

    /**
     * Each detector gets its own GestureListener, but both read this view's handler and
     * gestureListener fields, so those can be set after construction.
     */
    public GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener());
    private final ScaleGestureDetector scaleGestureDetector =
            new ScaleGestureDetector(getContext(), new GestureListener());
    public TorlanixWebActivity.ZoomHandler handler;
    public ScaleCallback gestureListener;

    public interface ScaleCallback {
        void onScale(ScaleGestureDetector detector);
        void onScaleBegin(ScaleGestureDetector detector);
        void onScaleEnd(ScaleGestureDetector detector);
    }

    public ProductPlusWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Show the controls now, then queue the delayed hide. The 0 cancels the fade-in animator
        // and shows the controls fully, so only the hide runs.
        handler.sendEmptyMessage(1);
        handler.sendEmptyMessage(0);

        computeVerticalScrollOffset();
        AppConfig.instance.getClass();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // feed touches to the gesture detectors

        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        // The detectors only observe the event; returning the WebView's own result keeps its
        // scrolling and built-in zoom working.
        return super.onTouchEvent(event);
    }

    public void setMyHandler(TorlanixWebActivity.ZoomHandler handler) {
        this.handler = handler;
        // Sending 0 at once makes the controls fully opaque and queues their fade-out, so they
        // disappear a few seconds after the handler is attached.
        handler.sendEmptyMessage(0);
    }

    public void setOnGestureListener(ScaleCallback gestureListener) {
        this.gestureListener = gestureListener;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            handler.sendEmptyMessage(1);
            if (gestureListener != null) {
                gestureListener.onScaleBegin(detector);
            }

            // Returning true tells the detector to carry on with this pinch; false would make it
            // drop the gesture.
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            handler.sendEmptyMessage(1);
            if (gestureListener != null) {
                gestureListener.onScale(detector);
            }

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            handler.sendEmptyMessage(0);
            if (gestureListener != null) {
                gestureListener.onScaleEnd(detector);
            }
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            // A double tap re-shows the controls and restarts their hide, the same as a scroll
            // does.
            handler.sendEmptyMessage(1);
            handler.sendEmptyMessage(0);
            return super.onDoubleTapEvent(e);
        }
    }

}
