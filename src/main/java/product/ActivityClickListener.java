/*
 * Binder that forwards the model of an applicable-activity item to the click handler of the
 * product first-screen fragment.
 */
package product;

import app.adapter.ItemBinder;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;
import applicable.ProductApplicableActivityItem;

public class ActivityClickListener implements ItemBinder {
    public final ProductFirstScreenFragment fragment;

    public ActivityClickListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }

    @Override
    public void bind(Object o, int position) {
        // The cast is unchecked, so the bound object must be a ProductApplicableActivityItem.
        ProductApplicableActivityItem productApplicableActivityItem = (ProductApplicableActivityItem) o;
        fragment.onApplicableActivityClick(productApplicableActivityItem.model);
    }
}
