/*
 * Wraps a page's optional background color string; a null query attribute gives a null
 * backgroundColor.
 */
package com.torlanix.data.model.customui.screen.page

import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

data class PageAttribute(
    val backgroundColor: String?
) {
    companion object {
        fun from(data: Android_getCustomUIQuery.PageAttribute?): PageAttribute = PageAttribute(
            backgroundColor = data?.backgroundColor
        )
    }
}
