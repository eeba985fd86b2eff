/*
 * Immutable value holding a blog module's title, nullable module key, detail and CmsSpaceInfo.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogB(
    val cmsTitle: CmsTitle,
    val moduleKey: String?,
    val detail: CmsBlogBDetail,
    val cmsSpaceInfo: CmsSpaceInfo,
)
