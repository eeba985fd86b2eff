package currency

import price.PriceFormatHelper
import java.math.BigDecimal

/**
 * Rewrites an amount the server wrote in the sales currency ("NT$ 1,000", "RM12.5", "HK$30") into
 * the display currency, with its symbol and format. Used as the transform of
 * [Regex.replace] over [CURRENCY_PATTERN]: group 2 holds the number.
 */
object CurrencyTransform : (MatchResult) -> CharSequence {

    const val CURRENCY_PATTERN = "(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])"

    private val currencyRegex = CURRENCY_PATTERN.toRegex()

    /** This transform as a function value. */
    @JvmStatic
    val transform: (MatchResult) -> CharSequence
        get() = this

    /** For callers that write `CurrencyTransform()`. */
    operator fun invoke(): CurrencyTransform = this

    override fun invoke(match: MatchResult): CharSequence {
        val number = match.groupValues.getOrNull(2)?.replace(",", "")?.trim()
        val amount = number?.toBigDecimalOrNull() ?: return match.value
        return PriceFormatHelper.format(amount).withSymbol().toString()
    }

    /** The text with every sales-currency amount in it rewritten; null gives "". */
    @JvmStatic
    fun replaceCurrencyValue(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return currencyRegex.replace(text, this)
    }

    @JvmStatic
    fun format(amount: BigDecimal): String = PriceFormatHelper.format(amount).withSymbol().toString()
}
