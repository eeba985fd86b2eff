package com.torlanix.data.model.customui

import com.torlanix.data.model.customui.screen.page.PageAttribute
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType

/**
 * This is the wrapper data structure for the home footer.
 */
data class HomeFooterWrapper(
    val pageId: String,
    val layoutType: CustomUILayoutType,
    // page attribute
    val pageAttribute: PageAttribute?,
    // sections
    val sections: List<CustomUISectionWrapper>,
)
