/*
 * Adapter listener that only holds the pager view that created it and overrides no methods.
 */
package com.torlanix.base.views.productinfo;

public class ImageAdapterCallback implements ProductImageAdapter.ImageAdapterListener {
    public final ProductImagePagerView owner;

    public ImageAdapterCallback(ProductImagePagerView owner) {
        this.owner = owner;
    }
}
