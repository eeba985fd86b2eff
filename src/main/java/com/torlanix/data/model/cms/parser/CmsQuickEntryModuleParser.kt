/*
 * Turns a quick-entry CMS module response into one wrapped CmsQuickEntryModule. Spacing info is
 * built first because the title reuses it. Then colors, label visibility and the row and column
 * arrangement are read, and each material becomes an item with defaults for missing fields. With
 * paging off, the row count is recomputed so all items fit.
 */
package com.torlanix.data.model.cms.parser

import app.cms.convert.CmsModuleItem
import app.layout.QuickEntryAttributeResponse
import app.util2.singletonListOf
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle

/**
 * Prefix for each item's mobile image path; when it is null, every picture URL is empty.
 */
class CmsQuickEntryModuleParser(
    private val imageRoutePath: String?,
) : ICmsDataParser<QuickEntryAttributeResponse, Any, CmsQuickEntryModule> {
    override fun parse(
        response: CmsModuleItem<out QuickEntryAttributeResponse, out Any>,
    ): List<CmsModuleWrapper<CmsQuickEntryModule>> {
        val attribute = response.attributes as QuickEntryAttributeResponse

        // A missing spacing block gives CmsSpaceInfo defaults; a missing spacing setting alone
        // becomes "default", while colors and paddings pass through as given.
        val info = attribute.spaceInfo?.let { spaceInfoModuleAttribute ->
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
        val moduleTitle = attribute.title?.run {
            CmsTitle.Builder().title(this.text)
                .isTurnOn(this.isTurnOn)
                .cmsSpaceInfo(info)
                .textStyle(this.textStyle.run {
                    CmsTitleTextStyle(color = this.color, heading = this.heading, align = this.align)
                })
                .build()
        } ?: CmsTitle.Builder().build()

        val backgroundColor: String = attribute.layoutStyle?.backgroundColor ?: ""
        val color: String = attribute.layoutStyle?.color ?: ""

        // Labels show only when the text toggle exists and is turned on.
        val isShowLabel = attribute.isEnableText?.isTurnOn ?: false

        var displayRowCount = attribute.arrangement?.displayRowCount ?: DEFAULT_ROW
        val displayColumnCount = attribute.arrangement?.displayColumnCount ?: DEFAULT_COLUMN
        // Paging defaults to on, which keeps the configured or default row count.
        val isPagingEnable = attribute.arrangement?.isPagingEnable ?: true

        val displayItems = mutableListOf<CmsQuickEntryItem>()
        // Items keep the material order; a missing list leaves the module with no items.
        attribute.quickEntryItems?.materialList?.let { materialList ->
            materialList.forEach { m ->
                CmsQuickEntryItem(
                    itemKey = m.itemKey ?: "",
                    title = m.text ?: "",
                    pictureUrl = imageRoutePath?.let { route -> m.imageUrlMobile?.let { url -> "$route$url" } } ?: "",
                    pictureWidth = m.mobileImageInfo?.width ?: DEFAULT_IMAGE_SIZE,
                    pictureHeight = m.mobileImageInfo?.height ?: DEFAULT_IMAGE_SIZE,
                    linkUrl = m.linkUrl ?: "",
                ).also { d ->
                    displayItems.add(d)
                }
            }
        }

        // Rows become the ceiling of items over columns: 10 items in 4 columns give 2 + 1 = 3
        // rows, and 0 items give 0 rows.
        if (!isPagingEnable) {
            displayRowCount =
                (displayItems.size / displayColumnCount) + (if (displayItems.size % displayColumnCount != 0) 1 else 0)
        }

        return CmsQuickEntryModule(
            title = moduleTitle,
            backgroundColor = backgroundColor,
            textColor = color,
            isShowItemTitle = isShowLabel,
            row = displayRowCount,
            column = displayColumnCount,
            quickEntryItems = displayItems,
            cmsSpaceInfo = info,
            isPagingEnable = isPagingEnable,
        ).run {
            // The parser always returns exactly one wrapper, tagged QuickEntryA.
            singletonListOf(CmsModuleWrapper(this, CmsModuleEnum.QuickEntryA))
        }
    }
}

// Default to 2 rows and 4 columns if not defined
private const val DEFAULT_ROW = 2
private const val DEFAULT_COLUMN = 4
/**
 * Fallback for both width and height when the image info or that dimension is missing.
 */
private const val DEFAULT_IMAGE_SIZE = 100
