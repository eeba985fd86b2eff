/*
 * Opens a delivery and payment dialog for the product page each time a delivery item is bound,
 * then logs a click event. It dismisses whatever dialog sits in the fragment's first dialog slot.
 * It fills a fresh payment view from the fragment's sale page data, stores the new dialog in that
 * slot and shows it.
 */
package product;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

import app.adapter.ItemBinder;
import analytics.AnalyticsTracker;
import app.delivery.ProductDeliveryDialog;
import app.delivery.ProductDeliveryPaymentView;
import app.resources8.StringResourceIds;
import productmodel.DeliveryModel;

public class DeliveryDialogListener implements ItemBinder {
    public final ProductFirstScreenFragment fragment;

    public DeliveryDialogListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }

    @Override
    public void bind(Object o, int position) {
        DeliveryModel deliveryModel = (DeliveryModel) o;
        // Dismissing first keeps repeated taps from stacking dialogs, because the slot is then
        // overwritten with the new one.
        if (fragment.firstDialog != null) {
            fragment.firstDialog.dismiss();
        }
        FragmentActivity activity = fragment.getActivity();
        ProductDeliveryDialog productDeliveryDialog = new ProductDeliveryDialog(activity);
        SalePageWrapper salePageWrapper = fragment.salePageWrapper;
        // Both views are built with the fragment's activity, which is null if the fragment is
        // detached.
        ProductDeliveryPaymentView productDeliveryPaymentView = new ProductDeliveryPaymentView(activity);
        productDeliveryPaymentView.setSalePage(salePageWrapper);
        productDeliveryDialog.setContentView(productDeliveryPaymentView);
        fragment.firstDialog = productDeliveryDialog;
        fragment.firstDialog.show();
        // Logged after the dialog is shown, with the product page category and the delivery-click
        // action strings.
        AnalyticsTracker.getInstance()
                .trackEvent(fragment.getContext().getString(StringResourceIds.ga_category_product_page),
                        fragment.getContext().getString(StringResourceIds.ga_action_product_page_click_delivery));
    }
}
