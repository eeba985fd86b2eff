package app.config2

/**
 * Returns the search config size on each call.
 */
internal object ConfigNSupplier : () -> Any? {
    override fun invoke(): Int = WebApiClient.getSearchConfig(WebApiClient.INSTANCE).size()
}
