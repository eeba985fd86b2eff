package app.delivery

import com.torlanix.data.model.salepagev2info.SalePageWrapper

/**
 * The sale page whose delivery and payment options a DeliveryPaymentList shows, with the
 * per-shipping-type values the rows need.
 */
class DeliveryPaymentStrategy(val salePage: SalePageWrapper) {

    /** The id of the sale page's shipping type at [index]. */
    fun shippingTypeId(index: Int): Int = salePage.shippingTypeList[index].Id

    /** The text shown for the sale page's shipping type at [index]. */
    fun shippingProfileTypeDef(index: Int): String? = salePage.shippingTypeList[index].DisplayString
}
