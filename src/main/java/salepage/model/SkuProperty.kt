/*
 * Mirrors one SKU property option from the sale-page query, copying its name and property-set
 * strings unchanged, nulls included.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SkuProperty(
    @JvmField val name: String?,
    @JvmField val propertySet: String?,
    @JvmField val propertyNameSet: String?
) {
    constructor(bffSKUProperty: Android_salePageQuery.PropertyList) : this(
        name = bffSKUProperty.name,
        propertySet = bffSKUProperty.propertySet,
        propertyNameSet = bffSKUProperty.propertyNameSet
    )
}
