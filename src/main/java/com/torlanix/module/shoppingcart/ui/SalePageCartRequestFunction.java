/*
 * Maps each emitted TelreMex to a remove-cart-item request, first clearing the presenter's
 * selection and taking the shop id from the fragment.
 */
package com.torlanix.module.shoppingcart.ui;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class SalePageCartRequestFunction implements Function {

    public final AbsShoppingCartDataFragment fragment;

    public SalePageCartRequestFunction(AbsShoppingCartDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(@NonNull Object value) throws Exception {
        // Throws ClassCastException if upstream emits anything other than a TelreMex.
        TelreMex salePage = (TelreMex) value;
        // Needs cartPresenter to be set, which happens in the fragment's onAttach.
        fragment.cartPresenter.clearSelection();

        // Items that are not a points-pay pair go out with payId 0 and an empty pay type; only a
        // points-pay pair sends its pair id and "PointsPay".
        int payId = 0;
        String payType = "";
        if (salePage.isPointsPayPair()) {
            payId = salePage.getPointsPayPair().getPointsPayId();
            payType = "PointsPay";
        }
        return TorlaNixApiClient.removeShoppingCartItem(fragment.getShopId(), salePage.getSalePageId(), salePage.getSaleProductSKUId(), salePage.getSalePageGroupSeq(), payType, payId);
    }
}
