package app.config2

internal object ConfigAaSupplier : () -> Any? {
    /**
     * Returns whether the merge config options are enabled.
     */
    override fun invoke(): Boolean = WebApiClient.getMergeConfig(WebApiClient.INSTANCE).options().isEnabled()
}
