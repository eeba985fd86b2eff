package app.config2

internal object ConfigVSupplier : () -> Any? {
    /**
     * Returns the search config active flag on each call.
     */
    override fun invoke(): Boolean = WebApiClient.getSearchConfig(WebApiClient.INSTANCE).isActive()
}
