package app.config2

/**
 * Returns the search config level flag on each invocation.
 */
internal object ConfigLevelSupplier : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getSearchConfig(WebApiClient.INSTANCE).isLevelEnabled()
}
