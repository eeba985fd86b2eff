/*
 * Every field defaults to null, so the no-argument constructor yields an all-null value.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogVideoInfo(
    val videoUrl: String? = null,
    val videoType: String? = null,
    val videoId: String? = null
)
