/*
 * Turns a promotion type string into one of these constants, falling back to Unknown.
 */
package com.torlanix.data.model.shoppingcart.v4;

public enum PromotionTypeDef {
    ReachQty,
    TotalPrice,
    TotalQty,
    TotalPriceFreeGift,
    PromotionEngine,
    Unknown;

    public static PromotionTypeDef from(String value) {
        if (value != null) {
            try {
                // The name must match exactly: "TotalQty" gives TotalQty, while "totalqty" gives
                // Unknown.
                return valueOf(value);
            } catch (IllegalArgumentException ignored) {
                // do nothing, will return Unknown
            }
        }

        return Unknown;
    }
}
