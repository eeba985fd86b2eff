/*
 * Holds a search box's hint text and shipping type as immutable values.
 */
package com.torlanix.data.model.cms.model.data

data class CmsSearchItem(
    val hint: String,
    val shippingType: String,
)
