package app.config2

/**
 * Whether the raw config holds exchange rates, read each call.
 */
class RateSummaryInfoCheck : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.raw.currencyExchangeRateList.isNotEmpty()
}
