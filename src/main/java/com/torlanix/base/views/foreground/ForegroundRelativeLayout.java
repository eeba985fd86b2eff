/*
 * Relative layout that paints an extra drawable, read from the ny_foreground attribute into a
 * ForegroundHelper, over itself and its children. The two-argument constructor delegates with
 * default style 0, and the style argument also feeds the attribute lookup. verifyDrawable accepts
 * the foreground. The remaining overrides call the RelativeLayout version first and then, when the
 * foreground is non-null, forward the event: state changes, hotspot moves, state jumps, and size
 * changes that reset its bounds to the full view.
 */
package com.torlanix.base.views.foreground;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torlanix.R;

import foreground.ForegroundHelper;

public class ForegroundRelativeLayout extends RelativeLayout {
    public ForegroundHelper mForegroundHelper;

    public ForegroundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.NYforeground, defStyle, 0);
        Drawable d = a.getDrawable(R.styleable.NYforeground_ny_foreground);
        mForegroundHelper = ForegroundHelper.create(d, this);
        a.recycle();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (mForegroundHelper.foreground != null) {
            ForegroundHelper fh = mForegroundHelper;
            // Stateless drawables are skipped; stateful ones get the current state set, such as
            // pressed.
            if (fh.foreground.isStateful()) {
                fh.foreground.setState(getDrawableState());
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mForegroundHelper.foreground != null) {
            mForegroundHelper.foreground.jumpToCurrentState();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw paints the background and the children, so drawing the foreground afterwards
        // lays it over all of them.
        super.draw(canvas);
        if (mForegroundHelper.foreground != null) {
            mForegroundHelper.foreground.draw(canvas);
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Without this match, invalidation requests from the foreground, such as those from an
        // animated drawable, would not redraw the layout.
        return super.verifyDrawable(who) || who == mForegroundHelper.foreground;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mForegroundHelper.foreground != null) {
            Drawable foreground = mForegroundHelper.foreground;
            // Sized from the measured width and height so the bounds are set before the first
            // draw; onSizeChanged then applies the final w and h.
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
        if (mForegroundHelper.foreground != null) {
            Drawable foreground = mForegroundHelper.foreground;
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

        if (mForegroundHelper.foreground != null) {
            mForegroundHelper.foreground.setHotspot(x, y);
        }
    }
}
