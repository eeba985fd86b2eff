package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import java.math.BigDecimal

data class SKUPropertySet(
    val goodsSKUId: Int?,
    val propertySet: String?,
    val saleProductSKUId: Int?,
    val onceQty: Int?,
    val propertyNameSet: String?,
    val isShow: Boolean?,
    val price: BigDecimal?,
    val suggestPrice: BigDecimal?,
    val cartonQty: Int?
) {
    /**
     * Price and suggested price go through toString into BigDecimal, so the decimal keeps the
     * printed digits; either stays null when absent. Other fields are copied as they are, nulls
     * included.
     */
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
