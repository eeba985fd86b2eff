/*
 * Page listener that reports a finished swipe to the owning pager view's scroll listener, passing
 * the sale page type and id; scroll and selection events do nothing.
 */
package com.torlanix.base.views.productinfo;

import androidx.viewpager.widget.ViewPager;

public class ImagePagerPageListener implements ViewPager.OnPageChangeListener {

    public final ProductImagePagerView owner;

    public ImagePagerPageListener(ProductImagePagerView owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Reports only when scrolling settles to idle and the adapter holds more than one image. A
        // missing scrollListener is skipped.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            boolean needVerticalProhibit = owner.imageAdapter.getImageCount() > 1;
            if (needVerticalProhibit) {
                if (this.owner.scrollListener != null)
                    this.owner.scrollListener.onSwipeEnd(this.owner.salePageType, this.owner.salePageId);
            }
        }
    }
}
