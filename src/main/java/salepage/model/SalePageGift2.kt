/*
 * Holds one gift entry of the sale-page query, copied field by field from the generated type with
 * any nulls kept as they are.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SalePageGift2(
    @JvmField val salePageId: Int?,
    @JvmField val picUrl: String?,
    @JvmField val title: String?,
    @JvmField val sellingQty: Int?
){
    constructor(salePageGiftList: Android_salePageQuery.SalePageGiftList) : this(
        salePageId = salePageGiftList.salePageId,
        picUrl = salePageGiftList.picUrl,
        title = salePageGiftList.title,
        sellingQty = salePageGiftList.sellingQty
    )

    /**
     * Prints the name SalePageGift, not SalePageGift2.
     */
    override fun toString(): String =
        "SalePageGift(salePageId=$salePageId, picUrl=$picUrl, title=$title, sellingQty=$sellingQty)"
}
