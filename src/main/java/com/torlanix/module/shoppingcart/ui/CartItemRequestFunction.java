/*
 * An Rx mapping function that ignores its input and turns each emission into a remove-cart-item
 * request, built from the identifiers fixed when it was constructed.
 */
package com.torlanix.module.shoppingcart.ui;

import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class CartItemRequestFunction implements Function {

    public final int shopId;
    public final int salePageId;
    public final int skuId;
    public final int salePageGroupSeq;
    public final String pointsPayType;
    public final int pointsPayId;

    public CartItemRequestFunction(AbsShoppingCartDataFragment fragment,
                            int shopId, int salePageId, int skuId,
                            int salePageGroupSeq, String pointsPayType, int pointsPayGroupId) {
        this.shopId = shopId;
        this.salePageId = salePageId;
        this.skuId = skuId;
        this.salePageGroupSeq = salePageGroupSeq;
        this.pointsPayType = pointsPayType;
        // Holds the constructor's pointsPayGroupId argument under the name pointsPayId.
        this.pointsPayId = pointsPayGroupId;
    }

    @Override
    public Object apply(@NonNull Object traceCode) throws Exception {
        // The incoming value is never read, so every upstream item produces the same request with
        // the same six fields.
        return TorlaNixApiClient.removeShoppingCartItem(
                shopId, salePageId, skuId,
                salePageGroupSeq, pointsPayType, pointsPayId);
    }
}
