/*
 * Binds a cart row holding a DeliverySalePageItem and chooses the number passed to
 * SalePageItemView.bindWrapper from the sale page's shipping type. The constructor keeps the
 * adapter's action listener and looks up the item view once. bind converts the raw shipping type
 * with SaleProductShippingTypeDef.from and switches on the result, so several shipping types share
 * one value.
 */
package app.shoppingcart.salepage;

import android.view.View;

import app.cache.dc.DeliverySalePageItem;
import app.cart.SalePageItemInfo;
import app.cache.mb.ShoppingCartAdapter;
import app.cache.mb.ShoppingCartAdapterBase;
import app.resources6.ResourceIds;

import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef;
import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView;

public class SalePageShippingViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {

    public ShoppingCartAdapter.ActionListener listener;

    public SalePageItemView salePageItemView;

    public SalePageShippingViewHolder(View itemView, ShoppingCartAdapter.ActionListener listener) {
        super(itemView);
        this.listener = listener;
        this.salePageItemView = itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view);
    }

    @Override
    public void bind(SalePageItemInfo item) {
        DeliverySalePageItem deliveryItem = (DeliverySalePageItem) item;
        // from turns the sale page's stored shipping type into the enum, and the switch needs that
        // result to be non-null.
        SaleProductShippingTypeDef typeDef = SaleProductShippingTypeDef.from(deliveryItem.getSalePage().getSaleProductShippingTypeDef());
        // For example, a PreOrderWithWorkingDay page is bound with 5, like the other two pre-order
        // types, while the four types in the first group all use 3.
        switch (typeDef) {
            case Normal:
            case RetailStore:
            case HybridRetailStore:
            case CustomerAppointment:
                salePageItemView.bindWrapper(deliveryItem, listener, 3);
                break;
            case PreOrderWithStartDate:
            case PreOrderWithWorkingDay:
            case PreOrderWithStartDateAndEndDate:
                salePageItemView.bindWrapper(deliveryItem, listener, 5);
                break;
            case CustomMade:
                salePageItemView.bindWrapper(deliveryItem, listener, 6);
                break;
            case RegularOrder:
                salePageItemView.bindWrapper(deliveryItem, listener, 20);
                break;
            case PartialPickup:
                salePageItemView.bindWrapper(deliveryItem, listener, 22);
                break;
            // Shipping types with no case here skip bindWrapper, so the item view keeps whatever
            // it showed from its previous bind.
            default:
                break;
        }
    }
}
