/*
 * Extends the product list adapter so that pager rows get the fragment's listeners and can jump to
 * a gallery page on a partial update. onCreateViewHolder builds each holder through the item store
 * and attaches the four listener fields only to ProductPagerViewHolder instances. Because those
 * fields are read when a holder is created, they must be set before the list first lays out.
 * onBindViewHolder treats an Integer first payload as a page index for the image pager, then
 * always passes the bind on to the superclass.
 */
package com.torlanix.product.firstscreen;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.custom.FavoriteButton;
import com.torlanix.product.ProductListAdapter;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.salepage.ui.ProductPagerViewHolder;

public class ProductFirstScreenAdapter extends ProductListAdapter {

    /**
     * A holder gets whatever value these fields hold at the moment it is created; a holder built
     * while a field is still null keeps null.
     */
    public ProductPagerViewHolder.ViewHolderListener skuSelectListener;
    public FavoriteButton.OnFavoriteClickListener favoriteListener;
    public GalleryPagerAdapter.GalleryListener productPagerListener;
    public GalleryPagerAdapter.GalleryItemListener galleryListener;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = itemStore.buildViewHolder(parent, viewType);
        if (viewHolder instanceof ProductPagerViewHolder) {
            ProductPagerViewHolder pagerHolder = (ProductPagerViewHolder) viewHolder;
            pagerHolder.setAdapterListener(productPagerListener);
            pagerHolder.setViewHolderListener(skuSelectListener);
            pagerHolder.setFavoriteClickListener(favoriteListener);
            pagerHolder.setImageClickListener(galleryListener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // A non-empty payload list marks a partial update. For example, notifyItemChanged(0, 3)
        // from the fragment arrives here as payload 3 and moves the pager of row 0 to its fourth
        // page.
        if (payloads != null && !payloads.isEmpty()) {
            Object payload = payloads.get(0);
            if (payload instanceof Integer && baseViewHolder instanceof ProductPagerViewHolder) {
                int pageIndex = (int) payload;
                ProductPagerViewHolder pagerHolder = (ProductPagerViewHolder) baseViewHolder;
                // The jump is skipped while the pager has no image adapter yet.
                if (pagerHolder.getImageAdapter() != null) {
                    pagerHolder.getBinding().imageViewPager.setCurrentItem(pageIndex);
                }
            }
            // Both branches pass the same payloads on to the superclass bind.
            super.onBindViewHolder(baseViewHolder, position, payloads);
            return;
        }
        super.onBindViewHolder(baseViewHolder, position, payloads);
    }
}
