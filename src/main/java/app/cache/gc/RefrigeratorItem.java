/*
 * Cart list entry for the refrigerator section: the label argument is discarded, getPosition
 * returns the stored value, and getQuantity always returns 1.
 */
package app.cache.gc;

import app.cart.SalePageItemInfo;

public class RefrigeratorItem implements SalePageItemInfo {
    public int value;

    public RefrigeratorItem(String label, int value) {
        this.value = value;
    }

    @Override
    public int getPosition() {
        return this.value;
    }

    @Override
    public int getQuantity() {
        return 1;
    }
}
