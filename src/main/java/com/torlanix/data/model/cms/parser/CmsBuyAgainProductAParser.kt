/*
 * Turns a buy-again CMS module response into one CmsBuyAgainProductA, wrapped for the module list.
 * parse reads spacing first, because the styled title embeds that same CmsSpaceInfo. It then maps
 * each purchased product in response.data to a CmsProduct. It builds a styled title only when that
 * list has at least one entry. A null or empty list keeps the default title, and a null list also
 * gives no products, but the module is still emitted.
 */
package com.torlanix.data.model.cms.parser

import product.attributes.BuyAgainProductAAttributesResponse
import app.cms.convert.CmsModuleItem
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsBuyAgainProductA
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import com.torlanix.data.model.salepage.LatestPurchasedProduct
import app.util2.singletonListOf

class CmsBuyAgainProductAParser : ICmsDataParser<BuyAgainProductAAttributesResponse, Any, CmsBuyAgainProductA> {
    override fun parse(response: CmsModuleItem<out BuyAgainProductAAttributesResponse, out Any>): List<CmsModuleWrapper<CmsBuyAgainProductA>> {
        var liMyOrderProductItem: List<CmsProduct>
        var title = CmsTitle.Builder().build()

        val attributes = response.attributes as BuyAgainProductAAttributesResponse
        // A missing spaceInfo falls back to CmsSpaceInfo(). A present one with a null
        // spacingSetting gets "default", while its colour and paddings pass through unchanged.
        val spaceInfo = attributes.spaceInfo?.let {
            CmsSpaceInfo(
                it.spacingSetting ?: "default",
                it.backgroundColor,
                it.paddingTop,
                it.paddingBottom
            )
        } ?: CmsSpaceInfo()

        (response.data as List<LatestPurchasedProduct.Product>?)?.let { data ->
            if (data.isEmpty()) {
                title = CmsTitle.Builder().build()
            } else {
                // Reached only for a non-empty list. If the attributes carry no title, the default
                // title created at the start is kept.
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
            liMyOrderProductItem = data.map {
                // dynamicPicUrl is used only when isDynamicPic is exactly true; false or null
                // picks picUrl. The start time is reduced to its timeLong, staying null when
                // absent.
                CmsProduct.Builder()
                    .salePageId(it.salePageId)
                    .imgUrl(if (it.isDynamicPic == true) it.dynamicPicUrl else it.picUrl)
                    .price(it.price).suggestPrice(it.suggestPrice)
                    .title(it.title).sellingQty(it.sellingQty)
                    .isSoldOut(it.isSoldOut).pictureList(it.picList)
                    .isApiDataBack(true).statusDef(it.statusDef)
                    .salepageCode(it.salePageCode)
                    .sellingStartDateTime(it.sellingStartDateTime?.timeLong)
                    .soldOutActionType(it.soldOutActionType)
                    .moduleKey(response.moduleKey).build()
            }
        } ?: run {
            title = CmsTitle.Builder().build()
            liMyOrderProductItem = emptyList()
        }

        // The module gets an empty-string key when moduleKey is null, while each product above
        // received the raw, possibly null, key.
        val myOrderItem = CmsBuyAgainProductA(
            title = title,
            products = liMyOrderProductItem,
            moduleKey = response.moduleKey ?: "",
            cmsSpaceInfo = spaceInfo
        )

        return singletonListOf(
            CmsModuleWrapper(myOrderItem, CmsModuleEnum.BuyAgainProductA)
        )
    }
}
