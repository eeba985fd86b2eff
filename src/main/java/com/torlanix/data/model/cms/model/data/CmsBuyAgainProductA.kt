/*
 * Plain class, not data, so equality is identity, and products stays reassignable after
 * construction.
 */
package com.torlanix.data.model.cms.model.data

class CmsBuyAgainProductA(
    val title: CmsTitle,
    var products: List<CmsProduct>,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo
)
