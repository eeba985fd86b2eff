/*
 * CMS activity module made of a title, a module key, time and color detail, and space info.
 */
package com.torlanix.data.model.cms.model.data

data class CmsActivityA(
    val title: CmsTitle,
    val moduleKey: String,
    val detail: CmsActivityADetail,
    val cmsSpaceInfo: CmsSpaceInfo,
) {

}
