package app.config2

/**
 * The exchange rates by base currency, as the raw config holds them.
 */
class RateSummaryInfoLookup : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> = CurrencyRateMapBuilder().invoke()
}
