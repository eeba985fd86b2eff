package app.config2

/**
 * Returns the theme config's data string, re-read on every call.
 */
internal object ConfigDataSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getThemeConfig(WebApiClient.INSTANCE).data()
}
