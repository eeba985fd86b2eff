/*
 * Converts a ProductA CMS response into one CmsProductA module. parse derives spacing, then a
 * title that is styled only when response.data holds at least one entry. It then builds a card
 * edge whose height-to-width ratio is parsed from cardEdgeScale, and finally one CmsProduct per
 * sale page item. response.data is read twice: first as a plain collection to test emptiness, then
 * as a list of SalePageItem to map.
 */
package com.torlanix.data.model.cms.parser

import product.attributes.ProductAAttributesResponse
import app.cms.convert.CmsModuleItem
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.attribute.productA.CardEdgeScale
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsProductAInfo
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductA
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import app.promotion7.SalePageItem
import app.util2.singletonListOf
import app.util2.ErrorReporter

class CmsProductAParser : ICmsDataParser<ProductAAttributesResponse, Any, CmsProductA> {

    /**
     * Convert [ratio] e.g. 1:1, 16:9 to height/width ratio like 1.0, 0.5625
     */
    private fun convertToHeightWidthRatio(cardEdgeScale: CardEdgeScale?): Double {
        // Any ratio that cannot become exactly two non-zero numbers resolves to 1.0, a square
        // card; only a parse failure is also reported.
        val ratio = cardEdgeScale?.ratio

        if (ratio != null) {
            try {
                // Each colon-separated part is parsed as a double, e.g. "16:9" becomes [16.0,
                // 9.0]. A part like "a" throws and lands in the catch.
                val widthHeightList = ratio.split(":").map { it.toDouble() }
                // Zeros are rejected before dividing, so a "0:9" width never produces an infinite
                // ratio.
                if (widthHeightList.any { it == 0.0 }) {
                    // Edge case, Bad dirty data here, e.g. "ratio":"0:00:00:00:00:00".
                    return 1.0
                } else if (widthHeightList.size == 2) {
                    // The first value is the width and the second the height, so "16:9" gives 9 /
                    // 16 = 0.5625 and "1:1" gives 1.0.
                    val (width, height) = widthHeightList
                    return height / width
                } else {
                    // A single part, such as "5", or three or more parts, such as "4:3:2", fall
                    // back to a square ratio.
                    return 1.0
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().logError(e, ratio)
                return 1.0
            }
        } else {
            return 1.0
        }
    }

    override fun parse(response: CmsModuleItem<out ProductAAttributesResponse, out Any>): List<CmsModuleWrapper<CmsProductA>> {
        // No info block is built here, so the module always gets a null productAInfo.
        val banner: CmsProductAInfo? = null
        var liProductItem: List<CmsProduct>
        var title: CmsTitle = CmsTitle.Builder().build()

        val attributes = response.attributes as ProductAAttributesResponse
        // Unlike the buy-again parser, spacing here also carries right and left padding. A null
        // spacingSetting becomes "default".
        val spaceInfo = attributes.spaceInfo?.let {
            CmsSpaceInfo(
                it.spacingSetting ?: "default",
                it.backgroundColor,
                it.paddingTop,
                it.paddingBottom,
                it.paddingRight,
                it.paddingLeft
            )
        } ?: CmsSpaceInfo()

        (response.data as Collection<*>?)?.let { list ->
            if (list.isEmpty()) {
                title = CmsTitle.Builder().build()
            } else {
                // When data is non-empty but the attributes have no title, the default title set
                // above stays.
                attributes.title?.let {
                    title = CmsTitle.Builder()
                        .title(it.text).isTurnOn(it.isTurnOn)
                        .textStyle(
                            CmsTitleTextStyle(
                                it.textStyle.heading,
                                it.textStyle.color,
                                it.textStyle.align
                            )
                        )
                        .cmsSpaceInfo(spaceInfo)
                        .build()
                }
            }
        }

        val heightWidthRatio = convertToHeightWidthRatio(attributes.cardEdgeScale)
        val cardEdge = CmsProductCardEdge(heightWidthRatio)

        (response.data as List<SalePageItem>?)?.let { data ->
            liProductItem = data.map {
                // dynamicPicUrl wins only when isDynamicPic is true, and sellingStartDateTime is
                // passed on unchanged. Each product carries the raw, nullable moduleKey.
                CmsProduct.Builder()
                    .salePageId(it.salePageId)
                    .imgUrl(if (it.isDynamicPic == true) it.dynamicPicUrl else it.picUrl)
                    .price(it.price).suggestPrice(it.suggestPrice)
                    .title(it.title).sellingQty(it.sellingQty)
                    .isSoldOut(it.isSoldOut).pictureList(it.picList)
                    .isApiDataBack(true).statusDef(it.statusDef)
                    .salepageCode(it.salePageCode)
                    .sellingStartDateTime(it.sellingStartDateTime)
                    .soldOutActionType(it.soldOutActionType)
                    .moduleKey(response.moduleKey).build()
            }
        } ?: run {
            // A null data list gives no products, while the title and card edge are still built,
            // so the module is emitted with an empty product list.
            liProductItem = emptyList()
        }

        val productAItem = CmsProductA(
            productAInfo = banner,
            productCardEdge = cardEdge,
            title = title,
            product = liProductItem,
            moduleKey = response.moduleKey ?: "",
            cmsSpaceInfo = spaceInfo
        )

        return singletonListOf(
            CmsModuleWrapper(productAItem, CmsModuleEnum.ProductA)
        )
    }
}
