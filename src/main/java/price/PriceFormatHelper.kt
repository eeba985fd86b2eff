package price

import app.config3.CurrencyConfig
import app.locale.LocaleHelper
import currency.CurrencySettings
import currency.CurrencyTransform
import java.math.BigDecimal

/**
 * Process-wide price formatting state: the currency settings prices are formatted with. Set up once
 * by [init] when the application starts. Its static helpers format amounts (in the sales currency)
 * for display in the currency the user picked, and rewrite the amounts in texts from the server.
 */
class PriceFormatHelper private constructor(val currencySettings: CurrencySettings) {

    val currencySetting: CurrencySettings
        get() = currencySettings

    val localeConfig: CurrencySettings
        get() = currencySettings

    /** The format of the display currency. */
    fun getCurrencyInfo(): CurrencyConfig = LocaleHelper.getCurrencyInfo(currencySettings.currencyCode)

    /** The rate from the sales currency to the display currency. */
    fun getCurrencyExchangeRate(): BigDecimal =
        LocaleHelper.getExchangeRate(currencySettings, currencySettings.currencyCode)

    /** The amount, ready to show in the display currency. */
    fun amountOf(amount: BigDecimal): FormattedAmount =
        FormattedAmount(PriceFormatter(getCurrencyInfo()), amount, getCurrencyExchangeRate())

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

        @JvmStatic
        fun get(): PriceFormatHelper = getInstance()

        /** The amount in the display currency; a null amount counts as zero. */
        @JvmStatic
        fun format(amount: BigDecimal?): FormattedAmount = getInstance().amountOf(amount ?: BigDecimal.ZERO)

        /** The text with every sales-currency amount in it shown in the display currency. */
        @JvmStatic
        fun format(text: String?): String = CurrencyTransform.replaceCurrencyValue(text)

        @JvmStatic
        fun formatPrice(amount: BigDecimal?): FormattedAmount = format(amount)

        @JvmStatic
        fun formatAmount(amount: BigDecimal?): FormattedAmount = format(amount)

        /** The amount as a number in the display currency, without symbol. */
        @JvmStatic
        fun formatDecimal(amount: BigDecimal?): FormattedAmount = format(amount)

        @JvmStatic
        fun parse(amount: BigDecimal?): FormattedAmount = format(amount)

        /** A number written as text ("1,200.5"); text that is no number counts as zero. */
        @JvmStatic
        fun parse(amount: String?): FormattedAmount =
            format(amount?.replace(",", "")?.trim()?.toBigDecimalOrNull())

        /** The symbol of the display currency. */
        @JvmStatic
        fun currencySymbol(): String = getInstance().getCurrencyInfo().symbol

        val currencySymbol: String
            get() = currencySymbol()

        /** The text with its amounts in the display currency; null gives "". */
        @JvmStatic
        fun safeText(text: String?): String = CurrencyTransform.replaceCurrencyValue(text)

        @JvmStatic
        fun formatTitle(title: String?): String = CurrencyTransform.replaceCurrencyValue(title)

        @JvmStatic
        fun formatHintPrice(hint: String?): String = CurrencyTransform.replaceCurrencyValue(hint)

        @JvmStatic
        fun getStringBeginWithNumber(text: String?): String = CurrencyTransform.replaceCurrencyValue(text)

        @JvmStatic
        fun toStyledText(text: String?): CharSequence = CurrencyTransform.replaceCurrencyValue(text)
    }
}
