/*
 * Passes each vertical scroll change of the product list on to the fragment's page callback.
 */
package product;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.ProductPageCallback;
import com.torlanix.product.ProductRecyclerView;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

public class ProductScrollListener implements ProductRecyclerView.ScrollCallback {
    public final ProductFirstScreenFragment fragment;

    public ProductScrollListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ProductPageCallback productPageCallback = fragment.productPageCallback;
        // The callback is read on every scroll, so one that is set or cleared later takes effect
        // at once. When it is null the scroll is ignored, and dx is never passed on.
        if (productPageCallback != null) {
            productPageCallback.onPageSelected(dy);
        }
    }
}
