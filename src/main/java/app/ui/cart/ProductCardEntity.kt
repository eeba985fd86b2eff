/*
 * Builds product-card models from three source shapes, replacing missing values with empty
 * strings, empty lists or zero prices so the card gets non-null values. Each factory fills a
 * different set of fields and leaves the rest at their constructor defaults.
 */
package app.ui.cart

import app.config2.RestockType
import app.salepage2.ProductCardAttribute
import app.salepage2.SalePage
import app.time.Timestamp
import app.util2.parseEdgeRatio
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.salepage.SalePageShort
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import java.math.BigDecimal

/**
 * UI model fed to the product card, built from:
 * - [CmsProduct]
 * - [SalePageShort]
 * - [SalePage]
 *
 * This is for UI only, without any logic.
 */
data class ProductCardEntity(
    val salePageId: Int,
    val title: String,
    val multiplePicUrls: List<String>,
    val singlePicUrl: String,
    val price: BigDecimal,
    val suggestPrice: BigDecimal,
    val isSoldOut: Boolean,
    val isComingSoon: Boolean,
    val isFavButtonVisible: Boolean,
    val isShoppingCartButtonVisible: Boolean,
    val sellingStartDateTime: Timestamp = Timestamp(0),
    val isSoldCountVisible: Boolean = false,
    val soldCount: Int = 0,
    val imgRatio: CmsProductCardEdge = CmsProductCardEdge(1.0),
    val skuTitle: String = "",
    val skuText: String = "",
    val brandName: String = "",
    val salePageCode: String = "",
    val statusDef: SalePageKindDef = SalePageKindDef.Normal,
    val soldOutActionType: RestockType = RestockType.OUT_OF_STOCK,
) {
    /**
     * None of the three factories sets isSoldCountVisible, soldCount, skuTitle, skuText or
     * brandName, so those keep their defaults, and only fromCmsProduct sets salePageCode and
     * statusDef.
     */
    companion object {
        /**
         * Falls back to salePageId as text when salePageCode is null, so id 42 gives the code
         * "42". The card counts as sold out only when sellingQty equals 0, and a missing start
         * time becomes Timestamp(0). isComingSoon and the cart button are always true here, while
         * the caller decides the favourite button.
         */
        fun fromCmsProduct(data: CmsProduct, imageRatio: CmsProductCardEdge, isFavButtonVisible: Boolean): ProductCardEntity =
            ProductCardEntity(
                salePageId = data.salePageId,
                salePageCode = data.salePageCode ?: data.salePageId.toString(),
                statusDef = SalePageKindDef.from(data.statusDef),
                title = data.title ?: "",
                singlePicUrl = data.imgUrl ?: "",
                multiplePicUrls = data.pictureList ?: listOf(),
                isSoldOut = data.sellingQty == 0,
                sellingStartDateTime = Timestamp(data.sellingStartDateTime ?: 0L),
                suggestPrice = data.suggestPrice ?: BigDecimal.ZERO,
                price = data.price ?: BigDecimal.ZERO,
                isComingSoon = true,
                imgRatio = imageRatio,
                isFavButtonVisible = isFavButtonVisible,
                isShoppingCartButtonVisible = true,
                soldOutActionType = RestockType.fromValue(data.soldOutActionType),
            )

        fun fromSalePageShort(data: SalePageShort, isShoppingCartButtonVisible: Boolean): ProductCardEntity {
            return ProductCardEntity(
                salePageId = data.SalePageId,
                title = data.Title ?: "",
                singlePicUrl = if (data.PicUrl.startsWith("https:")) data.PicUrl else "https:${data.PicUrl}",
                multiplePicUrls = data.PicList?.map { if (!it.startsWith("https:")) "https:${it}" else it } ?: emptyList(),
                isSoldOut = data.IsSoldOut,
                sellingStartDateTime = Timestamp(0L),
                suggestPrice = data.SuggestPrice ?: BigDecimal.ZERO,
                price = data.Price ?: BigDecimal.ZERO,
                isComingSoon = true,
                isFavButtonVisible = true,
                isShoppingCartButtonVisible = isShoppingCartButtonVisible,
                soldOutActionType = RestockType.fromValue(data.SoldOutActionType)
            )
        }

        /**
         * Unlike fromSalePageShort, "https:" is prefixed without checking, so any URL that already
         * carries a scheme ends up with it twice. isDynamicPic picks dynamicPicUrl when true and
         * picUrl when false.
         */
        fun fromProductCardData(data: SalePage, productCardAttribute: ProductCardAttribute): ProductCardEntity {
            // Price, suggestPrice, isComingSoon and sellingStartDateTime are copied from the
            // SalePage with no fallback. The button flags come from productCardAttribute, and
            // imgRatio is made by running parseEdgeRatio on the attribute's imgRatio.
            return ProductCardEntity(
                salePageId = data.salePageId,
                title = data.title ?: "",
                singlePicUrl = if (data.isDynamicPic) "https:${data.dynamicPicUrl}" else "https:${data.picUrl}",
                multiplePicUrls = data.picList?.map { "https:$it" } ?: emptyList(),
                isSoldOut = data.isSoldOut,
                isComingSoon = data.isComingSoon,
                isFavButtonVisible = productCardAttribute.isFavButtonVisible,
                isShoppingCartButtonVisible = productCardAttribute.isShoppingCartButtonVisible,
                sellingStartDateTime = data.sellingStartDateTime,
                price = data.price,
                suggestPrice = data.suggestPrice,
                imgRatio = productCardAttribute.imgRatio.parseEdgeRatio(),
                soldOutActionType = RestockType.fromValue(data.soldOutActionType)
            )
        }
    }
}
