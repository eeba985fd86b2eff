/*
 * Stores the view holder and adapter position it was created for; SalePageAdapter makes a new one
 * on every bind, so each instance reflects one bind.
 */
package salepage.list;

import app.promotion.condition.AddShoppingCartListener;

public class SalePageAddToCartListener implements AddShoppingCartListener {

    public final SalePageAdapter.SalePageViewHolder holder;
    public final int position;

    public SalePageAddToCartListener(SalePageAdapter.SalePageViewHolder holder, int position) {
        super();
        this.holder = holder;
        this.position = position;
    }
}
