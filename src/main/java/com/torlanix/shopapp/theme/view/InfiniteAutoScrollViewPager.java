/*
 * A ViewPager for banner carousels that gives the feel of endless scrolling: it starts far into
 * the adapter's positions and folds a raw position back to a page index with a modulo of the
 * adapter's getSelectionIndex value. A Handler posts autoScrollTask to step one page every
 * autoScrollDelay milliseconds. The task starts when the view attaches or an adapter is set, and
 * it stops on detach, while the user drags, and when stopAutoScroll is called. The inner
 * PageChangeListener keeps currentPosition in step with swipes and passes events on to an optional
 * PageStateListener.
 */
package com.torlanix.shopapp.theme.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import display.DisplayUtils;
import app.favorite2.CountableItems;
import app.pager.BannerPageTransformer;

public class InfiniteAutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds between auto steps; a post already queued keeps the delay it was posted with.
     */
    public int autoScrollDelay = 3000;
    /**
     * The raw pager position last selected or set, not the folded page index.
     */
    public int currentPosition = 0;
    /**
     * When false, every touch is refused so the user cannot swipe; setAdapter sets it.
     */
    public boolean pageScrollEnabled = true;

    public InfiniteAutoScrollPagerIndicator indicator;

    public BannerPageTransformer pageTransformer = new BannerPageTransformer();
    public boolean showTransform = true;
    /**
     * Bound to the looper of the thread that builds the view, normally the main thread, so
     * autoScrollTask runs there.
     */
    public final Handler handler = new Handler();
    public PageChangeListener pageChangeListener;

    public InfiniteAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A listener with no callback is added at once, so drag and idle states control auto
        // scroll even if setPageChangeListener is never called.
        pageChangeListener = new PageChangeListener(null);
        addOnPageChangeListener(pageChangeListener);
    }

    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Removing its own pending posts first keeps at most one step queued.
            handler.removeCallbacks(this);
            final CountableItems adapter;
            if (getAdapter() instanceof CountableItems) {
                adapter = (CountableItems) getAdapter();
                // The next raw position is one past the last. If the raw position already equals
                // the adapter's count, the pager jumps back to 0 with no animation instead.
                // Adapters that are not CountableItems end the loop, because nothing is posted
                // again.
                currentPosition = currentPosition + 1;
                if (getCurrentItemPagePosition() == adapter.getCount()) {
                    currentPosition = 0;
                    // reset and disable animation
                    setCurrentItem(currentPosition, false);
                } else {
                    setCurrentItem(currentPosition, true);
                }
                handler.postDelayed(this, autoScrollDelay);
            }
        }
    };

    // ========================================================================
    // Auto Pager Scroll
    // ========================================================================

    public final boolean hasMultiplePages() {
        // True only for CountableItems adapters whose value is neither 0 nor 1, so a single banner
        // stays still.
        if (getAdapter() instanceof CountableItems) {
            int selectionCount = ((CountableItems) getAdapter()).getSelectionIndex();
            if (selectionCount != 0 && selectionCount != 1) {
                return true;
            }
        }
        return false;
    }

    public void startAutoScroll() {
        // Removing first means repeated calls restart the full delay rather than stacking steps.
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, autoScrollDelay);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    public void setLayoutHeight(int height) {
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        params.height = height;
        this.setLayoutParams(params);
        this.requestLayout();
    }

    @Override
    public int getCurrentItem() {
        // Callers get the folded page index, e.g. raw 402 with a value of 4 gives 2;
        // getCurrentItemPagePosition gives the raw position.
        return getCurrentItemPageIndex();
    }

    public int getCurrentItemPageIndex() {
        // An empty adapter returns the raw position without the modulo.
        if (getAdapter().getCount() == 0) {
            return super.getCurrentItem();
        }
        int currentItem = super.getCurrentItem();
        int pagerPosition;
        if (getAdapter() instanceof CountableItems) {
            pagerPosition = currentItem % ((CountableItems) getAdapter()).getSelectionIndex();
        } else {
            return super.getCurrentItem();
        }
        return pagerPosition;
    }

    public int getCurrentItemPagePosition() {
        return super.getCurrentItem();
    }

    public int getOffsetAmount() {
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return 0;
        }
        if (getAdapter() instanceof CountableItems) {
            // Starting at 100 times the value leaves that many positions before 0. For a value of
            // 4 it starts at 400, and 400 % 4 is 0, so the first page shows.
            return ((CountableItems) getAdapter()).getSelectionIndex() * 100;
        }
        return 0;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hasMultiplePages()) {
            startAutoScroll();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the handler from stepping a pager that is no longer in the window.
        if (hasMultiplePages()) {
            stopAutoScroll();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With page scrolling off, both touch methods return false, so touches pass to parent
        // views.
        return pageScrollEnabled && super.onInterceptTouchEvent(ev);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pageScrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // super is called directly, so this jump to the offset does not set currentPosition.
        super.setCurrentItem(getOffsetAmount(), false);
        setOffscreenPageLimit(2);
        if (showTransform) {
            setPageTransformer(false, pageTransformer);
        }

        final MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();

        if (getAdapter() instanceof CountableItems) {
            CountableItems countableAdapter = (CountableItems) getAdapter();
            // Auto scroll runs only when hasMultiplePages holds. Manual swiping is allowed when
            // the value is above 1, or, for other adapters, when there is more than one page.
            setAutoScroll(hasMultiplePages());
            if (countableAdapter.getSelectionIndex() > 1) {
                setPageScroll(true);
            } else {
                setPageScroll(false);
            }
        } else if (getAdapter() != null && getAdapter().getCount() > 1) {
            setPageScroll(true);
        } else {
            setPageScroll(false);
        }

        // The same params object is set back, which asks for a new layout.
        this.setLayoutParams(params);
    }

    private void setAutoScroll(boolean flag) {
        if (flag) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    public void setAutoScrollDelayMillis(int delayMillis) {
        this.autoScrollDelay = delayMillis;
    }

    private void setPageScroll(boolean flag) {
        pageScrollEnabled = flag;
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form never animates.
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (getAdapter() instanceof CountableItems) {
            super.setCurrentItem(item, smoothScroll);
            // currentPosition is kept only for CountableItems adapters, the only kind the
            // auto-scroll task steps.
            currentPosition = item;
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    public void setIndicator(InfiniteAutoScrollPagerIndicator indicator) {
        this.indicator = indicator;
        if (indicator == null || !(getAdapter() instanceof CountableItems)) {
            return;
        }
        // The dot count is the same value the modulo uses, so the dots line up with folded page
        // indexes; other adapters leave the indicator's count unchanged.
        indicator.setIndicatorCount(((CountableItems) getAdapter()).getSelectionIndex());
    }

    public void setIsShowTransform(boolean showTransform) {
        this.showTransform = showTransform;
    }

    public void setLayoutMargin(int layoutMargin) {
        int margin = DisplayUtils.dpToPx(layoutMargin, getContext().getResources().getDisplayMetrics());
        // Needs a CountableItems adapter to be set already; both side margins are applied only
        // when its value is above 0.
        CountableItems adapter = (CountableItems) getAdapter();
        if (adapter.getSelectionIndex() > 0) {
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            params.setMargins(margin, 0, margin, 0);
            setLayoutParams(params);
        }
    }


    public void setPageChangeListener(PageStateListener pageChangeListener) {
        // The old wrapper is removed so the auto-scroll control is never registered twice.
        if (this.pageChangeListener != null) {
            removeOnPageChangeListener(this.pageChangeListener);
        }
        this.pageChangeListener = new PageChangeListener(pageChangeListener);
        this.addOnPageChangeListener(this.pageChangeListener);
    }

    public interface PageStateListener {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public PageStateListener listener;

        public PageChangeListener(PageStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Swipes update currentPosition, so the next auto step goes on from the page the user
            // chose.
            currentPosition = position;
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null) {
                listener.onPageScrollStateChanged(state);
            }
            // Dragging pauses auto scroll and going idle restarts it with a full delay, so after
            // any user input a page stays up for at least autoScrollDelay; settling changes
            // nothing.
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    stopAutoScroll();
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    startAutoScroll();
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    break;
            }
        }
    }
}
