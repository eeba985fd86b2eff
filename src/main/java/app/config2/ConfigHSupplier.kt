package app.config2

/**
 * Returns the search config visibility flag on each call.
 */
internal object ConfigHSupplier : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getSearchConfig(WebApiClient.INSTANCE).isVisible()
}
