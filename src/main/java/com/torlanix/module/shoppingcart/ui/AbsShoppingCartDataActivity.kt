/*
 * Base activity that loads the shopping cart through the API and provides two buy-extra presenters
 * to its subclasses. onCreate takes the cart storage and checkout navigator from
 * ShoppingCartHolder's component before it calls super.onCreate. After that call it builds both
 * presenters around one shared RetailStoreIdProvider. Cart loads and checkout work are tied to
 * cartDisposables, which both onStop and clearDisposables clear.
 */
package com.torlanix.module.shoppingcart.ui

import android.os.Bundle
import app.api.url.ApiUrls
import app.cache.nb.AmountBuyExtraPresenter
import app.cache.nb.BasicBuyExtraPresenter
import app.cache.nb.BuyExtraDispatcher
import app.cache.nb.RetailStoreIdProvider
import app.shoppingcart.ShoppingCartView
import shoppingcart.api.ShoppingCartApi
import app.shoppingcart2.ShoppingCartHolder
import cartdata.CartDataView
import callbacks.CartUpdateCallback
import com.google.gson.JsonParser
import com.torlanix.activity.NyActionBarActivity
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import app.config2.AppConfig
import app.errorhandling.DisposableHolder
import app.errorhandling.ErrorHandlingSubscriber
import app.cart.CartApiCallback
import app.cart.CartResultCallback
import app.cart.ShoppingCartView as ShoppingCartDataStore

abstract class AbsShoppingCartDataActivity : NyActionBarActivity(), ShoppingCartView, CartDataView {

    /**
     * These are lateinit and set only in onCreate, so the presenter getters throw if they are
     * called before that.
     */
    private lateinit var cartPresenter: BasicBuyExtraPresenter
    private lateinit var deliveryPresenter: AmountBuyExtraPresenter

    @JvmField
    var cartDisposables = DisposableHolder()

    override fun getCartData() = this.cartDisposables

    lateinit var cartStorage: ShoppingCartDataStore

    lateinit var checkoutNavigator: CartApiCallback

    override fun loadShoppingCart(cartCallback: CartResultCallback?, errorCallback: CartUpdateCallback) {
        val cartToken = cartStorage.getCartToken()
        cartDisposables.disposables.add(ShoppingCartApi.calculateShoppingCart(
                cartToken,
                AppConfig.instance.appKey
        ).subscribeWith(object : ErrorHandlingSubscriber<Any?>() {
            override fun onNext(o: Any?) {
                // The response is taken as raw JSON text: it is stored in cartStorage first, then
                // parsed into ShoppingCartV4 with the shared Gson.
                val source = o as String
                cartStorage.setCustomerNote(source)
                val shoppingCart = ApiUrls.gson.fromJson(
                    JsonParser().parse(source),
                    ShoppingCartV4::class.java
                )
                // With a null cartCallback, the raw text is still stored but nothing receives the
                // parsed cart.
                cartCallback?.onCartLoaded(shoppingCart)
            }

            override fun onError(t: Throwable) {
                errorCallback.onError()
            }
        }))
    }

    override fun getCartPresenter() = cartPresenter


    override fun getDeliveryPresenter() = deliveryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        val shoppingCartComponent = ShoppingCartHolder.getShoppingCartComponent()
        cartStorage = shoppingCartComponent.shoppingCartView
        checkoutNavigator = shoppingCartComponent.cartApiCallback

        super.onCreate(savedInstanceState)

        // Each presenter gets its own BuyExtraDispatcher, but both share this provider, which is
        // built on cartDisposables and the configured retry limit.
        val retailStoreIdProvider = RetailStoreIdProvider(cartDisposables,
                AppConfig.instance.maxRetryCount)
        cartPresenter = BasicBuyExtraPresenter(this, retailStoreIdProvider, BuyExtraDispatcher())
        deliveryPresenter = AmountBuyExtraPresenter(this, retailStoreIdProvider, BuyExtraDispatcher())
    }

    override fun onStop() {
        cartDisposables.disposables.clear()
        super.onStop()
    }

    override fun startCheckout(cartCallback: CartResultCallback?) {
        // Passes cartDisposables along, so checkout work can be tied to the same holder that
        // onStop clears.
        checkoutNavigator.onShippingLoaded(this, cartDisposables, cartCallback)
    }

    override fun clearDisposables() {
        cartDisposables.disposables.clear()
    }
}
