/*
 * Maps a coupon detail to an applicable-activity model paired with a localized tag label, and
 * needs the Context only to look up those tag strings.
 */
package app.cytero

import android.content.Context
import app.resources8.StringResourceIds
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

class CyteroDetailMapper(private val context: Context) : (CyteRoDetail) -> ProductApplicableActivityDetailModel {

    override fun invoke(
        cyteRo: CyteRoDetail
    ): ProductApplicableActivityDetailModel {
        // Shipping coupons get the shipping tag, every other discount type the generic cytero
        // tag.
        return if (CyteroUtils.isShippingCoupon(cyteRo.DiscountTypeDef)) {
            // The branch is chosen by CyteroUtils.isShippingCoupon, which treats any discount type
            // that ShippingCouponDiscountType.from recognizes as shipping.
            ProductApplicableActivityDetailModel(cyteRo, context.getString(StringResourceIds.product_delivery_payment_shipping_coupon_tag))
        } else {
            ProductApplicableActivityDetailModel(cyteRo, context.getString(StringResourceIds.custom_view_tag_cytero))
        }
    }

}
