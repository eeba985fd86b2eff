/*
 * Formats BigDecimal values as display strings, one with thousands grouping and optional fractions
 * and one as a bare integer.
 */
package app.util2

import java.math.BigDecimal
import java.text.DecimalFormat

object NumberFormatUtils {
    @JvmStatic
    fun convertNumCalculatorPrice(point: BigDecimal): String {
        val numCalculatorPriceDF = DecimalFormat("#,##0.#").apply {
            // For example, 1234.50 gives "1,234.5" in an English locale, because zero fraction
            // digits are dropped.
            maximumFractionDigits = 99
        }
        return numCalculatorPriceDF.format(point)
    }

    @JvmStatic
    fun formatInteger(point: BigDecimal): String {
        val df = DecimalFormat("#")
        return df.format(point)
    }
}
