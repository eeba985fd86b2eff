package app.config2

/**
 * Typed as Any? so the info value may be null.
 */
internal object InfoProviderLambda : Function0<Any?> {
     override fun invoke() = AppConfig.instance.shopContract.info
}
