/*
 * Optional title heading, color and alignment values, each null when unset.
 */
package com.torlanix.data.model.cms.model.data

data class CmsTitleTextStyle(
    val heading: String? = null,
    val color: String? = null,
    val align: String? = null,
)
