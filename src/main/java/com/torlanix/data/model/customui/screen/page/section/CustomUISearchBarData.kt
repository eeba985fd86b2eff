/*
 * Search bar section: shared base info plus the action it triggers.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction

data class CustomUISearchBarData(
    override val sectionBaseInfo: CustomUISectionBaseInfo,
    val action: NavigationAction,
) : CustomUISectionWrapper
