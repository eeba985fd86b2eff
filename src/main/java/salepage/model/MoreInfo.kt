/*
 * Holds a sale page's more-info fields; the secondary constructor maps a nullable GraphQL query
 * result, substituting an empty string or 0 for each missing value.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class MoreInfo(
    val salePageId: String,
    val saleProductId: Int,
    val saleProductTitle: String,
    val saleProductDescContent: String,
) {
    constructor(bffMoreInfo: Android_salePage_extraQuery.MoreInfo?) : this(
        bffMoreInfo?.salePageId ?: "",
        bffMoreInfo?.saleProductId ?: 0,
        bffMoreInfo?.saleProductTitle ?: "",
        bffMoreInfo?.saleProductDescContent ?: "",
    )
}
