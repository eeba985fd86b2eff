/*
 * Turns a search CMS module response into one wrapped CmsSearchModule holding a title, spacing
 * info and a search item. Spacing is built first because the title reuses it. The search settings
 * are then mapped and chained through run blocks into the module and its wrapper.
 */
package com.torlanix.data.model.cms.parser

import app.cms.convert.CmsModuleItem
import app.util2.singletonListOf
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsSearchItem
import com.torlanix.data.model.cms.model.data.CmsSearchModule
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import search.SearchAttributeResponse

class CmsSearchAParser : ICmsDataParser<SearchAttributeResponse, Any, CmsSearchModule> {
    override fun parse(
        response: CmsModuleItem<out SearchAttributeResponse, out Any>,
    ): List<CmsModuleWrapper<CmsSearchModule>> {
        val attribute = response.attributes as SearchAttributeResponse

        // A missing spacing block gives CmsSpaceInfo defaults; a missing spacing setting alone
        // becomes "default".
        val spaceInfo = attribute.spaceInfo?.let { spaceInfoModuleAttribute ->
            val setting = spaceInfoModuleAttribute.spacingSetting
                ?: "default"
            val backgroundColor = spaceInfoModuleAttribute.backgroundColor
            val paddingLeft = spaceInfoModuleAttribute.paddingLeft
            val paddingTop = spaceInfoModuleAttribute.paddingTop
            val paddingRight = spaceInfoModuleAttribute.paddingRight
            val paddingBottom = spaceInfoModuleAttribute.paddingBottom
            CmsSpaceInfo(
                spacingSetting = setting,
                backgroundColor = backgroundColor,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                paddingRight = paddingRight,
                paddingLeft = paddingLeft,
            )
        } ?: CmsSpaceInfo()

        // Without a title block, the builder's defaults are used.
        val title = attribute.title?.run {
            CmsTitle.Builder().title(this.text)
                .isTurnOn(this.isTurnOn)
                .cmsSpaceInfo(spaceInfo)
                .textStyle(
                    this.textStyle.run {
                        CmsTitleTextStyle(color = this.color, heading = this.heading, align = this.align)
                    },
                )
                .build()
        } ?: CmsTitle.Builder().build()

        // with accepts a nullable receiver, so a missing search block still yields an item, with
        // an empty hint and an empty shipping type.
        return with(attribute.searchInfo) {
            CmsSearchItem(
                hint = this?.hint ?: "",
                shippingType = this?.shippingType ?: "",
            )
        }.run {
            // The same spacing instance is passed to both the module and its title.
            CmsSearchModule(
                title = title,
                cmsSpaceInfo = spaceInfo,
                searchItem = this,
            )
        }.run {
            // The parser always returns a single wrapper, tagged SearchA.
            singletonListOf(CmsModuleWrapper(this, CmsModuleEnum.SearchA))
        }
    }
}
