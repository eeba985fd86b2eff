/*
 * Holds one shipping option from the sale-page query; the fee type is converted through
 * FeeTypeDef.from, and every other field is copied as it is.
 */
package salepage.model

import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class ShippingType(
    @JvmField val id: Int?,
    @JvmField val shippingProfileTypeDef: String?,
    @JvmField val displayString: String?,
    @JvmField val feeTypeDef: FeeTypeDef?
) {
    constructor(shippingTypeList: Android_salePageQuery.ShippingTypeList) : this(
        id = shippingTypeList.id,
        shippingProfileTypeDef = shippingTypeList.shippingProfileTypeDef,
        displayString = shippingTypeList.displayString,
        feeTypeDef = FeeTypeDef.from(shippingTypeList.feeTypeDef)
    )
}
