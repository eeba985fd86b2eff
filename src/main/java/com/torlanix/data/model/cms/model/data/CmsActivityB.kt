/*
 * CMS activity module made of a title, a promotion list, a module key and space info.
 */
package com.torlanix.data.model.cms.model.data

data class CmsActivityB(
    val title: CmsTitle,
    val cmsPromotionList: List<CmsPromotion>,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo,
)
