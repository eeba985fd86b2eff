/*
 * Binds a CheckoutInput of type RedeemAllPoints to a row with a title, an info icon, a negative
 * price and a checkbox. Other types set no view content but still get the icon and checkbox
 * listeners. The price is the points amount times the exchange rate of the current currency,
 * formatted with that currency's decimal format.
 */
package app.shoppingcart.loyaltypoint

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cache.tb.CheckoutInput
import app.clicks.ClickDispatcher
import app.locale.LocaleHelper.getExchangeRate
import app.locale.LocaleHelper.getCurrencyInfo as toCurrency
import price.PriceFormatHelper
import price.PriceFormatter
import com.torlanix.R
import app.resources6.ResourceIds
import viewutil.bindView
import com.torlanix.base.views.custom.TextIconCheckBox
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointViewType
import java.math.BigDecimal
import java.text.DecimalFormat

internal class RedeemAllPointsViewHolder(
    itemView: View,
    val listener: LoyaltyPointListener
) : LoyaltyPointViewHolder {

    val context: Context = itemView.context
    private val titleView: TextView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_title)
    private val descriptionIconView: ImageView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_description_icon)
    val priceTextView: TextView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_price_text)
    val footerCheckBox: TextIconCheckBox by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_footer_checkbox)

    override fun bind(data: CheckoutInput) {
        // Cleared before isChecked is set below so the update from the data does not reach the
        // listener. It is reattached at the end of bind.
        footerCheckBox.setOnCheckedChangeListener(null)
        when (data.type) {
            LoyaltyPointViewType.RedeemAllPoints -> {

                descriptionIconView.visibility = View.VISIBLE
                titleView.text = data.title
                // The redeemed amount is shown as a negative price in the current currency
                val formatHelper = checkNotNull(PriceFormatHelper.instance) {
                    "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                }
                val priceFormatter = PriceFormatter(toCurrency(formatHelper.currencySetting.currencyCode))
                // A null pointsAmount is shown as zero.
                val amount = data.pointsAmount ?: BigDecimal.ZERO
                // This is the same instance and check as above. Its currency setting supplies both
                // the currency code and the exchange rate.
                val rateHelper = checkNotNull(PriceFormatHelper.instance) {
                    "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                }
                val currencySetting = rateHelper.currencySetting
                val exchangeRate = getExchangeRate(currencySetting, currencySetting.currencyCode)
                // abs().negate() keeps the shown value at or below zero whatever the stored sign.
                // For example, 150 or -150 at rate 0.5 both become -75 before formatting with a
                // copy of the formatter's DecimalFormat.
                priceTextView.text = (priceFormatter.decimalFormat.clone() as DecimalFormat)
                    .format(amount.abs().negate().multiply(exchangeRate))
                footerCheckBox.isChecked = data.checked
                updatePriceColor(data.checked)
            }
            else -> {
            }
        }

        // Set for every type, including those the when leaves untouched.
        descriptionIconView.setOnClickListener(ClickDispatcher(this, data))
        footerCheckBox.setOnCheckedChangeListener(
            LoyaltyPointCheckedListener(this, data)
        )
    }

    /**
     * Sets the price to black when checked and to cms_color_black_40 otherwise.
     * LoyaltyPointCheckedListener also calls this on each toggle.
     */
    fun updatePriceColor(isChecked: Boolean) {
        if (isChecked) {
            priceTextView.setTextColor(ContextCompat.getColor(context, R.color.cms_color_black))
        } else {
            priceTextView.setTextColor(ContextCompat.getColor(context, R.color.cms_color_black_40))
        }
    }
}
