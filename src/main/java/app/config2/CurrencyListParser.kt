package app.config2

import app.config3.CurrencyConfig

/**
 * Parses the currency list JSON into a map keyed by currency code.
 */
class CurrencyListParser : () -> Map<String, CurrencyConfig> {
    override fun invoke(): Map<String, CurrencyConfig> {
        val currencies: List<CurrencyConfig> = AppConfig.gson.fromJson(
            AppConfig.shopConfig.allCurrencies,
            LocationMemberListType().type
        )
        // Duplicate codes keep the last entry, because associateBy overwrites earlier keys.
        return currencies.associateBy { it.code }
    }
}
