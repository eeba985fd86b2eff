/*
 * Cart list entry for the freezer section: the label argument is discarded, getPosition returns
 * the stored value, and getQuantity always returns 2.
 */
package app.cache.gc;

import app.cart.SalePageItemInfo;

public class FreezerItem implements SalePageItemInfo {
    public int value;

    public FreezerItem(String label, int value) {
        this.value = value;
    }

    @Override
    public int getPosition() {
        return this.value;
    }

    @Override
    public int getQuantity() {
        return 2;
    }
}
