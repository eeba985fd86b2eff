/*
 * Immutable pair of non-null width and height Ints, with no range check.
 */
package com.torlanix.data.model.cms.model.data

data class CmsMobileImageInfo(
    val width: Int,
    val height: Int,
)
