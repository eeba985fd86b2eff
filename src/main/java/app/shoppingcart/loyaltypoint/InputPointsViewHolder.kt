/*
 * Binds a CheckoutInput to a loyalty points input row. The row shows the currency symbol with a
 * minus sign, the formatted points amount and the usable points, and its checkbox mirrors the
 * checked state. Checkbox changes go through LoyaltyPointCheckedListener, which reports to the
 * listener and recolors the amount. Taps on the amount go to ClickDispatcher.
 */
package app.shoppingcart.loyaltypoint

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cache.tb.CheckoutInput
import app.clicks.ClickDispatcher
import price.PriceFormatHelper
import com.torlanix.R
import app.resources6.ResourceIds

import app.util2.NumberFormatUtils
import viewutil.bindView
import com.torlanix.base.views.custom.TextIconCheckBox

internal class InputPointsViewHolder(
    itemView: View,
    val listener: LoyaltyPointListener
) : LoyaltyPointViewHolder {

    val context: Context = itemView.context
    private val titleView: TextView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_title)
    val inputView: TextView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_input)
    private val currencyTextView: TextView by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_currency_text)
    val footerCheckBox: TextIconCheckBox by itemView
        .bindView(ResourceIds.shoppingcart_loyalty_point_footer_checkbox)

    @SuppressLint("SetTextI18n")
    override fun bind(data: CheckoutInput) {
        // The listener is cleared first so that setting isChecked from the data below does not
        // fire a change as if the user had tapped. It is reattached after the state is set.
        footerCheckBox.setOnCheckedChangeListener(null)
        currencyTextView.text = "-${PriceFormatHelper.currencySymbol}"
        inputView.text = PriceFormatHelper.formatDecimal(data.pointsAmount).toString()
        titleView.text = context.getString(
            R.string.shoppingcart_loyalty_point_footer_usable_point,
            NumberFormatUtils.formatInteger(data.usablePoints)
        )

        footerCheckBox.isChecked = data.checked

        updatePriceColor(data.checked)

        footerCheckBox.setOnCheckedChangeListener(
            LoyaltyPointCheckedListener(this, data)
        )

        inputView.setOnClickListener(
            ClickDispatcher(this, data)
        )
    }

    /**
     * Sets the amount to black when checked and to cms_color_black_40 otherwise.
     * LoyaltyPointCheckedListener also calls this on each toggle.
     */
    fun updatePriceColor(isChecked: Boolean) {
        if (isChecked) {
            inputView.setTextColor(ContextCompat.getColor(context, R.color.cms_color_black))
        } else {
            inputView.setTextColor(ContextCompat.getColor(context, R.color.cms_color_black_40))
        }
    }

}
