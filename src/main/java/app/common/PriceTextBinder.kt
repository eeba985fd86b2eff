/*
 * Writes a formatted main price and a second price into two TextViews. The main view shows either
 * a currency amount, using the currency and exchange rate held by PriceFormatHelper, or a
 * points-plus-price text built from the first points pair. The second view shows otherPrice in
 * currency form, or takes hiddenVisibility when both prices are equal. Currency formatting throws
 * IllegalStateException if PriceFormatHelper has not been initialised.
 */
package app.common

import android.view.View
import android.widget.TextView
import com.torlanix.R
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import app.locale.LocaleHelper
import price.FormattedAmount
import price.PointsTextFormatter
import price.PriceFormatHelper
import price.PriceFormatter
import java.math.BigDecimal

/**
 * Formats and binds price to view
 */
class PriceTextBinder
@JvmOverloads constructor(
        private val priceView: TextView?,
        private val otherView: TextView?,
        private var hiddenVisibility: Int = View.INVISIBLE
) {
    /**set price, format price with current settings, create by [PriceFormatHelper]
     *
     * @param price target price for binding
     * @param otherPrice price for show at [otherView]
     * @param pointsPayPairs [PointsPayPairs]data
     */
    @JvmOverloads
    fun bindPrice(price: BigDecimal?, otherPrice: BigDecimal?, pointsPayPairs: List<PointsPayPairs>? = null) {
        // Any null view or price makes the call a no-op, leaving both views as they were.
        if (priceView == null || otherView == null || price == null || otherPrice == null) {
            return
        }
        // An empty or null list falls back to currency formatting; otherwise only the first pair
        // is shown.
        if (pointsPayPairs.isNullOrEmpty()) {
            val helper = PriceFormatHelper.instance
                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
            val formatter = PriceFormatter(LocaleHelper.getCurrencyInfo(helper.currencySettings.getCurrency()))
            val settings = (PriceFormatHelper.instance
                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")).currencySettings
            val amount = FormattedAmount(
                    formatter,
                    price,
                    LocaleHelper.getExchangeRate(settings, settings.getCurrency())
            )
            amount.withSymbol = true
            priceView.text = amount.toString()
        } else {
            val pairs = pointsPayPairs.first()
            priceView.text = PointsTextFormatter.format(pairs.PairsPoints,
                    priceView.context.getString(R.string.points),
                    pairs.PairsPrice)
        }
        // BigDecimal equality includes scale, so 10.0 and 10.00 count as different and the second
        // view stays visible.
        if (price == otherPrice) {
            otherView.visibility = hiddenVisibility
        } else {
            val helper = PriceFormatHelper.instance
                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
            val formatter = PriceFormatter(LocaleHelper.getCurrencyInfo(helper.currencySettings.getCurrency()))
            val settings = (PriceFormatHelper.instance
                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")).currencySettings
            val amount = FormattedAmount(
                    formatter,
                    otherPrice,
                    LocaleHelper.getExchangeRate(settings, settings.getCurrency())
            )
            amount.withSymbol = true
            otherView.text = amount.toString()
            // Visibility is reset here because an earlier bind with equal prices may have hidden
            // this view.
            otherView.visibility = View.VISIBLE
        }
    }
}
