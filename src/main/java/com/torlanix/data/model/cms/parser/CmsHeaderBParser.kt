/*
 * Builds the header module that pairs a carousel with a static banner. parse runs two independent
 * extractions over the same attributes: carouselItems.materialList and staticBanner.materialList
 * each map through mapMaterialToItemBuilder. The two lists differ only in which of strStatic and
 * strCarousel is set. Either list, when null, is replaced by two placeholders from
 * emptyItemBuilder.
 */
package com.torlanix.data.model.cms.parser

import app.banner.MaterialListResponse
import app.cms.convert.CmsModuleItem
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsHeaderB
import app.homepage.response.HeaderAttributesResponse
import app.resources8.StringResourceIds
import app.util2.singletonListOf

class CmsHeaderBParser(private val imageRoutePath: String?) : ICmsDataParser<HeaderAttributesResponse, Any, CmsHeaderB> {

    /**
     * Shared base for placeholders: no image, a 100 by 57 size, and no link, index or module key.
     * Callers add the static or carousel tag before building.
     */
    private fun emptyItemBuilder(): CmsBannerMaterial.Builder {
        return CmsBannerMaterial.Builder()
            .imgUrl(null).imgWidth(100).imgHeight(57).strStatic(null)
            .strCategory(StringResourceIds.ga_data_category_favorite_homepage)
            .strAction(StringResourceIds.ga_action_clickhomepagebanner)
            .strLabel(StringResourceIds.ga_label_brandtour).materialId("Brand002")
    }

    private fun extractBannerItems(
        attrs: HeaderAttributesResponse,
        moduleKey: String?
    ): List<CmsBannerMaterial> {
        // Static banner items get the static-banner id in strStatic and a null strCarousel. An
        // empty materialList gives no items and no placeholders.
        return attrs.staticBanner?.materialList
            ?.map {
                mapMaterialToItemBuilder(it, moduleKey)
                    .strStatic(StringResourceIds.ga_action_staticbanner).strCarousel(null).build()
            }
            ?: (0..1).map {
                // Show default banner data to set up the default banner item height
                emptyItemBuilder().strStatic(StringResourceIds.ga_action_staticbanner).strCarousel(null).build()
            }
    }

    private fun extractCarouselItems(
        attrs: HeaderAttributesResponse,
        moduleKey: String?
    ): List<CmsBannerMaterial> {
        return attrs.carouselItems
            ?.materialList
            ?.map {
                // Carousel items are tagged the other way round, with strStatic null and the
                // carousel id in strCarousel, so each item carries exactly one of the two tags.
                mapMaterialToItemBuilder(it, moduleKey)
                    .strStatic(null)
                    .strCarousel(StringResourceIds.ga_action_carouselbanner).build()
            }
            ?: (0..1).map {
                emptyItemBuilder().strStatic(null).strCarousel(StringResourceIds.ga_action_carouselbanner).build()
            }
    }

    private fun getImageUrl(material: MaterialListResponse, imageRoutePath: String?): String? {
        // Plain concatenation of route path and image path, null when either is null.
        return if (imageRoutePath != null && material.imageUrlMobile != null) {
            imageRoutePath + material.imageUrlMobile
        } else {
            null
        }
    }

    private fun mapMaterialToItemBuilder(material: MaterialListResponse, moduleKey: String?): CmsBannerMaterial.Builder {
        // Missing image info gives a width and height of 0 here. The image URL uses the
        // imageRoutePath passed to the constructor.
        return CmsBannerMaterial.Builder()
            .imgHeight(material.mobileImageInfo?.height ?: 0)
            .imgWidth(material.mobileImageInfo?.width ?: 0)
            .imgUrl(getImageUrl(material, imageRoutePath))
            .naviTargetUrl(material.linkUrl).itemIndex(material.itemIndex)
            .moduleKey(moduleKey)
            .strCategory(StringResourceIds.ga_data_category_favorite_homepage)
            .strAction(StringResourceIds.ga_action_clickhomepagebanner)
            .strLabel(StringResourceIds.ga_label_brandtour).materialId("Brand002")
            .altText(material.altText)
    }

    /**
     * Carousel items are extracted before banner items, but neither step reads the other's result,
     * so their order does not matter.
     */
    override fun parse(response: CmsModuleItem<out HeaderAttributesResponse, out Any>): List<CmsModuleWrapper<CmsHeaderB>> {
        val attrs = (response.attributes as HeaderAttributesResponse)
        val carouselItems: List<CmsBannerMaterial> = extractCarouselItems(attrs, response.moduleKey)
        val bannerItems: List<CmsBannerMaterial> = extractBannerItems(attrs, response.moduleKey)
        return singletonListOf(
            CmsModuleWrapper(
                CmsHeaderB(
                    carouselItems,
                    bannerItems
                ),
                CmsModuleEnum.HeaderB
            )
        )
    }
}
