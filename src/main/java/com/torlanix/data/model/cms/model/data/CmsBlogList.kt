/*
 * Immutable value pairing a title and CmsSpaceInfo with CmsBlogItem entries and a nullable module
 * key.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogList(
    val cmsTitle: CmsTitle,
    val cmsSpaceInfo: CmsSpaceInfo,
    val blogList: List<CmsBlogItem>,
    val moduleKey: String?
)
