/*
 * One shopping-cart row that shows either a gift-coupon exchange item or a sale-page item that
 * cannot be mapped, both in the same inflated layout. setupView and setupUnMappingView each set
 * the quantity, title, image, hint, price and mask visibility. This lets a reused row switch
 * between the two kinds without leftovers. Both attach a click listener to the cancel button with
 * the value 0 and to the whole row with the value 1.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.viewholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.cache.mb.ShoppingCartAdapter
import app.locale.LocaleHelper
import app.cache.gc.GiftCouponClickListener
import app.cache.gc.SalePageClickListener
import app.cache.gc.SalePageItemWrapper
import app.cache.gc.GiftCouponSalePageWrapper
import price.PriceFormatHelper
import price.PriceFormatter
import com.torlanix.R
import app.resources6.DrawableIds

import app.resources6.ResourceIds

import theme.ThemeManager
import app.util2.ImageLoader
import app.util2.ViewFinder
import java.math.BigDecimal
import java.text.DecimalFormat

class SalePageGiftCouponItemView(context: Context, attr: AttributeSet) :
        ConstraintLayout(context, attr) {

    /**
     * Inflating with this as root attaches the layout's children to this view, so the ids bound
     * below are found inside this row.
     */
    init {
        inflate(context, R.layout.shoppingcart_salepage_giftcouponitem_view, this)
    }

    private val productImage: ImageView by ViewFinder.bindView(this, ResourceIds.productImage)
    private val productImageMask: View by ViewFinder.bindView(this, ResourceIds.productImageMask)
    private val productImageMaskText: TextView by ViewFinder.bindView(this, ResourceIds.productImageMaskText)
    private val qtyText: TextView by ViewFinder.bindView(this, ResourceIds.qtyText)
    private val titleText: TextView by ViewFinder.bindView(this, ResourceIds.titleText)
    private val hintText: TextView by ViewFinder.bindView(this, ResourceIds.hintText)
    private val cancelButton: ImageButton by ViewFinder.bindView(this, ResourceIds.cancelButton)
    private val paymentText: TextView by ViewFinder.bindView(this, ResourceIds.item_payment)

    companion object {
        const val DEFAULT_POSITION = 0
    }

    var onItemClickListener: ShoppingCartAdapter.ActionListener? = null

    fun setupView(wrapper: GiftCouponSalePageWrapper) {
        val qty = wrapper.telreMex.qty
        qtyText.text = context.getString(R.string.shopping_cart_exchange_gift_coupon, qty.toString())
        titleText.text = wrapper.telreMex.title
        // INVISIBLE keeps the hint's space in the layout, unlike the GONE that the other setup
        // uses for the price.
        hintText.visibility = View.INVISIBLE

        // 價格乘上幣別換算值後再格式化
        val price = wrapper.telreMex.price
        // Throws IllegalStateException with this message if PriceFormatHelper was never
        // initialised; the next read of instance repeats the same check.
        val priceFormatHelper = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
        val priceFormatter = PriceFormatter(LocaleHelper.getCurrencyInfo(priceFormatHelper.currencySetting.getCurrency()))
        val currencySetting = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }.currencySetting
        // The rate is looked up for the currently selected currency, so the displayed amount is in
        // that currency. For example, a price of 100 with a rate of 0.5 becomes 50 before
        // formatting.
        val exchangeRate = LocaleHelper.getExchangeRate(currencySetting, currencySetting.getCurrency())
        // Formats with a copy of the currency's DecimalFormat. A null price is treated as zero, so
        // it still shows a formatted 0.
        val priceWithCurrency = (priceFormatter.decimalFormat.clone() as DecimalFormat)
                .format((price ?: BigDecimal.ZERO).multiply(exchangeRate))
        paymentText.text = priceWithCurrency
        paymentText.visibility = View.VISIBLE
        paymentText.setTextColor(
                ThemeManager.getInstance().resolveColor(
                        resources.getColor(R.color.cms_color_regularRed)
                )
        )

        val picUrl = wrapper.telreMex.picUrl
        if (picUrl.isEmpty()) {
            productImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_cms_nodata))
        } else {
            val imageLoader = ImageLoader.getInstance(context)
            imageLoader.loadImage("https:$picUrl", productImage)
        }

        // Hidden explicitly because a reused row may still show the mask set by
        // setupUnMappingView.
        productImageMask.visibility = View.INVISIBLE
        productImageMaskText.visibility = View.INVISIBLE

        cancelButton.setOnClickListener(GiftCouponClickListener(this, wrapper, 0))

        setOnClickListener(GiftCouponClickListener(this, wrapper, 1))
    }

    /**
     * Fills the same row for a sale-page item that cannot be mapped. The wrapper's shipping type
     * is inserted into the hint text, and the image is covered with a mask and its message.
     */
    fun setupUnMappingView(wrapper: SalePageItemWrapper) {
        val qty = wrapper.salePageItem.qty
        qtyText.text = context.getString(R.string.shopping_cart_exchange_gift_coupon, qty.toString())
        titleText.text = wrapper.salePageItem.title
        hintText.visibility = View.VISIBLE
        hintText.text = context.getString(R.string.shoppingcart_unmapping_salepage_hint, wrapper.shippingType)

        // Set to GONE here; setupView sets it back to visible when the view is reused for the
        // other kind of item.
        paymentText.visibility = View.GONE

        val picUrl = wrapper.salePageItem.picUrl
        if (picUrl.isEmpty()) {
            productImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_cms_nodata))
        } else {
            val imageLoader = ImageLoader.getInstance(context)
            imageLoader.loadImage("https:$picUrl", productImage)
        }

        // Both the mask and its text are shown here and hidden in setupView, keeping the two kinds
        // of row distinct after reuse.
        productImageMask.visibility = View.VISIBLE
        productImageMaskText.visibility = View.VISIBLE
        productImageMaskText.text = context.getString(R.string.shoppingcart_unmappint_next_checkout)

        // Uses the sale-page click listener instead of the gift-coupon one, with the same 0 and 1
        // values for the button and the row.
        cancelButton.setOnClickListener(SalePageClickListener(this, wrapper, 0))

        setOnClickListener(SalePageClickListener(this, wrapper, 1))
    }
}
