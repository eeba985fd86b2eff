package price

import currency.CurrencySettings

/**
 * Process-wide price formatting state: the currency settings prices are formatted with. Set up once
 * by [init] when the application starts.
 */
class PriceFormatHelper private constructor(val currencySettings: CurrencySettings) {

    companion object {
        @Volatile
        private var current: PriceFormatHelper? = null

        /** Null until [init] has run. */
        @get:JvmName("peekInstance")
        val instance: PriceFormatHelper?
            get() = current

        @JvmStatic
        fun init(currencySettings: CurrencySettings) {
            current = PriceFormatHelper(currencySettings)
        }

        @JvmStatic
        fun getInstance(): PriceFormatHelper = checkNotNull(instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
    }
}
