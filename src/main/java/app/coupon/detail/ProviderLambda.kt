package app.coupon.detail

import provider.ProviderFactory

/**
 * Wraps ProviderFactory.create as a function value, creating a new provider on every call.
 */
object ProviderLambda : () -> Any? {

    override fun invoke(): Any? {
        return ProviderFactory.create()
    }
}
