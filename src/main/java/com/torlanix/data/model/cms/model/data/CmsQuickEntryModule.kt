package com.torlanix.data.model.cms.model.data

/**
 * 快捷入口 module
 */
data class CmsQuickEntryModule(
    val title: CmsTitle,
    val backgroundColor: String,
    val textColor: String,
    val isShowItemTitle: Boolean,
    val row: Int,
    val column: Int,
    val quickEntryItems: List<CmsQuickEntryItem>,
    val cmsSpaceInfo: CmsSpaceInfo,
    val isPagingEnable: Boolean,
)
