package app.config2

/**
 * Returns the general config URL string on each call.
 */
internal object ConfigUrlSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getGeneralConfig(WebApiClient.INSTANCE).url()
}
