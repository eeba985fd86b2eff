/*
 * Copies one image entry of the sale-page query, with its picture URL, SKU property text and type,
 * into a model whose fields stay nullable.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class SalePageImage2(
    @JvmField val picUrl: String?,
    @JvmField val skuPropertyNameSet: String?,
    @JvmField val type: String?
) {
    constructor(bffImageList: Android_salePageQuery.ImageList) : this(
        picUrl = bffImageList.picUrl,
        skuPropertyNameSet = bffImageList.skuPropertyNameSet,
        type = bffImageList.type
    )

    /**
     * Reports the name SalePageImage instead of the class name.
     */
    override fun toString(): String =
        "SalePageImage(picUrl=$picUrl, skuPropertyNameSet=$skuPropertyNameSet, type=$type)"
}
