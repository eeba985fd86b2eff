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
        ProductFirstScreenFragment productFirstScreenFragment = fragment;
        // Closes any earlier dialog so they never stack.
        if (productFirstScreenFragment.firstDialog != null) {
            productFirstScreenFragment.firstDialog.dismiss();
        }
        FragmentActivity activity = productFirstScreenFragment.getActivity();
        ProductDeliveryDialog productDeliveryDialog = new ProductDeliveryDialog(activity);
        SalePageWrapper salePageWrapper = productFirstScreenFragment.salePageWrapper;
        ProductDeliveryPaymentView productDeliveryPaymentView = new ProductDeliveryPaymentView(activity);
        // The view shows the sale page currently held by the fragment.
        productDeliveryPaymentView.setSalePage(salePageWrapper);
        productDeliveryDialog.setContentView(productDeliveryPaymentView);
        // Stored for dismissal on the next click.
        productFirstScreenFragment.firstDialog = productDeliveryDialog;
        productFirstScreenFragment.firstDialog.show();
        // Logged only after the dialog is shown; needs an attached fragment or getContext returns
        // null.
        AnalyticsTracker.getInstance2()
                .trackEvent(fragment.getContext().getString(StringResourceIds.ga_category_product_page),
                        fragment.getContext().getString(StringResourceIds.ga_action_product_page_click_delivery));
    }
}
