/*
 * Holds the product first screen fragment as the image click listener that pager view holders
 * receive.
 */
package com.torlanix.product.firstscreen;

public class FragmentPageListener implements GalleryPagerAdapter.GalleryItemListener {

    public final ProductFirstScreenFragment fragment;

    public FragmentPageListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

}
