package com.torlanix.module.shoppingcart.payment;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;

/**
 * Constructor arguments are not kept, so every instance behaves the same.
 */
public final class ShoppingCartH5PayCallback implements H5PayCallback {
    public ShoppingCartH5PayCallback(String orderId, PaymentInterceptor listener) {
    }

    /** The result is not acted on: the web page goes on with the pay result itself. */
    @Override
    public void onPayResult(H5PayResultModel result) {
    }
}
