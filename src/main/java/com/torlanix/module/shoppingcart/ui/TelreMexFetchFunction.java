/*
 * Records a trace for the sale page using the fragment's shop id, then flatMaps each trace
 * response through TelreMexFlowableFunction, which swaps it for the original TelreMex. Downstream
 * therefore keeps working with the item rather than the trace result.
 */
package com.torlanix.module.shoppingcart.ui;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.retrofit.TorlaNixApiClient;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Traces the sale page, then emits the same sale page list.
 */
public class TelreMexFetchFunction implements Function {

    public final AbsShoppingCartDataFragment fragment;

    public TelreMexFetchFunction(AbsShoppingCartDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(@NonNull Object value) throws Exception {
        TelreMex telreMex = (TelreMex) value;
        return TorlaNixApiClient.insertTraceSalePageItem(telreMex.getSalePageId(), fragment.getShopId())
                .flatMap(new TelreMexFlowableFunction(this, telreMex));
    }
}
