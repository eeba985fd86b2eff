/*
 * Turns a query's section attribute into an app model with a badge mode and an optional icon
 * color.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

data class SectionAttribute(
    val notificationBadge: BadgeMode,
    val iconColor: String? = null
) {
    companion object {
        /**
         * A null input still yields an object: the badge comes from BadgeMode.from(null), and
         * iconColor is null.
         */
        fun from(data: Android_getCustomUIQuery.SectionAttribute?): SectionAttribute {
            return SectionAttribute(
                notificationBadge = BadgeMode.from(data?.notificationBadge),
                iconColor = data?.iconColor
            )
        }
    }
}
