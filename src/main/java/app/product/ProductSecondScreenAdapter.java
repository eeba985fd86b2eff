/*
 * Adapter for the secondary product screen. It builds view holders through the item store, loads
 * htmlContent into web holders when they are created, hands itself to review holders, and binds
 * each holder to the item at its position.
 */
package app.product;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.adapter.BaseViewHolder;
import com.torlanix.product.ProductListAdapter;
import app.product.viewholder.ProductReviewViewHolder;
import app.product.viewholder.ProductWebViewHolder;

/**
 * 第二頁商品頁 Adapter
 */
public class ProductSecondScreenAdapter extends ProductListAdapter {

    /**
     * Must be set before the web holder is created: it is loaded only in onCreateViewHolder, never
     * on bind.
     */
    @Nullable
    public String htmlContent;

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        BaseViewHolder viewHolder = itemStore.buildViewHolder(parent, viewType);
        if (viewHolder instanceof ProductWebViewHolder) {
            if (htmlContent != null) {
                ((ProductWebViewHolder) viewHolder).webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
            }
        }
        if (viewHolder instanceof ProductReviewViewHolder) {
            ((ProductReviewViewHolder) viewHolder).setAdapter(this);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Binding reads straight from itemStore.items, so position must be within that list's
        // current size.
        holder.bind2(this.itemStore.items.get(position), position);
    }

}
