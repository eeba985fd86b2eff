/*
 * Lists the kinds of sale page and maps a raw string onto one of them, falling back to Unknown.
 */
package com.torlanix.data.model.salepagev2info;

/**
 * 商品類型
 */
public enum SalePageKindDef {
    /**
     * 一般商品
     */
    Normal,
    Hidden,
    /**
     * 獨家商品, sold only in this shop
     */
    Exclusive,
    /**
     * 未定義的商品類型
     */
    Unknown;

    /**
     * Matches constant names exactly and case-sensitively. For example, "Exclusive" gives
     * Exclusive, while "exclusive" or null gives Unknown.
     */
    public static SalePageKindDef from(String status) {
        SalePageKindDef def = Unknown;

        if (status == null) {
            return def;
        }

        try {
            def = valueOf(status);
        } catch (IllegalArgumentException e) {
            def = Unknown;
        }

        return def;
    }
}
