/*
 * Relays nested scrolling that happens inside a CoordinatorLayout up to the layout's own nested
 * scrolling parent. The constructor adds a full-size child whose NestedScrollBehavior receives the
 * start, pre-scroll, pre-fling and stop callbacks that CoordinatorLayout hands to child behaviors.
 * Each callback calls the matching NestedScrollingChild method on the layout, and that method
 * delegates to a NestedScrollingChildHelper. passMode decides whether the parent's share of a
 * pre-scroll or pre-fling is reported back to the scrolling descendant. passTouchEvents can stop
 * the layout from intercepting touches.
 */
package com.torlanix.base.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A CoordinatorLayout that is also a nested scrolling child, so that nested scroll
 * and fling events of its children are passed up to its own nested scrolling parent.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild {
    public static class NestedScrollBehavior<DummyView extends View> extends CoordinatorLayout.Behavior<DummyView> {
        public final int[] scrollOffset = new int[2];
        // 1: pass the nested scrolling to the parent; 0: the parent's consumption is not reported back
        public int passMode = 1;

        @Override
        public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
            NestedCoordinatorLayout nestedCoordinatorLayout = (NestedCoordinatorLayout) coordinatorLayout;
            switch (passMode) {
                case 1:
                    // The parent's consumption is written into consumed, so the descendant scrolls
                    // only by the rest. For example, dy 30 with 10 taken by the parent leaves 20.
                    nestedCoordinatorLayout.dispatchNestedPreScroll(dx, dy, consumed, null);
                    break;
                case 0:
                    // The parent's consumption lands in scrollOffset instead of consumed, so the
                    // descendant still scrolls by the full dx and dy.
                    scrollOffset[0] = consumed[0];
                    scrollOffset[1] = consumed[1];
                    nestedCoordinatorLayout.dispatchNestedPreScroll(dx, dy, scrollOffset, null);
                    break;
                // Any other passMode relays nothing.
                default:
                    break;
            }
        }

        @Override
        public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child, @NonNull View target, float velocityX, float velocityY) {
            // The fling is always offered to the parent, but only mode 1 returns the parent's
            // answer, which lets the parent stop the descendant's own fling.
            boolean consumed = ((NestedCoordinatorLayout) coordinatorLayout).dispatchNestedPreFling(velocityX, velocityY);
            switch (passMode) {
                case 1:
                    return consumed;
                default:
                    return false;
            }
        }

        @Override
        public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
            // CoordinatorLayout passes later pre-scroll, pre-fling and stop calls only to
            // behaviors that accepted the start. Nothing is relayed unless a parent above this
            // layout accepts these axes.
            return ((NestedCoordinatorLayout) coordinatorLayout).startNestedScroll(nestedScrollAxes);
        }

        @Override
        public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull DummyView child, @NonNull View target, int type) {
            ((NestedCoordinatorLayout) coordinatorLayout).stopNestedScroll();
        }
    }

    public NestedScrollBehavior passBehavior;

    public NestedScrollingChildHelper scrollingChildHelper = new NestedScrollingChildHelper(this);

    // this flag states whether this layout lets the touch event pass without intercepting it
    public boolean passTouchEvents = false;

    public NestedCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper starts disabled. Without this call every dispatch through it would return
        // false.
        setNestedScrollingEnabled(true);

        final View dummyChild = new View(getContext());
        passBehavior = new NestedScrollBehavior<>();

        // Copies the layout's elevation as it is at construction. Later elevation changes are not
        // copied.
        ViewCompat.setElevation(dummyChild, ViewCompat.getElevation(this));

        dummyChild.setFitsSystemWindows(false);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setBehavior(passBehavior);
        // A behavior attaches only through a child's layout params, so this child exists to carry
        // passBehavior.
        addView(dummyChild, lp);
    }

    public void setPassMode(int passMode) {
        if (passBehavior != null) {
            passBehavior.passMode = passMode;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While this is set, touches are never intercepted here, so they reach the children and
        // the behaviors' touch interception is skipped.
        if (this.passTouchEvents) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    public void setPassTouchEvent(boolean passTouchEvent) {
        this.passTouchEvents = passTouchEvent;
    }

    /**
     * These overrides send every nested scrolling call through the helper, which tracks the parent
     * that accepted startNestedScroll.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable @Size(2) int[] consumed, @Nullable @Size(2) int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable @Size(2) int[] offsetInWindow) {
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return scrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return scrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        scrollingChildHelper.stopNestedScroll();
    }
}
