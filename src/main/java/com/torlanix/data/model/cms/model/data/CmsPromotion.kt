package com.torlanix.data.model.cms.model.data

/**
 * 活動頁
 */
data class CmsPromotion(
    val name: String,
    val id: Int,
    val isPromotionEngine: Boolean,
    val imageUrl: String,
    val tag: String,
    val startTime: Long,
    val endTime: Long,
    val extraDateTimeText: String,
)
