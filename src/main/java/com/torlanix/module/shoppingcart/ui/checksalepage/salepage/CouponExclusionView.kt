/*
 * Supplies the text and rows that list coupon and promotion exclusions on a sale page. The getters
 * each read one fixed string from this view's resources. inflateExcludeItem builds one exclusion
 * row that shows a given description.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.salepage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import com.torlanix.R
import app.resources6.ResourceIds


class CouponExclusionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    @VisibleForTesting
    fun getSalePageUsePromoCodeNotPromotion(): String {
        return resources.getString(R.string.shoppingcart_salepage_use_promo_code_not_promotion)
    }

    @VisibleForTesting
    fun getSalePageUseCyteRoNotPromotion(): String {
        return resources.getString(R.string.shoppingcart_salepage_use_cytero_not_promotion)
    }

    @VisibleForTesting
    fun getSalePageUsePromotionNoCyteRo(): String {
        return resources.getString(R.string.shoppingcart_salepage_use_promotion_not_cytero)
    }

    @VisibleForTesting
    fun getProductPlusExcludeCyteRoDiscountString(): String {
        return resources.getString(R.string.product_plus_exclude_cytero_discount)
    }

    @VisibleForTesting
    fun getProductPlusExcludeCyteRoDiscountSelected(): String {
        return resources.getString(R.string.product_plus_exclude_cytero_discount_selected)
    }

    @VisibleForTesting
    fun inflateExcludeItem(description: String): View {
        // A null root returns the row unattached and without parent layout params, so the caller
        // must add it to a container.
        val view = inflate(
            context,
            R.layout.shoppingcart_saleitem_coupon_exclusion_item,
            null
        )
        // The row layout must contain a TextView with this id; otherwise setting the text fails
        // with a NullPointerException.
        view.findViewById<TextView>(ResourceIds.exclude_cytero_text).text = description
        return view
    }
}
