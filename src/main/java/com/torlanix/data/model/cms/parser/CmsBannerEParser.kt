/*
 * Converts a banner E CMS module into one CmsBanner wrapped with BannerE. The spacing block is
 * read first and shared with the title. Every material in the static banner is mapped to a
 * CmsBannerMaterial with an image URL, size, link, alt text, item index and fixed analytics ids,
 * plus a category id that depends on the page type given at construction. Optional blocks that are
 * absent turn into defaults or an empty list.
 */
package com.torlanix.data.model.cms.parser

import app.banner.BannerEAttributesResponse
import com.torlanix.cms.PageType2
import app.cms.convert.CmsModuleItem
import app.resources8.StringResourceIds
import app.util2.singletonListOf

/**
 * Both values are fixed per parser instance and apply to every material it builds; a null
 * imageRoutePath means no material gets an image URL.
 */
class CmsBannerEParser(
    private val cmsType: PageType2,
    private val imageRoutePath: String?,
) : ICmsDataParser<BannerEAttributesResponse, Any, com.torlanix.data.model.cms.model.data.CmsBanner> {
    override fun parse(response: CmsModuleItem<out BannerEAttributesResponse, out Any>): List<com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBanner>> {
        // Unchecked cast: any other attributes type raises ClassCastException before any model is
        // built.
        val bannerEAttributesResponse = response.attributes as BannerEAttributesResponse
        // When spacingSetting is absent it becomes "default"; with no spaceInfo at all the
        // no-argument CmsSpaceInfo is used.
        val cmsMobileSpaceInfo = bannerEAttributesResponse.spaceInfo?.let {
            com.torlanix.data.model.cms.model.data.CmsSpaceInfo(
                it.spacingSetting ?: "default",
                it.backgroundColor,
                it.paddingTop,
                it.paddingBottom,
                it.paddingRight,
                it.paddingLeft
            )
        } ?: com.torlanix.data.model.cms.model.data.CmsSpaceInfo()

        // Reuses the banner's spacing object. Without a title, an empty CmsTitle is built, and
        // each material's title below becomes "".
        val title = bannerEAttributesResponse.title?.let {
            val textStyle = com.torlanix.data.model.cms.model.data.CmsTitleTextStyle(
                it.textStyle.heading,
                it.textStyle.color,
                it.textStyle.align
            )

            com.torlanix.data.model.cms.model.data.CmsTitle.Builder()
                .title(it.text)
                .isTurnOn(it.isTurnOn)
                .textStyle(textStyle)
                .cmsSpaceInfo(cmsMobileSpaceInfo)
                .build()
        } ?: com.torlanix.data.model.cms.model.data.CmsTitle.Builder().build()

        val bannerList = bannerEAttributesResponse.staticBanner?.materialList?.map {
            com.torlanix.data.model.cms.model.data.CmsBannerMaterial.Builder().apply {
                // Size is copied only if the material has mobileImageInfo, so a material without
                // it keeps the builder's defaults.
                it.mobileImageInfo?.let { mobileImageInfoResponse ->
                    imgHeight(mobileImageInfoResponse.height)
                    imgWidth(mobileImageInfoResponse.width)
                }
                // Example: prefix "/img/" plus "b.jpg" yields "/img/b.jpg". A null prefix or a
                // null mobile URL gives null.
                imgUrl(
                    if (imageRoutePath != null && it.imageUrlMobile != null) {
                        imageRoutePath + it.imageUrlMobile
                    } else {
                        null
                    }
                )
                naviTargetUrl(it.linkUrl)
            }
                .itemIndex(it.itemIndex)
                .strAction(StringResourceIds.ga_action_clickhomepagebanner)
                .strLabel(StringResourceIds.ga_label_brandtour)
                .strCarousel(null)
                .strStatic(null)
                .moduleKey(response.moduleKey)
                .title(bannerEAttributesResponse.title?.text ?: "")
                .materialId("Banner005")
                .altText(it.altText)
                .also { builder ->
                    when (cmsType) {
                        // Only these three page types set a category id; every other type leaves
                        // it unset.
                        PageType2.MainPage -> builder.strCategory(StringResourceIds.ga_data_category_favorite_homepage)
                        PageType2.HiddenPage -> builder.strCategory(StringResourceIds.ga_data_category_hiddenpage)
                        PageType2.CustomPage -> builder.strCategory(StringResourceIds.ga_data_category_custompage)
                        else -> {
                        }
                    }
                }
                .build()
        } ?: emptyList<com.torlanix.data.model.cms.model.data.CmsBannerMaterial>()

        // Always a one-element list, whether or not any materials were found.
        return singletonListOf(
            com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBanner>(
                com.torlanix.data.model.cms.model.data.CmsBanner(
                    title,
                    bannerList,
                    cmsMobileSpaceInfo
                ),
                com.torlanix.data.model.cms.CmsModuleEnum.BannerE
            )
        )
    }
}
