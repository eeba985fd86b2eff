package app.config2

/**
 * The base currencies of the exchange rate tables, comma separated, read at call time, uncached.
 */
class RateSummaryLookup : () -> String {
    override fun invoke(): String = AppConfig.raw.currencyExchangeRateList.joinToString(",") { it.baseCurrency }
}
