/*
 * Holds the blog detail's content and align strings, either of which may be null.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogBDetail(
    val content: String?,
    val align: String?,
)
