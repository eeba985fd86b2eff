package app.config2

/**
 * Returns the UI config's retry flag, read on each call.
 */
internal object ConfigRetrySupplier : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getUiConfig().retryEnabled()
}
