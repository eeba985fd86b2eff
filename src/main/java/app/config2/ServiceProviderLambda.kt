package app.config2

/**
 * Typed as Any? because the service value may be absent; callers must handle null.
 */
internal object ServiceProviderLambda : Function0<Any?> {
     override fun invoke() = AppConfig.instance.shopContract.service
}
