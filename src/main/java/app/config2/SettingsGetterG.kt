package app.config2

/**
 * The currency symbol of the global settings (currency/symbol), on each call.
 */
internal object SettingsGetterG : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.currencySymbol
}
