package com.torlanix.base.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Layer over the content below an expanded panel. While it handles touches (isHandle), it takes
 * every touch, so its touch listener can collapse the panel instead of the content receiving it;
 * otherwise touches pass through.
 */
public class TouchDetectRelativeLayout extends RelativeLayout {
    private boolean isHandle = false;

    public TouchDetectRelativeLayout(Context context) {
        super(context);
    }

    public TouchDetectRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getIsHandle() {
        return isHandle;
    }

    public void setIsHandle(boolean isHandle) {
        this.isHandle = isHandle;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isHandle || super.onInterceptTouchEvent(ev);
    }
}
