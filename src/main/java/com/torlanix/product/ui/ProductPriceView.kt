package com.torlanix.product.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.PriceTextBinder
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import price.PriceFormatHelper
import java.math.BigDecimal

/**
 * Price row of the product page: the selling price, then the suggested price struck through. A
 * product with SKUs shows price ranges ("min ~ max").
 */
class ProductPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val priceText = TextView(context)

    val suggestPriceText = TextView(context)

    /** Binds a single price and suggested price (or its points-pay text). */
    val priceHolder = PriceTextBinder(priceText, suggestPriceText, View.GONE)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        priceText.textSize = 20f
        suggestPriceText.paintFlags = suggestPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        suggestPriceText.setPadding((8 * resources.displayMetrics.density).toInt(), 0, 0, 0)
        addView(priceText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(suggestPriceText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows the price range of a product with SKUs; a points-pay product shows the points text of
     * its lowest price instead. The suggested range is hidden when it equals the price range.
     */
    fun setPriceRange(
        priceMin: BigDecimal?,
        priceMax: BigDecimal?,
        suggestPriceMin: BigDecimal?,
        suggestPriceMax: BigDecimal?,
        pointsPayPairs: List<PointsPayPairs>?
    ) {
        if (!pointsPayPairs.isNullOrEmpty()) {
            priceHolder.bindPrice(priceMin ?: BigDecimal.ZERO, suggestPriceMin ?: BigDecimal.ZERO, pointsPayPairs)
            return
        }
        priceText.text = rangeText(priceMin, priceMax)
        if (suggestPriceMin == null || (suggestPriceMin.compareTo(priceMin ?: BigDecimal.ZERO) == 0 &&
                    (suggestPriceMax ?: suggestPriceMin).compareTo(priceMax ?: priceMin ?: BigDecimal.ZERO) == 0)
        ) {
            suggestPriceText.visibility = View.GONE
        } else {
            suggestPriceText.text = rangeText(suggestPriceMin, suggestPriceMax)
            suggestPriceText.visibility = View.VISIBLE
        }
    }

    private fun rangeText(min: BigDecimal?, max: BigDecimal?): String {
        val minText = PriceFormatHelper.format(min).withSymbol().toString()
        if (max == null || min == null || max.compareTo(min) == 0) {
            return minText
        }
        return "$minText ~ ${PriceFormatHelper.format(max).withSymbol()}"
    }
}
