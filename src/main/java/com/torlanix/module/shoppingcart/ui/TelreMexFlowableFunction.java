/*
 * Throws away whatever it receives and returns a one-item Flowable of the TelreMex given at
 * construction, so flatMap restores that item after another request.
 */
package com.torlanix.module.shoppingcart.ui;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import io.reactivex.Flowable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class TelreMexFlowableFunction implements Function {

    public final TelreMex telreMex;

    public TelreMexFlowableFunction(TelreMexFetchFunction fetchFunction, TelreMex telreMex) {
        this.telreMex = telreMex;
    }

    @Override
    public Object apply(@NonNull Object errorText) throws Exception {
        return Flowable.just(telreMex);
    }
}
