/*
 * An image view that forces a square size after normal measuring, copying either its width or its
 * height as chosen by the accordingTo attribute.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * custom imageView, according to width or height to decide the size of this view.
 *
 */
public class SquareImageView extends AppCompatImageView {

    /**
     * 0, the default and the value kept when the attribute is absent, copies the width; 1 copies
     * the height; any other value keeps the measured size.
     */
    public int accordingTo = 0;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.SquareImageView, 0, 0);

        if (a.hasValue(R.styleable.SquareImageView_accordingTo)) {
            accordingTo = a.getInt(R.styleable.SquareImageView_accordingTo, 0);
        }

        // The TypedArray is recycled once the attribute has been read.
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (accordingTo == 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width);
        } else if (accordingTo == 1) {
            int height = getMeasuredHeight();
            setMeasuredDimension(height, height);
        }
    }
}
