/*
 * Holds optional third-party data for a sale page, and defaults to an empty list and null.
 */
package com.torlanix.product

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData

data class SalePageThirdPartyInfo(
    val ixroRixRelatedWorks: List<CmsIxroRixItem> = emptyList(),
    val nununiInfo: SalePageNununiData? = null,
)
