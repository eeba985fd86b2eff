/*
 * Data holder for the home header page: its id and layout type, an optional layout structure and
 * page attribute, and its list of section wrappers.
 */
package com.torlanix.data.model.customui

import com.torlanix.data.model.customui.screen.page.LayoutStructure
import com.torlanix.data.model.customui.screen.page.PageAttribute
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType

data class HomeHeaderWrapper(
    val pageId: String,
    val layoutType: CustomUILayoutType,
    // page attribute
    val layoutStructure: LayoutStructure?,
    val pageAttribute: PageAttribute?,
    // sections
    val sections: List<CustomUISectionWrapper>,
)
