/*
 * Copies one SKU group from the sale-page query, turning its property entries into SkuProperty
 * models.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SkuData(
    @JvmField val title: String?,
    @JvmField val propertyList: List<SkuProperty>?,
    @JvmField val displayPropertyName: String?
) {
    constructor(bffSkuList: Android_salePageQuery.SkuList) : this(
        title = bffSkuList.title,
        propertyList = bffSkuList.propertyList?.mapNotNull { it?.let { p -> SkuProperty(p) } },
        displayPropertyName = bffSkuList.displayPropertyName
    )
}
