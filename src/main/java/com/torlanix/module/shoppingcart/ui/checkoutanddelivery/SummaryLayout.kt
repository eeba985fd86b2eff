/*
 * Renders the checkout order summary from a ShoppingCartData: subtotal, shipping fees per
 * temperature with buy-more hints, shipping, coupon and designated-payment discounts, item count,
 * grand total and a currency note. A caller invokes setup. It first hides every shipping row, then
 * walks the selected delivery types of the selected shipping group and shows again only the rows
 * they need. It passes chilled and frozen rows to setRefrigeratorFee and setFreezerFee, and both
 * discount rows to their helpers. resolveDisplayFee decides, for each delivery type, whether its
 * total fee or its plain fee is shown, and any result of zero or below is shown as the
 * free-shipping string. Every price is formatted with the currency and exchange rate of
 * PriceFormatHelper.instance, so that helper must be set up before setup runs or an
 * IllegalStateException is thrown.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import app.config2.AppConfig
import currency.CurrencySettings
import app.dialog2.DialogHelper
import app.locale.LocaleHelper.getCurrencyInfo as getCurrency
import app.locale.LocaleHelper.getExchangeRate
import price.FormattedAmount
import price.PriceFormatHelper
import price.PriceFormatter
import com.torlanix.R

import app.resources6.ResourceIds

import theme.ThemeManager
import viewutil.findViewLazy

import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef

import shipping.ShippingType

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Compound view that inflates its own summary layout; none of its views are filled from cart data
 * until setup is called.
 */
class SummaryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    /**
     * The normal row is a root, a title, a fee and a buy-more hint. The refrigerator and freezer
     * rows below follow the same root, fee and hint pattern, and setup hides all three rows when
     * it starts.
     */
    private val mNormalRoot: View by findViewLazy(
        ResourceIds.shipping_summary_shipping_normal_root
    )

    private val mNormalShippingTitle: TextView by findViewLazy(
        ResourceIds.shipping_delivery_summary_shipping_fee_title
    )

    private val mNormalFee: TextView by findViewLazy(
        ResourceIds.shipping_delivery_summary_shipping_fee_normal
    )

    private val mNormalFeeBuyMore: TextView by findViewLazy(
        ResourceIds.shipping_delivery_summary_shipping_fee_normal_buy_more
    )

    private val mRefrigeratorRoot: View by findViewLazy(
        ResourceIds.shipping_summary_shipping_refrigerator_root
    )

    private val mRefrigeratorFee: TextView by findViewLazy(
        ResourceIds.shipping_delivery_summary_shipping_fee_refrigerator
    )

    private val mRefrigeratorBuyMore: TextView by findViewLazy(
        ResourceIds.shipping_delivery_summary_shipping_fee_refrigerator_buy_more
    )

    private val mFreezerRoot: View by findViewLazy(
        ResourceIds.shipping_summary_shipping_freezer_root
    )

    private val mFreezerFee: TextView by findViewLazy(
        ResourceIds.shipping_delivery_summary_shipping_fee_freezer
    )

    private val mFreezerBuyMore: TextView by findViewLazy(
        ResourceIds.shipping_delivery_summary_shipping_fee_freezer_buy_more
    )

    /**
     * Each discount row pairs a root, whose visibility is toggled, with the TextView that holds
     * the amount.
     */
    private val mDiscountRoot: View by findViewLazy(ResourceIds.shipping_delivery_summary_discount_root)

    private val mDiscount: TextView by findViewLazy(ResourceIds.shipping_delivery_summary_discount)

    private val mCouponDiscountRoot: View by findViewLazy(ResourceIds.shipping_delivery_summary_coupon_discount_root)

    private val mCouponDiscount: TextView by findViewLazy(ResourceIds.shipping_delivery_summary_coupon_discount)

    private val mDesignatePromotionDiscountRoot: View by findViewLazy(ResourceIds.shipping_delivery_summary_designate_payment_discount_root)

    private val mDesignatePromotionDiscount: TextView by findViewLazy(ResourceIds.shipping_delivery_summary_designate_payment_discount)

    private val mTotalQty: TextView by findViewLazy(ResourceIds.shipping_summary_total_qty)

    private val mTotalPayment: TextView by findViewLazy(ResourceIds.shipping_delivery_summary_totalprice)

    private val mTotalPaymentWithShippingFee: TextView by findViewLazy(
        ResourceIds.shipping_summary_shipping_totalpayment
    )

    /**
     * Currency note; setup sets its text and click dialog unless AppConfig hides it.
     */
    private val mCurrencyDesc: TextView by findViewLazy(ResourceIds.shipping_summary_currency_desc)

    init {
        // attachToRoot is true, so the inflated children are added directly under this
        // RelativeLayout.
        LayoutInflater.from(context)
            .inflate(R.layout.shipping_delivery_summary, this, true)
    }

    /**
     * Builds a new CurrencySettings from the context on every read. setup reads salesCurrency from
     * it once for the note, and again each time the note is clicked.
     */
    val mLocaleConfig: CurrencySettings
        get() = CurrencySettings(context)

    private fun setShippingCouponDiscountView(shippingType: DisplayShippingType) {
        // Sums the shipping coupon discounts of selected delivery types that carry a coupon id; a
        // null discount counts as zero. Example: selected types with ids 5 and 9 and discounts 30
        // and 20, plus an unselected one, give 50.
        val couponDiscountPrice = shippingType.deliveryTypeList
            .filterNot { it.shippingCouponSlaveId == 0L }
            .filter {
                it.isSelected
            }
            .fold(BigDecimal.ZERO) { acc, deliveryType ->
                acc + (deliveryType.shippingCouponDiscount ?: BigDecimal.ZERO)
            }
        // The row is hidden when the sum is zero, which includes the case where no selected type
        // has a coupon.
        if (couponDiscountPrice != BigDecimal.ZERO) {
            mCouponDiscountRoot.visibility = View.VISIBLE
            // The amount is built from the currency info and exchange rate of PriceFormatHelper's
            // locale config, with withSymbol set. checkNotNull throws IllegalStateException if
            // PriceFormatHelper.instance is null. The other FormattedAmount calls in this class
            // follow the same pattern.
            mCouponDiscount.text = FormattedAmount(
                PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)),
                couponDiscountPrice ?: BigDecimal.ZERO,
                checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }
            ).apply { withSymbol = true }
                .toString()
        } else {
            mCouponDiscountRoot.visibility = View.GONE
        }
    }

    private fun setShippingDiscount(shippingType: DisplayShippingType) {
        val totalPromotionDiscount = shippingType.totalPromotionDiscount
        val totalFee = shippingType.totalFee
        // Shows the promotion discount only when it is negative and the group's total fee is
        // positive. Example: a discount of -60 with a total fee of 100 shows -60; the same
        // discount with a total fee of 0 hides the row.
        if (totalPromotionDiscount < BigDecimal.ZERO && totalFee > BigDecimal.ZERO) {
            mDiscountRoot.visibility = View.VISIBLE
            mDiscount.text = FormattedAmount(
                PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)),
                totalPromotionDiscount,
                checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }
            ).apply { withSymbol = true }.toString()
        } else {
            mDiscountRoot.visibility = View.GONE
        }
    }

    // Without a shipping coupon, a free delivery shows its total fee; otherwise the plain fee is shown.
    @VisibleForTesting
    fun resolveDisplayFee(deliveryType: DeliveryType): BigDecimal {
        val feeTypeDef = FeeTypeDef.from(deliveryType.feeTypeDef)
        val isReachFree = deliveryType.isReachFreeFee
        // The coupon discount and the total fee are compared as floats, so 0 and 0.00 both count
        // as zero. Example: an OverPrice type that has reached its threshold, with no coupon
        // discount, a fee of 120 and a total fee of 0, returns 0, which callers show as the
        // free-shipping text. With a coupon discount of 50 it returns the fee of 120.
        val isNoFee =
            deliveryType.shippingCouponDiscount.toFloat() == 0f && (feeTypeDef == FeeTypeDef.Free || (feeTypeDef == FeeTypeDef.OverPrice && isReachFree) || deliveryType.totalFee.toFloat() == 0f)
        return if (isNoFee) deliveryType.totalFee else deliveryType.fee
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setFreezerFee(deliveryType: DeliveryType) {
        // Shows the freezer row and its fee, both of which setup hides before each run; the hint
        // line is toggled separately below.
        mFreezerRoot.visibility = View.VISIBLE
        mFreezerFee.visibility = View.VISIBLE
        // A resolved fee above zero is formatted with its symbol; zero or below shows the
        // free-shipping string.
        mFreezerFee.text = resolveDisplayFee(deliveryType).run {
            if (this > BigDecimal.ZERO) {
                FormattedAmount(
                    PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)),
                    this,
                    checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }
                ).apply { withSymbol = true }
                    .toString()
            } else {
                // Reached for example when an OverPrice threshold is met and no coupon applies,
                // since resolveDisplayFee then returns the zero total fee.
                context.getString(R.string.shoppingcart_free_shipping_fee)
            }
        }

        deliveryType.hint.run {
            // A null or empty hint hides the buy-more line; otherwise formatHintPrice formats the
            // hint and the line is shown.
            if (isNullOrEmpty()) {
                mFreezerBuyMore.visibility = View.GONE
            } else {
                mFreezerBuyMore.text = PriceFormatHelper.formatHintPrice(this)
                mFreezerBuyMore.visibility = View.VISIBLE
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setRefrigeratorFee(deliveryType: DeliveryType) {
        // Same steps as setFreezerFee, applied to the refrigerator row's views.
        mRefrigeratorRoot.visibility = View.VISIBLE
        mRefrigeratorFee.visibility = View.VISIBLE
        mRefrigeratorFee.text = resolveDisplayFee(deliveryType).run {
            if (this > BigDecimal.ZERO) {
                FormattedAmount(
                    PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)),
                    this,
                    checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }
                ).apply { withSymbol = true }
                    .toString()
            } else {
                context.getString(R.string.shoppingcart_free_shipping_fee)
            }
        }

        deliveryType.hint.run {
            if (isNullOrEmpty()) {
                mRefrigeratorBuyMore.visibility = View.GONE
            } else {
                mRefrigeratorBuyMore.text = PriceFormatHelper.formatHintPrice(this)
                mRefrigeratorBuyMore.visibility = View.VISIBLE
            }
        }
    }

    fun setup(
        shoppingCartData: ShoppingCartData
    ) {
        // Resets all shipping rows before filling them, so rows from an earlier call stay hidden
        // unless a selected delivery type in this data shows them again.
        mNormalRoot.visibility = View.GONE
        mNormalFee.visibility = View.GONE
        mNormalFeeBuyMore.visibility = View.GONE
        mRefrigeratorRoot.visibility = View.GONE
        mRefrigeratorFee.visibility = View.GONE
        mRefrigeratorBuyMore.visibility = View.GONE
        mFreezerRoot.visibility = View.GONE
        mFreezerFee.visibility = View.GONE
        mFreezerBuyMore.visibility = View.GONE

        // The subtotal comes from subTotalPaymentDisplay; null is shown as zero.
        mTotalPayment.text = FormattedAmount(
            PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)),
            shoppingCartData.subTotalPaymentDisplay ?: BigDecimal.ZERO,
            checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }
        ).apply { withSymbol = true }.toString()

        // With no selected shipping group, no shipping row is shown and neither discount helper
        // runs.
        shoppingCartData.selectedCheckoutShippingTypeGroup?.run {
            val deliveryTypeList = this.deliveryTypeList ?: emptyList()
            val profileTypeDef = shoppingCartData.selectedCheckoutShippingTypeGroup?.shippingProfileTypeDef
            // RetailStoreDelivery and BelsaDex profiles show one fee for the whole group instead
            // of rows per temperature.
            val isStoreDelivery = ShippingType.from(profileTypeDef) == ShippingType.RetailStoreDelivery ||
                ShippingType.from(profileTypeDef) == ShippingType.BelsaDex
            val totalFee: BigDecimal = this.totalFee
            for (deliveryType in deliveryTypeList) {
                // Only selected delivery types affect the rows. Several selected types of the same
                // temperature write to the same row, so the last one wins.
                if (deliveryType.isSelected) {
                    if (isStoreDelivery) {
                        mNormalRoot.visibility = View.VISIBLE
                        mNormalFee.visibility = View.VISIBLE
                        mNormalShippingTitle.setText(R.string.shoppingcart_summary_shipping_fee_wording)
                        // Store delivery shows the group's totalFee, not resolveDisplayFee. A
                        // positive fee is multiplied by the exchange rate and formatted with a
                        // copy of the formatter's DecimalFormat, rather than through
                        // FormattedAmount.
                        mNormalFee.text = if (totalFee > BigDecimal.ZERO) {
                            (PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)).decimalFormat.clone() as DecimalFormat)
                                .format(totalFee.multiply(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }))
                        } else {
                            context.getString(R.string.shoppingcart_free_shipping_fee)
                        }

                        deliveryType.hint.run {
                            if (isNullOrEmpty()) {
                                mNormalFeeBuyMore.visibility = View.GONE
                            } else {
                                mNormalFeeBuyMore.text = PriceFormatHelper.formatHintPrice(this)
                                mNormalFeeBuyMore.visibility = View.VISIBLE
                            }
                        }
                        // Stops after the first selected type, so the group total and that type's
                        // hint are shown once and the temperature rows stay hidden.
                        break
                    }

                    // Rows are chosen from the raw temperature value; a value that
                    // TemperatureTypeDef.from does not map to Normal, Refrigerator or Freezer adds
                    // nothing.
                    when (TemperatureTypeDef.from(deliveryType.temperatureTypeDef)) {
                        TemperatureTypeDef.Normal -> {
                            // Checks the whole list, unselected types included. Example: a
                            // selected Normal type next to an unselected Freezer type gives
                            // onlyNormal false, and the row gets the normal-shipping title.
                            val onlyNormal = deliveryTypeList.all {
                                when (TemperatureTypeDef.from(it.temperatureTypeDef)) {
                                    TemperatureTypeDef.Refrigerator,
                                    TemperatureTypeDef.Freezer -> false
                                    else -> true
                                }
                            }

                            mNormalRoot.visibility = View.VISIBLE
                            mNormalFee.visibility = View.VISIBLE

                            if (onlyNormal) {
                                mNormalShippingTitle.setText(R.string.shoppingcart_summary_shipping_fee_wording)
                            } else {
                                mNormalShippingTitle.setText(R.string.shoppingcart_normal_shipping_fee)
                            }

                            // Uses the same free-text rule as the chilled rows, but formats the
                            // amount like the store-delivery fee, through the cloned
                            // DecimalFormat.
                            mNormalFee.text = resolveDisplayFee(deliveryType).run {
                                if (this > BigDecimal.ZERO) {
                                    (PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)).decimalFormat.clone() as DecimalFormat)
                                        .format(this.multiply(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }))
                                } else {
                                    context.getString(R.string.shoppingcart_free_shipping_fee)
                                }
                            }

                            deliveryType.hint.run {
                                if (isNullOrEmpty()) {
                                    mNormalFeeBuyMore.visibility = View.GONE
                                } else {
                                    mNormalFeeBuyMore.text = PriceFormatHelper.formatHintPrice(this)
                                    mNormalFeeBuyMore.visibility = View.VISIBLE
                                }
                            }
                        }
                        TemperatureTypeDef.Refrigerator -> {
                            setRefrigeratorFee(deliveryType)
                        }
                        TemperatureTypeDef.Freezer -> {
                            setFreezerFee(deliveryType)
                        }
                        else -> {
                            // temperature type not supported
                        }
                    }
                }
            }
            // Both discount helpers run for the group whether or not any type was selected, and
            // each sets its own row's visibility.
            setShippingDiscount(this)
            setShippingCouponDiscountView(this)
        }
        // A non-zero promotion id shows the designated-payment discount even when the discount is
        // null, which is then formatted as zero.
        val designatePaymentId = shoppingCartData.selectedDesignatePaymentPromotionId
        val displayDiscount = shoppingCartData.designatePaymentPromotionDiscount ?: BigDecimal.ZERO
        if (designatePaymentId != 0L) {
            mDesignatePromotionDiscountRoot.visibility = View.VISIBLE
            mDesignatePromotionDiscount.text = (PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)).decimalFormat.clone() as DecimalFormat)
                .format(displayDiscount.multiply(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }))
        } else {
            mDesignatePromotionDiscountRoot.visibility = View.GONE
        }
        // A count of 0 makes the line INVISIBLE, so it keeps its space in the layout instead of
        // collapsing as GONE would.
        shoppingCartData.salePageCount?.run {
            if (this != 0) {
                mTotalQty.visibility = View.VISIBLE
                mTotalQty.text = context.getString(R.string.shoppingcart_shipping_qty_product, shoppingCartData.salePageCount.toString())
            } else {
                mTotalQty.visibility = View.INVISIBLE
            }
        } ?: run {
            mTotalQty.visibility = View.VISIBLE
            mTotalQty.text = context.getString(R.string.shoppingcart_shipping_qty_product, shoppingCartData.salePageCount.toString())
        }
        // The grand total comes from totalPayment, with null shown as zero. It is coloured with
        // the current theme's colour for regular red.
        mTotalPaymentWithShippingFee.text = FormattedAmount(
            PriceFormatter(getCurrency(checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.currencyCode)),
            shoppingCartData.totalPayment ?: BigDecimal.ZERO,
            checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }.localeConfig.let { getExchangeRate(it, it.currencyCode) }
        ).apply { withSymbol = true }.toString()

        mTotalPaymentWithShippingFee.setTextColor(
            ThemeManager.getCurrentTheme()
                .getThemeColor(ContextCompat.getColor(context, R.color.cms_color_regularRed))
        )

        // The flag is read on each setup call, so a change takes effect on the next call.
        if (AppConfig.instance.hideCurrencyDescription.value) {
            mCurrencyDesc.visibility = View.GONE
        } else {
            mCurrencyDesc.visibility = View.VISIBLE
            mCurrencyDesc.text = context.getString(R.string.shopping_cart_pay_use_ntd, mLocaleConfig.salesCurrency)
            // The listener is replaced on every setup call; the dialog text is built at click time
            // from a fresh CurrencySettings.
            mCurrencyDesc.setOnClickListener {
                DialogHelper.showOkDialog(
                    it.context,
                    it.context.getString(
                        R.string.shopping_cart_pay_use_ntd_detail,
                        mLocaleConfig.salesCurrency
                    ),
                    null
                )
            }
        }
    }
}
