package app.config2

/**
 * Returns the theme config alpha value as a string.
 */
internal object ConfigAlphaSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getThemeConfig(WebApiClient.INSTANCE).alpha().value()
}
