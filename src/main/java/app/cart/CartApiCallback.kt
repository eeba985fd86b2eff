/*
 * Callback contract whose four methods each take a DisposableHolder named scheduler and a
 * callback. The callback type differs per method, and only onShippingLoaded accepts null.
 */
package app.cart

import android.content.Context
import app.errorhandling.DisposableHolder

interface CartApiCallback {

    fun onSalePagesLoaded(sourceId: Int, scheduler: DisposableHolder, callback: CartPromoCallback)

    fun onPromotionApplied(scheduler: DisposableHolder, callback: CartShippingCallback, customerNote: String)

    fun onShippingLoaded(fullShippingAreaSelection: Context, scheduler: DisposableHolder, callback: CartResultCallback?)

    fun onCartError(scheduler: DisposableHolder, callback: CartErrorCallback)
}
