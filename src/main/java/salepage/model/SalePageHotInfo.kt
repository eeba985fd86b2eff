/*
 * Turns one hot-list entry of the sale-page extra query into a model whose fields are never null.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import java.math.BigDecimal

data class SalePageHotInfo(
    val salePageId: Int,
    val title: String,
    val picUrl: String,
    val price: BigDecimal,
    val suggestPrice: BigDecimal
) {

    /**
     * Missing values fall back to 0, empty text or BigDecimal.ZERO; prices are parsed from their
     * toString text, so a price whose text is "12.5" becomes exactly 12.5.
     */
    constructor(bffSalePageHotInfo: Android_salePage_extraQuery.Data1) : this(
        salePageId = bffSalePageHotInfo.salePageId ?: 0,
        title = bffSalePageHotInfo.title ?: "",
        picUrl = bffSalePageHotInfo.picUrl ?: "",
        price = bffSalePageHotInfo.price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
        suggestPrice = bffSalePageHotInfo.suggestPrice?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
    )

}
