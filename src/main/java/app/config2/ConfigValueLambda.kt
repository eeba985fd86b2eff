package app.config2

import app.config3.CurrencyConfig

/**
 * Returns the currency settings by currency code (the config's category map), on each call.
 */
internal object ConfigValueLambda : Function0<Map<String, CurrencyConfig>> {
     override fun invoke() = AppConfig.instance.categoryMap
}
