/*
 * Holds one major entry of the sale page query: its SKU list plus shipping, pickup and product
 * type values. The secondary constructor copies a MajorList field by field and wraps each non-null
 * SKU in SkuData.
 */
package salepage.model

import app.time.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePageQuery

/**
 * Every field is nullable and copied without defaults, so callers must check each one; a query
 * with no shipping date gives a null shippingDate.
 */
data class MajorInfo(
    @JvmField val skuList: List<SkuData>?,
    @JvmField val shippingTypeDef: Int?,
    @JvmField val shippingDate: Timestamp?,
    @JvmField val shippingWaitingDays: String?,
    @JvmField val shippingEndDate: Timestamp?,
    @JvmField val orderFrequencySelectionDesc: String?,
    @JvmField val pickupPeriodDays: Int?,
    @JvmField val productTypeDef: String?,
    @JvmField val virtualProductProviderTypeDef: String?
) {
    /**
     * Null SKU entries are skipped; a null skuList stays null rather than becoming empty.
     */
    constructor(bffMajorList: Android_salePageQuery.MajorList) : this(
        bffMajorList.skuList?.mapNotNull { bffSkuInfo -> bffSkuInfo?.let { SkuData(bffSkuInfo) } },
        bffMajorList.shippingTypeDef,
        bffMajorList.shippingDate,
        bffMajorList.shippingWaitingDays,
        bffMajorList.shippingEndDate,
        bffMajorList.orderFrequencySelectionDesc,
        bffMajorList.pickupPeriodDays,
        bffMajorList.productTypeDef,
        bffMajorList.virtualProductProviderTypeDef
    )
}
