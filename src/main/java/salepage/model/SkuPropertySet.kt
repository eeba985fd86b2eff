/*
 * Copies one SKU combination from the sale-page query: its ids, quantities, visibility flag and
 * prices. The prices become BigDecimal values, and every other field passes through unchanged,
 * nulls included.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import java.math.BigDecimal

data class SkuPropertySet(
    @JvmField val goodsSKUId: Int?,
    @JvmField val propertySet: String?,
    @JvmField val saleProductSKUId: Int?,
    @JvmField val onceQty: Int?,
    @JvmField val propertyNameSet: String?,
    @JvmField val isShow: Boolean?,
    @JvmField val price: BigDecimal?,
    @JvmField val suggestPrice: BigDecimal?,
    @JvmField val cartonQty: Int?
) {
    constructor(bffSKUProperty: Android_salePageQuery.SkuPropertySetList) : this(
        goodsSKUId = bffSKUProperty.goodsSKUId,
        propertySet = bffSKUProperty.propertySet,
        saleProductSKUId = bffSKUProperty.saleProductSKUId,
        onceQty = bffSKUProperty.onceQty,
        propertyNameSet = bffSKUProperty.propertyNameSet,
        isShow = bffSKUProperty.isShow,
        price = bffSKUProperty.price?.let { BigDecimal(it.toString()) },
        suggestPrice = bffSKUProperty.suggestPrice?.let { BigDecimal(it.toString()) },
        cartonQty = bffSKUProperty.cartonQty
    )
}
