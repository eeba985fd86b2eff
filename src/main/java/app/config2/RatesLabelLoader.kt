package app.config2

/**
 * Reads ratesLabel from the raw merge config on every invocation.
 */
class RatesLabelLoader : () -> String {
    override fun invoke(): String = AppConfig.mergeConfig.raw.ratesLabel
}
