package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

/**
 * The sale page's "more info" block: the product's id, title and HTML description. A null block
 * gives empty values.
 */
data class SaleMoreInfo(
    val salePageId: String,
    val saleProductId: Int,
    val saleProductTitle: String,
    val saleProductDescContent: String,
) {
    constructor(info: Android_salePage_extraQuery.MoreInfo?) : this(
        salePageId = info?.salePageId ?: "",
        saleProductId = info?.saleProductId ?: 0,
        saleProductTitle = info?.saleProductTitle ?: "",
        saleProductDescContent = info?.saleProductDescContent ?: "",
    )
}
