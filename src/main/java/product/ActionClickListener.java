/*
 * Binder that reacts to a SKU item on the product first screen. For an enabled SKU it logs an
 * analytics event, labelled with the sale page id, and then hands the fragment's sale page data to
 * its sale page listener. A disabled SKU causes nothing to happen. Shopping-cart mode and normal
 * mode log through different action objects.
 */
package product;

import app.ui.widget.ProductPageContentCartAction;
import app.ui.widget.ShoppingCartProductPageCartAction;
import analytics.AnalyticsTracker;
import app.adapter.ItemBinder;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;
import com.torlanix.product.SalePageListener;
import productmodel.SkuModel;

public class ActionClickListener implements ItemBinder {
    public final ProductFirstScreenFragment fragment;

    public ActionClickListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }

    @Override
    public void bind(Object o, int position) {
        // The cast is unchecked, so any object that is not a SkuModel throws ClassCastException.
        SkuModel skuModel = (SkuModel) o;
        if (skuModel.isEnabled) {
            // The two action objects supply the event description and text, and requireContext
            // throws if the fragment is detached.
            if (fragment.isShoppingCart) {
                ShoppingCartProductPageCartAction shoppingCartProductPageCartAction = new ShoppingCartProductPageCartAction();
                AnalyticsTracker.getInstance().trackEventWithLabel(
                        shoppingCartProductPageCartAction.getDescription(fragment.requireContext()),
                        shoppingCartProductPageCartAction.getDisplayText(fragment.requireContext()),
                        String.valueOf(fragment.salePageId));
            } else {
                ProductPageContentCartAction productPageContentCartAction = new ProductPageContentCartAction();
                AnalyticsTracker.getInstance().trackEventWithLabel(
                        productPageContentCartAction.getDescription(fragment.requireContext()),
                        productPageContentCartAction.getDisplayText(fragment.requireContext()),
                        String.valueOf(fragment.salePageId));
            }
            SalePageListener salePageListener = fragment.firstScreenCallback;
            // The listener is optional. When it is absent, only the analytics event is sent.
            if (salePageListener != null) {
                salePageListener.onSalePageLoaded(fragment.salePageWrapper);
            }
        }
    }
}
