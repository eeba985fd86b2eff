package com.torlanix.data.model.layout

import androidx.annotation.Keep

/**
 * One layout template of the shop home: its [Code] (e.g. MobileHome_SpBlogOfficial) and its
 * entries; [Data] is null when the template has none.
 */
@Keep
data class LayoutTemplateCodeAndData(
    val Code: String,
    val Data: ArrayList<LayoutTemplateData>?
)
