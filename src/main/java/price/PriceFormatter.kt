package price

import app.config3.CurrencyConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats amounts the way a currency is written: its fraction digits and its decimal and group
 * separators (e.g. 2 digits, "." and "," give 1,234.50), and its symbol in front when asked.
 */
class PriceFormatter(val currencyConfig: CurrencyConfig) {

    /** The number format of the currency; clone it before use from several threads. */
    val decimalFormat: DecimalFormat = DecimalFormat("#,##0").apply {
        val symbols = DecimalFormatSymbols(Locale.US)
        currencyConfig.decimalSeparator.firstOrNull()?.let { symbols.decimalSeparator = it }
        val groupSeparator = currencyConfig.groupSeparator.firstOrNull()
        if (groupSeparator != null) {
            symbols.groupingSeparator = groupSeparator
        } else {
            isGroupingUsed = false
        }
        decimalFormatSymbols = symbols
        minimumFractionDigits = currencyConfig.decimalDigits
        maximumFractionDigits = currencyConfig.decimalDigits
        roundingMode = RoundingMode.HALF_UP
    }

    val symbol: String
        get() = currencyConfig.symbol

    fun format(amount: BigDecimal): String = (decimalFormat.clone() as DecimalFormat).format(amount)

    /** The amount rounded to a whole number, without fraction digits. */
    fun formatRounded(amount: BigDecimal): String = (decimalFormat.clone() as DecimalFormat).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }.format(amount)
}
