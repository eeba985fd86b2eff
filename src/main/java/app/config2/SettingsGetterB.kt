package app.config2

/**
 * The full currency symbol of the global settings (currency/symbolFull), on each call.
 */
internal object SettingsGetterB : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.currencySymbolFull
}
