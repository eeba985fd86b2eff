/*
 * Maps each exchange rate table's base currency to its rates, read on every call.
 */
package app.config2

import java.math.BigDecimal

class CurrencyRateMapBuilder : () -> Map<String, Map<String, BigDecimal>> {
    /**
     * A repeated base currency keeps the later table's rates.
     */
    override fun invoke(): Map<String, Map<String, BigDecimal>> =
        AppConfig.mergeConfig.raw.currencyExchangeRateList.associateBy({ it.baseCurrency }, { it.rates })
}
