/*
 * Java callers get overloads that omit productCardEdge, or both it and productAInfo, leaving those
 * null; product stays reassignable.
 */
package com.torlanix.data.model.cms.model.data

class CmsProductA @JvmOverloads constructor(
    val productAInfo: CmsProductAInfo? = null,
    val productCardEdge: CmsProductCardEdge? = null,
    val title: CmsTitle,
    var product: List<CmsProduct>,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo,
)
