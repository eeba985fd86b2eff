package app.config2

/**
 * True only when the search mode is exactly 1.
 */
internal object SettingsModeIsOneSupplier : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getSearchConfig(WebApiClient.INSTANCE).mode() == 1
}
