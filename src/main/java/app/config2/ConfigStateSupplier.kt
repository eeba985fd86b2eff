package app.config2

/**
 * Returns the general config's state flag on each call.
 */
internal object ConfigStateSupplier : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getGeneralConfig(WebApiClient.INSTANCE).state()
}
