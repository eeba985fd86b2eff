package app.config2

/**
 * The base currency of the i18n settings (base-currency), read fresh on every invocation.
 */
class ConfigBaseLookup : () -> String {
    override fun invoke(): String = AppConfig.i18nSetting.baseCurrency
}
