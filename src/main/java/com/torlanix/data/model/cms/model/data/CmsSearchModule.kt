package com.torlanix.data.model.cms.model.data

/**
 * 搜尋框 module
 */
data class CmsSearchModule(
    val title: CmsTitle,
    val cmsSpaceInfo: CmsSpaceInfo,
    val searchItem: CmsSearchItem,
)
