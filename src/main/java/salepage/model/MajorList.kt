package salepage.model

import app.time.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class MajorList(
    val skuList: List<SkuData>?,
    val shippingTypeDef: Int?,
    val shippingDate: Timestamp?,
    val shippingWaitingDays: String?,
    val shippingEndDate: Timestamp?,
    val orderFrequencySelectionDesc: String?,
    val pickupPeriodDays: Int?,
    val productTypeDef: String?,
    val virtualProductProviderTypeDef: String?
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
