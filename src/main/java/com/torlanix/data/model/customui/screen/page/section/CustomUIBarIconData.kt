/*
 * Holds one bar icon section behind CustomUISectionWrapper: its navigation action, local icon and
 * name, and optional remote icon, custom name and badge source.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.type.BadgeNotifySource

data class CustomUIBarIconData(
    override val sectionBaseInfo: CustomUISectionBaseInfo,
    val action: NavigationAction,
    val actionMeta: CustomUIActionMeta? = null,
    val icon: LocalResourceIconInfo,
    val iconName: String,
    val customIcon: CustomUIIconUrl? = null,
    val customName: CustomUIIconName? = null,
    val notificationBadgeSource: BadgeNotifySource? = null,
) : CustomUISectionWrapper
