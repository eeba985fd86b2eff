/*
 * Binds the delivery row of the sale page: payment icons go to a ProductDeliveryLayout, and an
 * optional free-shipping line is shown or hidden. Both child views are found once in the
 * constructor and filled from a DeliveryModel on each bind2 call.
 */
package app.salepage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;
import app.resources8.ViewIds;
import com.torlanix.product.ProductDeliveryLayout;
import productmodel.DeliveryModel;
import price.PriceFormatHelper;

import java.util.ArrayList;

public class ProductDeliveryViewHolder extends BaseViewHolder {
    public ProductDeliveryLayout deliveryLayout;
    public TextView freeShippingText;

    public ProductDeliveryViewHolder(View itemView) {
        super(itemView);

        ViewCompat.setElevation(itemView, 1);

        deliveryLayout = itemView.findViewById(ViewIds.viewholder_product_delivery_deliverylayout);
        freeShippingText = itemView.findViewById(ViewIds.viewholder_product_delivery_free_shipping_text_textview);
    }

    @Override
    public void bind2(Object item, int position) {
        // An item that is not a DeliveryModel fails here with a ClassCastException.
        DeliveryModel model = (DeliveryModel) item;
        ArrayList<String> paymentIcons = model.paymentIcons;
        // setPaymentInfo is only ever called with a non-null list; when the icons are null the
        // layout is not touched.
        if (paymentIcons != null) {
            deliveryLayout.setPaymentInfo(paymentIcons);
        }

        // The text is hidden when the model has none, so a recycled view does not keep
        // showing its last value.
        if (model.freeShippingText != null) {
            freeShippingText.setVisibility(View.VISIBLE);
            freeShippingText.setText(PriceFormatHelper.format(model.freeShippingText));
        } else {
            freeShippingText.setVisibility(View.GONE);
        }
    }
}
