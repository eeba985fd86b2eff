/*
 * Wraps one non-null Double, heightWidthRatio; as a data class, equal ratios compare equal.
 */
package com.torlanix.data.model.cms.model.data

data class CmsProductCardEdge(
    val heightWidthRatio: Double,
)
