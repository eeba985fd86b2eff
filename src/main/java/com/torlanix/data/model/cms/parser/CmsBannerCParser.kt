/*
 * Produces one wrapped CmsBanner for a BannerC module item, tagged BannerC, with each material
 * marked by the id "Banner003". The mapping is the same as for the other banner parsers. Spacing
 * and title are resolved with fallbacks, then every material in the static banner list is built
 * with size, a prefixed image URL, link, index, fixed analytics ids and a category picked from the
 * page type. The method keeps no state of its own beyond the constructor values.
 */
package com.torlanix.data.model.cms.parser

import app.banner.BannerCAttributesResponse
import com.torlanix.cms.PageType2
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBanner
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import app.cms.convert.CmsModuleItem
import app.resources8.StringResourceIds
import app.util2.singletonListOf

/**
 * The page type selects each material's analytics category, and the optional route path is joined
 * in front of every mobile image path.
 */
class CmsBannerCParser(private val cmsType: PageType2,
                       private val imageRoutePath: String?) : ICmsDataParser<BannerCAttributesResponse, Any, CmsBanner> {

    override fun parse(response: CmsModuleItem<out BannerCAttributesResponse, out Any>): List<CmsModuleWrapper<CmsBanner>> {
        val bannerC = response.attributes as BannerCAttributesResponse

        // Without a spaceInfo block the plain CmsSpaceInfo() is used; with one, only a null
        // spacingSetting is replaced, by "default".
        var spaceInfo = bannerC.spaceInfo?.run {
            CmsSpaceInfo(spacingSetting ?: "default", backgroundColor, paddingTop, paddingBottom, paddingRight, paddingLeft)
        }

        if (spaceInfo == null) {
            spaceInfo = CmsSpaceInfo()
        }

        // The title keeps its text and style whatever isTurnOn says; a missing title block gives
        // an empty built title.
        var title = bannerC.title?.run {
            CmsTitle.Builder().title(text)
                    .isTurnOn(isTurnOn)
                    .textStyle(CmsTitleTextStyle(textStyle.heading, textStyle.color, textStyle.align))
                    .cmsSpaceInfo(spaceInfo)
                    .build()
        }

        if (title == null) {
            title = CmsTitle.Builder().build()
        }

        // A null staticBanner or materialList leads to an empty material list, not to dropping the
        // module.
        val data = bannerC.staticBanner?.materialList?.map {
            with(CmsBannerMaterial.Builder()) {
                it.mobileImageInfo?.also {
                    this.imgHeight(it.height)
                            .imgWidth(it.width)
                }
                // Joining adds no separator, for example "/img/" and "a.jpg" become "/img/a.jpg".
                // A null route path or null image path yields a null URL instead.
                this.imgUrl(if (imageRoutePath != null && it.imageUrlMobile != null) imageRoutePath + it.imageUrlMobile else null)
                .naviTargetUrl(it.linkUrl)
                .itemIndex(it.itemIndex)
                .strAction(StringResourceIds.ga_action_clickhomepagebanner)
                .strLabel(StringResourceIds.ga_label_brandtour)
                .strCarousel(null as Int?)
                .strStatic(null as Int?)
                .moduleKey(response.moduleKey)
                .title(bannerC.title?.text ?: "")
                .materialId("Banner003")
                .altText(it.altText)
                // Only the three listed page types set strCategory; any other value leaves it
                // unset.
                when(cmsType) {
                    PageType2.MainPage ->  {
                        this.strCategory(StringResourceIds.ga_data_category_favorite_homepage)
                    }
                    PageType2.HiddenPage -> {
                        this.strCategory(StringResourceIds.ga_data_category_hiddenpage)
                    }
                    PageType2.CustomPage -> {
                        this.strCategory(StringResourceIds.ga_data_category_custompage)
                    }
                    else -> {}
                }
                build()
            }
        } ?: emptyList()

        // The banner is wrapped and returned even when the material list is empty.
        val bannerCWrapper = CmsModuleWrapper(
                CmsBanner(title, data, spaceInfo), CmsModuleEnum.BannerC
        )
        return singletonListOf(
                bannerCWrapper
        )

    }
}
