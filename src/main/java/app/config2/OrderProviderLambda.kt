package app.config2

/**
 * Returns the order config that sits beside the cart config inside the same cart section.
 */
internal object OrderProviderLambda : Function0<ImageLoaderConfig.OrderConfig> {
     override fun invoke() = AppConfig.instance.amiConfig.cart.order
}
