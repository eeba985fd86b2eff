/*
 * Renders one delivery option row in the cart. bindItem reads everything from the
 * DeliveryOptionItem and its deliveryType, and it sets the row background, the bold name, the fee
 * text, the discount hint, the colours and the description. Each view property set on the selected
 * path is set again on the unselected path, so a recycled row does not keep state from an earlier
 * bind. The description has currency amounts rewritten and may start with a pickup-booking badge.
 * A click goes to ClickDispatcher with this holder and the item.
 */
package app.cart.deliveryoption

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.clicks.ClickDispatcher
import app.favorite2.RoundedBackgroundSpan
import app.locale.LocaleHelper
import com.torlanix.R
import app.resources6.DrawableIds
import app.resources6.ResourceIds

import price.PriceFormatHelper
import price.PriceFormatter
import display.DisplayUtils
import theme.ThemeManager
import currency.CurrencyTransform
import java.math.BigDecimal
import java.text.DecimalFormat

class DeliveryOtherOptionViewHolder(
        itemView: View,
        val listener: DeliveryOptionAdapter.Callback
) : OptionViewHolder(itemView) {

    companion object {
        /**
         * The view type value this holder stands for.
         */
        const val viewType: Int = 0
    }

    init {
        // Sets full width and wrapping height on every row this holder wraps.
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val radioButton: RadioButton = itemView.findViewById(ResourceIds.other_option_radiobtn)
    private val displayName: TextView = itemView.findViewById(ResourceIds.other_option_displayname)
    private val description: TextView = itemView.findViewById(ResourceIds.other_option_description)
    private val fee: TextView = itemView.findViewById(ResourceIds.other_option_fee)
    private val discountHint: TextView = itemView.findViewById(ResourceIds.other_option_discount_hint)

    override fun bindItem(position: Int, deliveryOtherOptionWrapper: DeliveryOptionItem) {
        val deliveryType = deliveryOtherOptionWrapper.deliveryType
        itemView.isSelected = deliveryOtherOptionWrapper.isSelected
        radioButton.isChecked = deliveryOtherOptionWrapper.isSelected
        // Chooses the background from the item's own viewType: 0 gives the top piece, 2 the
        // bottom, 3 the single piece, and any other value, such as 1, the middle piece.
        when (deliveryOtherOptionWrapper.viewType) {
            0 -> itemView.setBackgroundResource(DrawableIds.bg_shoppingcart_other_top)
            2 -> itemView.setBackgroundResource(DrawableIds.bg_shoppingcart_other_bottom)
            3 -> itemView.setBackgroundResource(DrawableIds.bg_shoppingcart_other_single)
            else -> itemView.setBackgroundResource(DrawableIds.bg_shoppingcart_other_middle)
        }
        ViewCompat.setElevation(itemView, 1f)
        val deliveryName = deliveryType.typeName
        // When selected, a bold span covers the whole name. Otherwise a plain string replaces the
        // text, so no bold span is left over from a recycled bind.
        if (itemView.isSelected) {
            val style = SpannableString(deliveryName)
            style.setSpan(StyleSpan(Typeface.BOLD),
                    0,
                    style.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            displayName.text = style
        } else {
            displayName.text = deliveryName
        }

        val context = itemView.context
        val freeFeeText: String
        val totalFee = deliveryType.totalFee

        // Uses compareTo rather than equals because BigDecimal equals also compares scale. For
        // example, 0.00 compareTo ZERO is 0, so that fee counts as free. A zero or negative fee
        // shows the free-shipping string.
        if (totalFee.compareTo(BigDecimal.ZERO) > 0) {
            // Throws IllegalStateException if PriceFormatHelper has not been initialised. The same
            // check repeats a few lines down.
            val priceFormatHelper = checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }
            val currencyInfo = LocaleHelper.getCurrencyInfo(priceFormatHelper.currencySetting.currencyCode)
            val priceFormatter = PriceFormatter(currencyInfo)
            val priceFormatHelper1 = checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }
            val currencySetting = priceFormatHelper1.currencySetting
            // The fee is multiplied by the exchange rate for the current currency code. For
            // example, a fee of 60 at a rate of 0.25 is formatted as 15.
            val exchangeRate = LocaleHelper.getExchangeRate(currencySetting, currencySetting.currencyCode)
            // Formats with a clone, so the formatter's own DecimalFormat is never changed.
            freeFeeText = (priceFormatter.decimalFormat.clone() as DecimalFormat).format(totalFee.multiply(exchangeRate))
        } else {
            freeFeeText = context.getString(R.string.shoppingcart_free_shipping_fee)
        }
        fee.text = freeFeeText

        // The hint shows when the coupon id is null or any non-zero value. It is hidden only when
        // the id is exactly 0L.
        var canDiscount = false
        val shippingCouponSlaveId = deliveryType.shippingCouponSlaveId
        if (shippingCouponSlaveId == null) {
            canDiscount = true
        } else {
            if (shippingCouponSlaveId != 0L) {
                canDiscount = true
            }
        }
        if (canDiscount) {
            discountHint.visibility = View.VISIBLE
        } else {
            discountHint.visibility = View.GONE
        }

        var selectedColor: Int
        var selectedTypeface: Typeface

        // Selected rows get the red colour passed through ThemeManager, with bold type. Other rows
        // get black with the default type. Both the fee and the hint use the result.
        if (itemView.isSelected) {
            selectedColor = ContextCompat.getColor(itemView.context, R.color.cms_color_regularRed)
            selectedColor = ThemeManager.getInstance().resolveColor(selectedColor)
            selectedTypeface = Typeface.DEFAULT_BOLD
        } else {
            selectedColor = ContextCompat.getColor(itemView.context, R.color.cms_color_black)
            selectedTypeface = Typeface.DEFAULT
        }
        fee.setTextColor(selectedColor)
        fee.typeface = selectedTypeface
        discountHint.setTextColor(selectedColor)
        discountHint.typeface = selectedTypeface

        val deliveryDescription = deliveryType.description
        // A null or empty description becomes "". Otherwise, each match of a prefix (NT$, RM or
        // HK$), an optional space and a run of digits, commas and dots that ends in a digit, such
        // as "NT$ 1,200", is replaced through CurrencyTransform. If anything throws, the
        // description is blanked.
        val convertedDescription: CharSequence = if (deliveryDescription.isNullOrEmpty()) {
            ""
        } else {
            try {
                    Regex("(NT\\\$|RM|HK\\\$)( ?[\\d,.]*[\\d])").replace(deliveryDescription, CurrencyTransform)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // The booking hint goes in front of the description, and the rounded span covers only
        // characters 0 to hint.length. The colours are resource ids that are resolved to colour
        // values inside the span constructor.
        if (deliveryType.canBookingPickupDate()) {
            var foregroundColor: Int
            var backgroundColor: Int

            if (itemView.isSelected) {
                foregroundColor = R.color.cms_color_black_20
                backgroundColor = R.color.cms_color_regularYellow
            } else {
                foregroundColor = R.color.cms_color_black_735
                backgroundColor = R.color.cms_color_black_94
            }
            val resources = itemView.context.resources
            val hint = resources.getString(R.string.shoppingcart_can_book_pickup_date)
            val fullDescription = hint + convertedDescription
            val spannableDescription = SpannableStringBuilder(fullDescription)
            spannableDescription.setSpan(
                    RoundedBackgroundSpan(Paint.Style.FILL_AND_STROKE,
                            ContextCompat.getColor(itemView.context, foregroundColor),
                            ContextCompat.getColor(itemView.context, backgroundColor),
                            DisplayUtils.dpToPx(10f, resources.displayMetrics),
                            DisplayUtils.dpToPx(5f, resources.displayMetrics),
                            DisplayUtils.dpToPx(2f, resources.displayMetrics)
                    ), 0, hint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            description.text = spannableDescription
        } else {
            description.text = convertedDescription
        }

        // A new listener is set on each bind, so a click always carries the item bound most
        // recently.
        itemView.setOnClickListener(ClickDispatcher(this, deliveryOtherOptionWrapper))
    }
}
