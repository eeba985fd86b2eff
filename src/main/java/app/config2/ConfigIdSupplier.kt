package app.config2

/**
 * Returns the theme config id, fetched fresh per call.
 */
internal object ConfigIdSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getThemeConfig(WebApiClient.INSTANCE).id()
}
