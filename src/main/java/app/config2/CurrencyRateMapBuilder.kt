package app.config2

/**
 * Maps base currency to its rates; a repeated base keeps the last.
 */
class CurrencyRateMapBuilder : () -> Map<String, Map<String, Long>> {
    override fun invoke(): Map<String, Map<String, Long>> =
        AppConfig.mergeConfig.raw.currencyExchangeRates.associateBy({ it.baseCurrency }, { it.rates })
}
