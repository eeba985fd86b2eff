package app.config2

/**
 * Returns the UI config region; this call takes no INSTANCE argument.
 */
internal object ConfigRegionSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getUiConfig().region()
}
