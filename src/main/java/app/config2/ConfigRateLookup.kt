package app.config2

/**
 * All currencies of the i18n settings (all-currencies, one comma separated string), read fresh on
 * every invocation.
 */
class ConfigRateLookup : () -> String {
    override fun invoke(): String = AppConfig.i18nSetting.allCurrencies
}
