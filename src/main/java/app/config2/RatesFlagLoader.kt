package app.config2

/**
 * Whether the raw merge config holds exchange rates, on every invocation.
 */
class RatesFlagLoader : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.mergeConfig.raw.currencyExchangeRateList.isNotEmpty()
}
