package app.config2

/**
 * Walks two nested cart levels; returns the inner cart config each call.
 */
internal object CartProviderLambda : Function0<ImageLoaderConfig.CartConfig> {
     override fun invoke() = AppConfig.instance.amiConfig.cart.cart
}
