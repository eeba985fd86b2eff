/*
 * A RelativeLayout whose measured height is capped at a maxHeight read from XML.
 */
package com.torlanix.categorytree.v2;

import com.torlanix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;


public class MaxLimitedRelativeLayout extends RelativeLayout {
    public int maxHeight;

    public MaxLimitedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray aAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitedRelativeLayout);
        // Falls back to 0 pixels when the attribute is absent.
        maxHeight = aAttrs.getDimensionPixelSize(R.styleable.MaxLimitedRelativeLayout_maxHeight, 0);
        aAttrs.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Only the size is replaced and the measure mode is kept, so 900 AT_MOST with maxHeight
        // 500 becomes 500 AT_MOST.
        if (height > maxHeight) {
            int measureSpec = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, measureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
