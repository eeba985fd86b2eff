/*
 * Fills the cart summary card: the total price, each discount line, the sale page count, the
 * member tier and the payment total. The views are looked up once, and init sets the currency
 * text, its click handler and the payment colour. Each bind casts the item to ShoppingCartItem,
 * shows or hides each discount row by its amount or flags, and formats money with the current
 * currency and exchange rate.
 */
package app.cache.gc

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cache.mb.ShoppingCartAdapterBase
import app.cart.SalePageItemInfo
import app.clicks.ClickDispatcher
import app.config2.AppConfig
import currency.CurrencySettings
import price.FormattedAmount
import price.PriceFormatHelper
import price.PriceFormatter
import com.torlanix.R
import app.resources6.ResourceIds
import theme.ThemeManager
import java.math.BigDecimal
import java.text.DecimalFormat

class PromotionSummaryViewHolder constructor(itemView: View) :
    ShoppingCartAdapterBase.ViewHolderBase<SalePageItemInfo>(itemView) {

    private val totalPriceView: TextView =
        itemView.findViewById(ResourceIds.sale_item_totalprice)

    private val discountView: TextView =
        itemView.findViewById(ResourceIds.discount_summary)

    private val cyteRoView: TextView =
        itemView.findViewById(ResourceIds.cytero_summary)

    private val salePageCountView: TextView =
        itemView.findViewById(ResourceIds.summary_salepage_count)

    private val totalPaymentView: TextView =
        itemView.findViewById(ResourceIds.summary_totalpayment)

    private val memberLevelView: TextView =
        itemView.findViewById(ResourceIds.member_level)

    private val memberLevelNameView: TextView =
        itemView.findViewById(ResourceIds.member_level_name)

    private val memberDiscountView: TextView =
        itemView.findViewById(ResourceIds.member_discount_summary)

    private val loyaltyPointView: TextView =
        itemView.findViewById(ResourceIds.loyalty_point_summary)

    private val discountLayout: RelativeLayout =
        itemView.findViewById(ResourceIds.discount_layout)

    private val cyteRoLayout: RelativeLayout =
        itemView.findViewById(ResourceIds.cytero_layout)

    private val loyaltyPointLayout: RelativeLayout =
        itemView.findViewById(ResourceIds.loyalty_point_layout)

    private val memberDiscountLayout: RelativeLayout =
        itemView.findViewById(ResourceIds.member_discount_layout)

    private val currencyDescView: TextView =
        itemView.findViewById(ResourceIds.check_salepage_summary_currency_desc)

    /**
     * Any item that is not a ShoppingCartItem throws ClassCastException at the cast.
     */
    override fun bind(wrapper: SalePageItemInfo) {
        val summaryWrapper = wrapper as ShoppingCartItem
        val cart = summaryWrapper.cart
        var totalPrice = cart.totalPrice
        val currencyInfo = PriceFormatHelper.get().getCurrencyInfo()
        val priceFormatter = PriceFormatter(currencyInfo)
        // A missing total is shown as zero rather than skipped.
        if (totalPrice == null) {
            totalPrice = BigDecimal.ZERO
        }
        val currencyExchangeRate = PriceFormatHelper.get().getCurrencyExchangeRate()
        // The amount is converted before formatting, so a total of 100 at rate 0.5 is shown as 50
        // in the formatter's pattern, on a cloned copy of its DecimalFormat.
        val totalPriceString = (priceFormatter.decimalFormat.clone() as DecimalFormat).format(totalPrice.multiply(currencyExchangeRate))
        totalPriceView.text = totalPriceString
        val memberDiscount = cart.memberTierPromotionDiscount
        // Only a strictly negative amount shows the member row; zero or a positive value hides it.
        if (memberDiscount.compareTo(BigDecimal.ZERO) < 0) {
            showDiscount(memberDiscountLayout, memberDiscountView, memberDiscount)
            memberLevelNameView.text = itemView.context.getString(R.string.shopping_cart_summary_membership_discount)
        } else {
            memberDiscountLayout.visibility = View.GONE
        }
        var promotionDiscount = cart.normalPromotionDiscount
        if (promotionDiscount == null) {
            promotionDiscount = BigDecimal.ZERO
        }
        // A null promotion discount was turned into zero above, so it hides the row just like an
        // actual zero.
        if (promotionDiscount.compareTo(BigDecimal.ZERO) < 0) {
            showDiscount(discountLayout, discountView, promotionDiscount)
        } else {
            discountLayout.visibility = View.GONE
        }
        // && binds tighter than ||, so the row hides when there is no active code and no coupon
        // details, or when the selected slave id equals 0 regardless of the rest.
        if (!cart.hasActiveCyteroCode && cart.cyteRoCouponDetailList.size <= 0 || cart.selectedCyteRoSlaveId == DEFAULT_VALUE.toLong()) {
            cyteRoLayout.visibility = View.GONE
        } else {
            val cyteroDiscount = cart.cyteRoDiscount
            showDiscount(cyteRoLayout, cyteRoView, cyteroDiscount)
        }
        // Hidden only when both flags are off; a null loyaltyPoint or a null isUsingPointsPay
        // counts as off.
        if (!summaryWrapper.isLoyaltyPointUsing && cart.loyaltyPoint?.isUsingPointsPay != true) {
            loyaltyPointLayout.visibility = View.GONE
        } else {
            var loyaltyPointDiscount =
                cart.loyaltyPoint?.totalPointsPay?.totalDiscount ?: BigDecimal.ZERO
            // With the wrapper flag on, the checkout discount is added to the points-pay discount,
            // so -30 and -20 show as -50.
            if (summaryWrapper.isLoyaltyPointUsing) {
                val sfpCheckoutDiscountPrice =
                    cart.loyaltyPoint?.checkoutDiscountPrice ?: BigDecimal.ZERO
                loyaltyPointDiscount = loyaltyPointDiscount.add(sfpCheckoutDiscountPrice)
            }
            showDiscount(loyaltyPointLayout, loyaltyPointView, loyaltyPointDiscount)
        }
        val salePageCount = cart.salePageCount
        // Only a count of exactly 0 hides the line. INVISIBLE keeps the line's space, unlike GONE.
        if (salePageCount == null || salePageCount != DEFAULT_VALUE) {
            salePageCountView.visibility = View.VISIBLE
            salePageCountView.text = itemView.context.getString(
                R.string.shoppingcart_shipping_qty_product,
                salePageCount.toString()
            )
        } else {
            salePageCountView.visibility = View.INVISIBLE
        }
        // The member card name row appears only when the cart has a CRM shop contract.
        if (cart.hasCrmShopContract()) {
            memberLevelView.visibility = View.VISIBLE
            memberLevelView.text = cart.crmMemberTier.crmShopMemberCardName
        } else {
            memberLevelView.visibility = View.GONE
        }
        // The payment total is formatted the same way as the total price: null becomes zero, then
        // it is multiplied by the exchange rate.
        var totalPayment = cart.subTotalPayment
        val currencyInfo2 = PriceFormatHelper.get().getCurrencyInfo()
        val priceFormatter2 = PriceFormatter(currencyInfo2)
        if (totalPayment == null) {
            totalPayment = BigDecimal.ZERO
        }
        val currencyExchangeRate2 = PriceFormatHelper.get().getCurrencyExchangeRate()
        val totalPaymentPriceString:String =
            (priceFormatter2.decimalFormat.clone() as DecimalFormat).format(totalPayment.multiply(currencyExchangeRate2))
        totalPaymentView.text = totalPaymentPriceString
        // The flag is read on each bind. When it is false, this method leaves the view's
        // visibility as it was.
        if (AppConfig.instance.hideCurrencyDescription.value) {
            currencyDescView.visibility = View.GONE
        }
    }

    /**
     * Makes the row visible and writes the amount through FormattedAmount with the current
     * exchange rate; a null discount prints as zero. A null layout or view throws at the !!
     * operator.
     */
    private fun showDiscount(layout: RelativeLayout?, view: TextView?, discount: BigDecimal?) {
        layout!!.visibility = View.VISIBLE
        val currencyInfo = PriceFormatHelper.get().getCurrencyInfo()
        val priceFormatter = PriceFormatter(currencyInfo)
        val amount = discount ?: BigDecimal.ZERO
        val formattedAmount = FormattedAmount(
            priceFormatter,
            amount,
            PriceFormatHelper.get().getCurrencyExchangeRate()
        )
        // Discounts are stored as negative amounts, so the formatted text carries the minus sign.
        view!!.text = formattedAmount.toString()
    }

    companion object {
        /**
         * Zero serves as the "none" value for both the selected slave id and the sale page count.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Kotlin runs initializers in the order they are written, so this block must stay below the
     * view fields it uses. It runs once per holder, not on each bind.
     */
    init {
        val currencySettings = CurrencySettings(itemView.context)
        currencyDescView.text = itemView.context.getString(R.string.shopping_cart_pay_use_ntd, currencySettings.getCurrencyName())
        currencyDescView.setOnClickListener(ClickDispatcher(itemView, currencySettings))
        totalPaymentView.setTextColor(
            ThemeManager.getInstance()
                .resolveColor(ContextCompat.getColor(itemView.context, R.color.cms_color_regularRed))
        )
    }
}
