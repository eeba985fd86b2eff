/*
 * Image view that paints one extra drawable, read from the ny_foreground styled attribute into a
 * ForegroundHelper, on top of its normal image. verifyDrawable accepts that drawable. The other
 * overrides run the ImageView behaviour first and then, when the foreground is non-null, pass the
 * same event on to it: state changes, hotspot moves, state jumps, and new sizes, which stretch its
 * bounds over the whole view.
 */
package com.torlanix.base.views.foreground;

import com.torlanix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import foreground.ForegroundHelper;

public class ForegroundImageView extends ImageView {
    public ForegroundHelper foregroundHelper;

    /**
     * Uses default style 0. The TypedArray is recycled only after the drawable has been read from
     * it. Every override below guards against a null foreground.
     */
    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.NYforeground, 0, 0);
        Drawable d = a.getDrawable(R.styleable.NYforeground_ny_foreground);
        foregroundHelper = ForegroundHelper.create(d, this);
        a.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundHelper.foreground != null) {
            ForegroundHelper fh = foregroundHelper;
            // Only stateful drawables get the view's state set, so their pressed or focused look
            // follows the view.
            if (fh.foreground.isStateful()) {
                fh.foreground.setState(getDrawableState());
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundHelper.foreground != null) {
            foregroundHelper.foreground.jumpToCurrentState();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The image is drawn first, so the foreground lands above it.
        super.draw(canvas);
        if (foregroundHelper.foreground != null) {
            foregroundHelper.foreground.draw(canvas);
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the foreground here lets its invalidation callbacks redraw this view, which
        // animated drawables need.
        return super.verifyDrawable(who) || who == foregroundHelper.foreground;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (foregroundHelper.foreground != null) {
            Drawable foreground = foregroundHelper.foreground;
            // Bounds run from 0,0 to the measured size; onSizeChanged applies the same rule with
            // the new w and h.
            foreground.setBounds(
                    0, 0,
                    getMeasuredWidth(),
                    getMeasuredHeight()
            );
            invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundHelper.foreground != null) {
            Drawable foreground = foregroundHelper.foreground;
            foreground.setBounds(
                    0, 0,
                    w, h
            );
            invalidate();
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);

        if (foregroundHelper.foreground != null) {
            foregroundHelper.foreground.setHotspot(x, y);
        }
    }
}
