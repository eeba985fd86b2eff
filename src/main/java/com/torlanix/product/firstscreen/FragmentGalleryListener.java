/*
 * Holds the product first screen fragment so that gallery adapter click handlers can reach its
 * activity.
 */
package com.torlanix.product.firstscreen;

public class FragmentGalleryListener implements GalleryPagerAdapter.GalleryListener {

    public final ProductFirstScreenFragment fragment;

    public FragmentGalleryListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

}
