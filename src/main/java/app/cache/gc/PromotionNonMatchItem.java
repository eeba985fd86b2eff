/*
 * Cart list entry whose getPosition returns 14 dp in pixels and whose getQuantity returns 11.
 */
package app.cache.gc;

import display.DisplayUtils;

import app.cart.SalePageItemInfo;

public class PromotionNonMatchItem implements SalePageItemInfo {
    @Override
    public int getPosition() {
        return DisplayUtils.dpToPx(14f);
    }

    @Override
    public int getQuantity() {
        return 11;
    }
}
