package com.torlanix.module.shoppingcart.payment;

import com.alipay.sdk.app.H5PayCallback;

/**
 * Constructor arguments are not kept, so every instance behaves the same.
 */
public final class ShoppingCartH5PayCallback implements H5PayCallback {
    public ShoppingCartH5PayCallback(String orderId, PaymentInterceptor listener) {
    }
}
