/*
 * Fields shared by every section. The mutable action, actionMeta and customIcon start null and are
 * filled later by the mapper, for bar icons and search bars only.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.type.CustomUISectionType

data class CustomUISectionBaseInfo(
    val sectionType: CustomUISectionType,
    val sectionId: String,
    val sectionIndex: Int,
    val sectionAttribute: SectionAttribute? = null,
    var action: NavigationAction? = null,
    var actionMeta: CustomUIActionMeta? = null,
    var customIcon: CustomUIIconUrl? = null,
)
