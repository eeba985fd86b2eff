/*
 * Holds the five layout regions of a page as optional string lists.
 */
package com.torlanix.data.model.customui.screen.page

import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

data class LayoutStructure(
    val right: List<String>?,
    val left: List<String>?,
    val top: List<String>?,
    val bottom: List<String>?,
    val center: List<String>?
) {
    companion object {
        /**
         * Null input gives an object with every region null. A present region keeps its order but
         * loses null entries, so an all-null list becomes empty rather than null.
         */
        fun from(data: Android_getCustomUIQuery.LayoutStructure?): LayoutStructure = LayoutStructure(
            right = data?.right?.filterNotNull(),
            left = data?.left?.filterNotNull(),
            top = data?.top?.filterNotNull(),
            bottom = data?.bottom?.filterNotNull(),
            center = data?.center?.filterNotNull()
        )
    }
}
