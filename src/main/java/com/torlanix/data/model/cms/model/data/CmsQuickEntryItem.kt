package com.torlanix.data.model.cms.model.data

/**
 * 快捷入口 item
 */
data class CmsQuickEntryItem(
    val itemKey: String,
    val title: String,
    val pictureUrl: String,
    val pictureWidth: Int,
    val pictureHeight: Int,
    val linkUrl: String,
)
