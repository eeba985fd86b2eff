package app.config2

/**
 * The base currency of the raw merge config's i18n settings, on every invocation.
 */
class RatesLabelLoader : () -> String {
    override fun invoke(): String = AppConfig.mergeConfig.raw.i18nSetting.baseCurrency
}
