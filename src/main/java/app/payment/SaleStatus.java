package app.payment;

/**
 * Sale state of a product; the order of constants fixes each ordinal.
 */
public enum SaleStatus {
    /**
     * 正常商品
     */
    Normal,

    /**
     * 尚未開賣
     */
    NoStart,

    /**
     * 已賣完
     */
    SoldOut,

    /**
     * 未上架
     */
    UnListing,

    /**
     * 已結束
     */
    IsClosed
}
