/*
 * Builds the single-carousel header module from a CMS response. Each material in
 * unlimitedHeightCarouselItems becomes a CmsBannerMaterial carrying its size, prefixed image URL,
 * link, index and fixed tracking string ids. When that material list is null, two blank
 * placeholders are built instead so the header still has items to size itself by.
 */
package com.torlanix.data.model.cms.parser

import app.banner.MaterialListResponse
import app.cms.convert.CmsModuleItem
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsHeaderA
import app.homepage.response.HeaderAttributesResponse
import app.resources8.StringResourceIds
import app.util2.singletonListOf

class CmsHeaderAParser(private val imageRoutePath: String?) : ICmsDataParser<HeaderAttributesResponse, Any, CmsHeaderA> {
    override fun parse(response: CmsModuleItem<out HeaderAttributesResponse, out Any>): List<CmsModuleWrapper<CmsHeaderA>> {
        val unlimitedHeightCarouselItems = (response.attributes as HeaderAttributesResponse).unlimitedHeightCarouselItems

        // Only a null list triggers the placeholders; an empty materialList maps to an empty list
        // with no placeholders.
        val materialList = unlimitedHeightCarouselItems?.materialList?.map {
            CmsBannerMaterial.Builder().apply {
                // Inside this block it is the image info, not the material. Without image info,
                // width and height are left at whatever the builder holds by default.
                it.mobileImageInfo?.let {
                    imgHeight(it.height)
                    imgWidth(it.width)
                }
                imgUrl(getImageUrl(it, imageRoutePath))
                naviTargetUrl(it.linkUrl)
                itemIndex(it.itemIndex)
                moduleKey(response.moduleKey)
                strStatic(null)
                materialId("Brand001")
                strAction(StringResourceIds.ga_action_clickhomepagebanner)
                strLabel(StringResourceIds.ga_label_brandtour)
                strCarousel(StringResourceIds.ga_action_carouselbanner)
                strCategory(StringResourceIds.ga_data_category_favorite_homepage)
                altText(it.altText)
            }.build()
        } ?: (0..1).map {
            // Show default banner data to set up the default banner item height
            CmsBannerMaterial.Builder().apply {
                // (0..1) yields indices 0 and 1, so there are two items with no image, a 100 by 57
                // size, no link and no module key.
                imgUrl(null)
                imgWidth(100)
                imgHeight(57)
                strStatic(null)
                materialId("Brand001")
                strAction(StringResourceIds.ga_action_clickhomepagebanner)
                strLabel(StringResourceIds.ga_label_brandtour)
                strCarousel(StringResourceIds.ga_action_carouselbanner)
                strCategory(StringResourceIds.ga_data_category_favorite_homepage)
                itemIndex(it)
            }.build()
        }
        return singletonListOf(
            CmsModuleWrapper(CmsHeaderA(materialList), CmsModuleEnum.HeaderA)
        )
    }

    private fun getImageUrl(material: MaterialListResponse, imageRoutePath: String?): String? {
        // Joins by plain concatenation with no separator added, e.g. "img/" and "a.jpg" give
        // "img/a.jpg". If either part is null, the result is null.
        return if (imageRoutePath != null && material.imageUrlMobile != null) {
            imageRoutePath + material.imageUrlMobile
        } else {
            null
        }
    }
}
