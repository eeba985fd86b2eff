package app.config2

/**
 * The date of the first exchange rate table; "" when there is none. Read fresh on every invocation.
 */
class RateSummaryIdLookup : () -> String {
    override fun invoke(): String = AppConfig.raw.currencyExchangeRateList.firstOrNull()?.date.orEmpty()
}
