package app.config2

internal object ConfigEVSupplier : () -> Any? {
    /**
     * Returns whether the merge config options are visible.
     */
    override fun invoke(): Boolean = WebApiClient.getMergeConfig(WebApiClient.INSTANCE).options().isVisible()
}
