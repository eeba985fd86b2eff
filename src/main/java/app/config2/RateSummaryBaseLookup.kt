package app.config2

/**
 * The base currency of the first exchange rate table; "" when there is none. Read fresh on every
 * invocation.
 */
class RateSummaryBaseLookup : () -> String {
    override fun invoke(): String = AppConfig.raw.currencyExchangeRateList.firstOrNull()?.baseCurrency.orEmpty()
}
