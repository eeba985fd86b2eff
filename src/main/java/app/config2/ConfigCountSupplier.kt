package app.config2

/**
 * Returns the general config count, read on every call.
 */
internal object ConfigCountSupplier : () -> Any? {
    override fun invoke(): Int = WebApiClient.getGeneralConfig(WebApiClient.INSTANCE).count()
}
