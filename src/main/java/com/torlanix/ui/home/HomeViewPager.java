/*
 * A ViewPager that reports page changes caused by the user's touch. It decides the new page as
 * soon as scrolling passes the halfway point, without waiting for the page to settle. A touch sets
 * userScrolling and setCurrentItem clears it, so moves made in code update currentPage without
 * notifying the listener.
 */
package com.torlanix.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HomeViewPager extends ViewPager {

    public boolean userScrolling = false;
    public int currentPage = 0;

    public interface PageSelectedListener {
        void onPageSelected(int page);
    }

    public PageSelectedListener pageSelectedListener;

    public HomeViewPager(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int page = currentPage;

        // Example: dragging forward from page 2 past offset 0.5 gives page 3; dragging back, with
        // position 1 and offset below 0.5, gives page 1.
        if (position == currentPage && positionOffset > 0.5) {
            page = position + 1;
        } else if (position < currentPage && positionOffset < 0.5) {
            page = position;
        }

        // To make sure that it only notifies user's operation
        if (userScrolling) {
            if (page != currentPage) {
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected(page);
                }
            }
            // currentPage is updated only during user scrolling, so it cannot drift while a move
            // made in code is animating.
            currentPage = page;
        }

        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        userScrolling = true;

        return super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Cleared so that scroll callbacks from this move stay silent until the next touch sets
        // the flag again.
        userScrolling = false;
        currentPage = item;
        super.setCurrentItem(item);
    }

    public void setHomeViewPagerListener(PageSelectedListener listener) {
        this.pageSelectedListener = listener;
    }
}
