package app.config2

/**
 * Returns the UI config token, fetched per call.
 */
internal object ConfigTokenSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getUiConfig().token()
}
