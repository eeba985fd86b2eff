/*
 * Pager view holder listener that keeps the product first-screen fragment it was created for in a
 * final field.
 */
package product;

import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import app.salepage.ui.ProductPagerViewHolder;

public class ProductFragmentListener implements ProductPagerViewHolder.ViewHolderListener {
    public final ProductFirstScreenFragment fragment;

    public ProductFragmentListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }
}
