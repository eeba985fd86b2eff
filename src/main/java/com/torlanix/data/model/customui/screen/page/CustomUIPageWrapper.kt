/*
 * Turns one page from the custom UI query result into a plain page model, converting each field
 * through its target type's own factory.
 */
package com.torlanix.data.model.customui.screen.page

import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.createCustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType
import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

data class CustomUIPageWrapper(
    val configVersion: Int,
    val pageId: String,
    val pageType: CustomUIPageType,
    val layoutType: CustomUILayoutType,
    val layoutStructure: LayoutStructure?,
    val pageAttribute: PageAttribute?,
    val sections: List<CustomUISectionWrapper>
) {
    companion object {
        /**
         * Null entries in the section list are dropped, and so is any section for which
         * createCustomUISectionWrapper returns null, so sections can be shorter than the
         * response's list. layoutStructure and pageAttribute always come out non-null because
         * their factories build an object even from null.
         */
        fun from(page: Android_getCustomUIQuery.Page): CustomUIPageWrapper = CustomUIPageWrapper(
            configVersion = page.configVersion,
            pageId = page.pageId,
            pageType = page.pageType.run { CustomUIPageType.from(this) },
            layoutType = page.layoutType.run { CustomUILayoutType.from(this) },
            layoutStructure = page.layoutStructure.run { LayoutStructure.from(this) },
            pageAttribute = page.pageAttribute.run { PageAttribute.from(this) },
            sections = page.sections.filterNotNull().mapNotNull { createCustomUISectionWrapper(it) }
        )
    }
}
