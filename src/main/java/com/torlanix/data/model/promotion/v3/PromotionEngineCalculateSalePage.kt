package com.torlanix.data.model.promotion.v3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelable lets the list travel in a Bundle; its var fields can be changed after creation, so a
 * shared instance may change under other holders.
 */
@Parcelize
data class PromotionEngineCalculateSalePage(
    val Price: BigDecimal,
    var Qty: Int,
    var SalePageId: Long,
    val SaleProductSKUId: Long,
    var SalePageImageUrl: String = "",
    var SkuDisplayTitle: String = "",
    var SaleProductTitle: String? = "",
    var MaxQty: Int,
    var SalePagePromotionTags: List<String>?
) : Parcelable
