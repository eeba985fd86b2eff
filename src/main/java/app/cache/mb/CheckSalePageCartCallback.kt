/*
 * Cart-loaded callback with two modes, chosen by the constructor. The presenter form fetches
 * promotions for the loaded cart and then hands the cart's return code to the presenter. The
 * lambda form simply passes the loaded cart to the supplied function.
 */
package app.cache.mb

import app.api.url.ApiErrorCode
import app.cart.CartResultCallback
import app.errorhandling.SubscriberFactory
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

/**
 * Each constructor sets only the lateinit property its own path reads. The lambda constructor
 * fixes action at 2, so onCartLoaded takes the else branch.
 */
class CheckSalePageCartCallback : CartResultCallback {
    private val action: Int
    private lateinit var presenter: ShoppingCartCheckoutPresenter
    private lateinit var onFinished: (ShoppingCartV4) -> Unit

    constructor(onFinished: (shoppingCartV4: ShoppingCartV4) -> Unit) {
        this.action = 2
        this.onFinished = onFinished
    }

    constructor(presenter: ShoppingCartCheckoutPresenter, action: Int) {
        this.action = action
        this.presenter = presenter
    }

    override fun onCartLoaded(shoppingCartV4: ShoppingCartV4) {
        // Actions 0 and 1 run identical steps. Once the promotion request succeeds, the cart's
        // returnCode is mapped to an ApiErrorCode and the presenter handles it together with the
        // cart; the promotion response itself is never read.
        when (action) {
            0 -> {
                val subscriber = presenter.repository.getPromotion(shoppingCartV4.shoppingCartData)
                    .subscribeWith(
                        SubscriberFactory.createWithErrorLog { promotionResponse ->
                            val code =
                                ApiErrorCode.from(shoppingCartV4.returnCode)
                            presenter.handleApiCode(
                                code, shoppingCartV4
                            )
                        }
                    )
                // The subscription joins the host's disposables so it can be disposed with them.
                // If any link in this chain is null, the subscription is not tracked.
                presenter.subscriptionHost?.cartData?.disposables?.add(subscriber)
            }
            1 -> {
                val subscriber = presenter.repository.getPromotion(shoppingCartV4.shoppingCartData)
                    .subscribeWith(
                        SubscriberFactory.createWithErrorLog { promotionResponse ->
                            val code =
                                ApiErrorCode.from(shoppingCartV4.returnCode)
                            presenter.handleApiCode(
                                code, shoppingCartV4
                            )
                        }
                    )
                presenter.subscriptionHost?.cartData?.disposables?.add(subscriber)
            }
            else -> {
                onFinished.invoke(shoppingCartV4)
            }
        }
    }
}
