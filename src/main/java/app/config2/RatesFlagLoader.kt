package app.config2

/**
 * Reads ratesEnabled from the raw merge config on every invocation.
 */
class RatesFlagLoader : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.mergeConfig.raw.ratesEnabled
}
