package app.config2

/**
 * Returns the general config extra string on each call.
 */
internal object ConfigSupplierD : () -> Any? {
    override fun invoke(): String = WebApiClient.getGeneralConfig(WebApiClient.INSTANCE).extra()
}
