/*
 * Wraps a sale page as a reach-quantity list item; getResult returns the wrapped SalePageShort,
 * which ReachQtyAdapter binds into its sale-page cell holder.
 */
package app.shoppingcart.reachqty;

import com.torlanix.data.model.salepage.SalePageShort;

import cartitem.ReachQtyItem;

public class SalePageItem implements ReachQtyItem {

    public SalePageShort salePage;

    public SalePageItem(SalePageShort salePage) {
        this.salePage = salePage;
    }

    @Override
    public Object getResult() {
        return salePage;
    }
}
