/*
 * Turns one banner D CMS module into a single CmsBanner wrapped with the BannerD tag. Spacing is
 * resolved first because the title reuses it. Each static banner material then becomes a
 * CmsBannerMaterial carrying image size, a full image URL, the link, fixed analytics string ids
 * and a category id picked from the page type. A missing spacing block, title or material list
 * falls back to a default or an empty list, while attributes of the wrong type make the cast
 * throw.
 */
package com.torlanix.data.model.cms.parser

import app.banner.BannerDAttributesResponse
import com.torlanix.cms.PageType2
import app.cms.convert.CmsModuleItem
import app.resources8.StringResourceIds
import app.util2.singletonListOf

/**
 * cmsType picks the analytics category for every material. imageRoutePath is the prefix joined to
 * each relative mobile image URL, so a null prefix leaves every material without an image URL.
 */
class CmsBannerDParser(
    private val cmsType: PageType2,
    private val imageRoutePath: String?,
) : ICmsDataParser<BannerDAttributesResponse, Any, com.torlanix.data.model.cms.model.data.CmsBanner> {
    override fun parse(response: CmsModuleItem<out BannerDAttributesResponse, out Any>): List<com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBanner>> {
        // The `as` cast throws ClassCastException when the module's attributes are of any other
        // type; nothing below runs in that case.
        val bannerDAttributesResponse: BannerDAttributesResponse =
            (response.attributes as BannerDAttributesResponse)
        // A missing spaceInfo yields a default-constructed CmsSpaceInfo. A present one with no
        // spacingSetting gets "default", and its colour and paddings pass through unchanged, nulls
        // included.
        val cmsMobileSpaceInfo = bannerDAttributesResponse.spaceInfo?.let {
            com.torlanix.data.model.cms.model.data.CmsSpaceInfo(
                it.spacingSetting ?: "default",
                it.backgroundColor,
                it.paddingTop,
                it.paddingBottom,
                it.paddingRight,
                it.paddingLeft
            )
        } ?: com.torlanix.data.model.cms.model.data.CmsSpaceInfo()

        // Built after the spacing so the title carries the same CmsSpaceInfo instance as the
        // banner. A missing title becomes whatever an empty builder produces.
        val title = bannerDAttributesResponse.title?.let {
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

        val bannerItemList: List<com.torlanix.data.model.cms.model.data.CmsBannerMaterial> =
            bannerDAttributesResponse.staticBanner?.materialList?.map {
                com.torlanix.data.model.cms.model.data.CmsBannerMaterial.Builder().apply {
                    // Height and width are set only when mobileImageInfo exists; otherwise the
                    // builder keeps its own defaults for both.
                    it.mobileImageInfo?.let { mobileImageInfoResponse ->
                        imgHeight(mobileImageInfoResponse.height)
                        imgWidth(mobileImageInfoResponse.width)
                    }
                    // Both parts must be present. For example, prefix "/img/" and "a.jpg" give
                    // "/img/a.jpg", and if either part is null the URL is null rather than a
                    // partial path.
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
                    .title(bannerDAttributesResponse.title?.text ?: "")
                    .materialId("Banner004")
                    .altText(it.altText)
                    .also { builder ->
                        when (cmsType) {
                            // MainPage, HiddenPage and CustomPage each map to their own category
                            // id. Any other page type leaves the category unset on the builder.
                            PageType2.MainPage -> builder.strCategory(StringResourceIds.ga_data_category_favorite_homepage)
                            PageType2.HiddenPage -> builder.strCategory(StringResourceIds.ga_data_category_hiddenpage)
                            PageType2.CustomPage -> builder.strCategory(StringResourceIds.ga_data_category_custompage)
                            else -> {
                            }
                        }
                    }
                    .build()
            } ?: emptyList<com.torlanix.data.model.cms.model.data.CmsBannerMaterial>()

        // Exactly one wrapper comes back, even when the material list is empty or the source had
        // no static banner.
        return singletonListOf(
            com.torlanix.data.model.cms.model.CmsModuleWrapper<com.torlanix.data.model.cms.model.data.CmsBanner>(
                com.torlanix.data.model.cms.model.data.CmsBanner(
                    title,
                    bannerItemList,
                    cmsMobileSpaceInfo
                ),
                com.torlanix.data.model.cms.CmsModuleEnum.BannerD
            )
        )
    }
}
