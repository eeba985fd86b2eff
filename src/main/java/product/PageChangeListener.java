package product;

import com.torlanix.product.ProductPageCallback;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import app.adapter.ItemBinder;
import analytics.AnalyticsTracker;
import app.resources8.StringResourceIds;
import productmodel.PullUpModel;

/**
 * Binder for a pull-up item. When the fragment has a page callback, it resets the page and logs a
 * page-change event.
 */
public class PageChangeListener implements ItemBinder {
    public final ProductFirstScreenFragment fragment;

    public PageChangeListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }

    @Override
    public void bind(Object o, int position) {
        PullUpModel pullUpModel = (PullUpModel) o;
        ProductPageCallback productPageCallback = fragment.productPageCallback;
        // Without a callback nothing happens, not even the analytics event, so the event is only
        // logged alongside a reset.
        if (productPageCallback != null) {
            productPageCallback.onReset();
            // Category, action and label are resolved through the fragment's context, which is
            // null and throws if the fragment is detached.
            AnalyticsTracker.getInstance().trackEventWithLabel(
                    fragment.getContext().getString(StringResourceIds.ga_category_product_page),
                    fragment.getContext().getString(StringResourceIds.ga_action_product_page_page_change),
                    fragment.getContext().getString(StringResourceIds.ga_label_product_page_page_change_click_to_second));
        }
    }
}
