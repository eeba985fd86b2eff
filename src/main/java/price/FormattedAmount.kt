package price

import java.math.BigDecimal

/**
 * An amount in the sales currency, shown in the display currency: multiplied by the exchange
 * rate and written by [formatter]; [withSymbol] puts the currency symbol in front, [isRounded]
 * drops the fraction digits.
 */
class FormattedAmount @JvmOverloads constructor(
    val formatter: PriceFormatter,
    val amount: BigDecimal,
    val rate: BigDecimal = BigDecimal.ONE,
) {
    @JvmField
    var withSymbol: Boolean = false

    @JvmField
    var isRounded: Boolean = false

    /** The amount in the display currency. */
    val value: BigDecimal
        get() = amount.multiply(rate)

    fun withSymbol(): FormattedAmount {
        withSymbol = true
        return this
    }

    fun withCurrencySymbol(): FormattedAmount = withSymbol()

    /** The text with the currency symbol. */
    fun showSymbol(): String = withSymbol().toString()

    override fun toString(): String {
        val number = if (isRounded) formatter.formatRounded(value) else formatter.format(value)
        return if (withSymbol) formatter.symbol + number else number
    }
}
