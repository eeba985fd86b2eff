/*
 * Plays an animated GIF from a raw resource named by the gif style attribute, drawing it with the
 * platform Movie class. onMeasure picks a scale that shrinks the movie into the measure spec, or
 * else enlarges it by a density step. onLayout centres the scaled frame, and onDraw picks the
 * frame from elapsed uptime and posts the next invalidation. The visibility callbacks keep
 * visibleForAnimation current, so the self-repeating redraw stops while the view is hidden and
 * resumes when it is shown again.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.resources8.StyleIds;
public class GifMovieView extends View {

    public Movie movie;
    /**
     * Uptime of the first drawn frame; zero means no frame has been drawn yet.
     */
    public long startTime;
    public int currentTime = 0;
    /**
     * Factor applied to the canvas in onDraw; onMeasure sets it, so it stays 0 until the first
     * measure.
     */
    public float scale;
    public float offsetX;
    public float offsetY;
    /**
     * Movie size after scaling, stored by onMeasure for centring in onLayout.
     */
    public int scaledWidth;
    public int scaledHeight;
    public float densityScale = 1.0f;
    public boolean visibleForAnimation = true; //to handle animation for screen and activity state changes
    public int gifResId;

    public GifMovieView (Context context, AttributeSet set) {
        super(context, set, R.attr.gifMoviewViewStyle);

        // disable hardware acceleration
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray a = context.obtainStyledAttributes(set, R.styleable.GifMoviewView, R.attr.gifMoviewViewStyle, StyleIds.Widget_GifMoviewView);
        // -1 marks a missing gif attribute and leaves movie null, so the view measures to its
        // suggested minimum and draws nothing.
        this.gifResId = a.getResourceId(R.styleable.GifMoviewView_gif, -1);
        a.recycle();

        if (gifResId != -1) {
            movie = Movie.decodeStream(getResources().openRawResource(gifResId));
        }
    }

    @SuppressLint("NewApi")
    public final void postInvalidateIfVisible() {
        if (visibleForAnimation) {
            postInvalidateOnAnimation();
        }
    }

    public int getDensityDpi() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (displayMetrics.densityDpi);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (movie != null){
            long now = SystemClock.uptimeMillis();
            if (startTime == 0){
                startTime = now;
            }
            int duration = movie.duration();
            // A zero duration falls back to 1000 ms, so the modulo below never divides by zero.
            if (duration == 0){
                duration = 1000;
            }
            // Example: 2500 ms after start with a 1000 ms movie gives frame time 500, which makes
            // the animation loop.
            currentTime = (int)((now - startTime) % duration);
            movie.setTime(currentTime);
            canvas.save();
            canvas.scale(scale, scale);
            // Offsets are in view pixels, so they are divided by scale to land on the same spot of
            // the scaled canvas.
            movie.draw(canvas, offsetX/scale, offsetY/scale);
            canvas.restore();
            // Schedules the next frame, which calls onDraw again; this keeps the animation
            // running.
            postInvalidateIfVisible();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Centres the scaled movie; if the view ends up smaller than the scaled movie, the offsets
        // go negative.
        offsetX = (getWidth() - scaledWidth)/2.0f;
        offsetY = (getHeight() - scaledHeight)/2.0f;
        visibleForAnimation = getVisibility() == View.VISIBLE;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            int movieWidth = movie.width();
            int movieHeight = movie.height();
            float scaleW = 1.0f;
            // UNSPECIFIED sets no limit, so the factor stays 1 on that axis.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
                if (movieWidth > maximumWidth) {
                    // A factor above 1 means the movie is too big; for example, 600 pixels wide in
                    // 300 gives 2.
                    scaleW = (float) movieWidth / maximumWidth;
                }
            }
            float scaleH = 1.0f;
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
                if (movieHeight > maximumHeight) {
                    scaleH = (float) movieHeight / maximumHeight;
                }
            }
            int dpi = getDensityDpi();
            // Density steps: up to 320 dpi keeps the native size, up to 480 enlarges by 1.5, and
            // anything denser doubles.
            if (dpi <= 320) {
                densityScale = 1f;
            } else if (dpi <= 480) {
                densityScale = 1.5f;
            } else {
                densityScale = 2f;
            }
            // Example: dpi 480, scaleW 2, scaleH 1 gives scale 0.5; a movie that fits takes the
            // density scale.
            scale = Math.max(scaleW, scaleH) > 1f ? 1f / Math.max(scaleW, scaleH) : densityScale;
            // for measured dimension
            movieWidth *= scale;
            movieHeight *= scale;
            scaledWidth = movieWidth;
            scaledHeight = movieHeight;
            setMeasuredDimension(movieWidth, movieHeight);
        } else {
            setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        // Screen off stops new frames from being scheduled, and screen on restarts the loop
        // through postInvalidateIfVisible.
        visibleForAnimation = screenState == View.SCREEN_STATE_ON;
        postInvalidateIfVisible();
    }

    @SuppressLint("NewApi")
    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        visibleForAnimation = visibility == View.VISIBLE;
        postInvalidateIfVisible();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visibleForAnimation = visibility == View.VISIBLE;
        postInvalidateIfVisible();
    }
}
