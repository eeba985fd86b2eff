/*
 * Java callers get overloads that omit productCardEdge, or both it and productBInfo, leaving those
 * null; product stays reassignable.
 */
package com.torlanix.data.model.cms.model.data

class CmsProductB @JvmOverloads constructor(
    val productBInfo: CmsProductBInfo? = null,
    val productCardEdge: CmsProductCardEdge? = null,
    val title: CmsTitle,
    var product: List<CmsProduct>,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo,
)
