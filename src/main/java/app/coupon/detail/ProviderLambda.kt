/*
 * Function object that builds a new CouponApi from the provider's app context on each invoke.
 */
package app.coupon.detail

import app.resource.ContextResourceProvider
import preferences.CouponApi

object ProviderLambda : () -> Any? {

    override fun invoke(): Any? {
        return CouponApi(ContextResourceProvider.getInstance().providerAppContext)
    }
}
