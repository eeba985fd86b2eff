package app.config2

import app.config3.CurrencyConfig

/**
 * Parses the currency list JSON into a map keyed by currency code.
 */
class CurrencyListParser : () -> Map<String, CurrencyConfig> {
    override fun invoke(): Map<String, CurrencyConfig> {
        // An empty list in the shop's config ("all-currencies": "") parses to null: no currencies.
        val currencies: List<CurrencyConfig> = AppConfig.gson.fromJson<List<CurrencyConfig>>(
            AppConfig.i18nSetting.allCurrencies,
            LocationMemberListType().type
        ) ?: emptyList()
        // Duplicate codes keep the last entry, because associateBy overwrites earlier keys.
        return currencies.associateBy { it.code }
    }
}
