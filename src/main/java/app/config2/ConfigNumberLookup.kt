package app.config2

/**
 * The currency decimal format of the global settings (currency/decimalFormat), read on each call.
 */
class ConfigNumberLookup : () -> String {
    override fun invoke(): String = AppConfig.basicConfig.currencyDecimalFormat
}
