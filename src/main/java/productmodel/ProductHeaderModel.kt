package productmodel

import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepage.SalePageImage
import com.torlanix.data.model.salepage.SalePageMajor
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import com.torlanix.product.ProductPageMarker
import com.torlanix.product.data.SalePageReviewPreview
import java.math.BigDecimal

/**
 * First product page row: pictures, title, prices, sale status, shipping and booking details of
 * one sale page.
 */
data class ProductHeaderModel(
    val salePageId: Int,
    val tradesOrderListUrl: String?,
    val mainImageList: ArrayList<SalePageImage>,
    val title: String?,
    val price: BigDecimal,
    val priceRangeMin: BigDecimal?,
    val priceRangeMax: BigDecimal?,
    val suggestPrice: BigDecimal,
    val suggestPriceRangeMin: BigDecimal?,
    val suggestPriceRangeMax: BigDecimal?,
    val statusDef: String?,
    val isExcludeCyteRoPromotion: Boolean,
    val showAlreadySoldCount: Boolean,
    val alreadySoldCount: Int,
    val majorList: ArrayList<SalePageMajor>,
    val payProfileTypeDefList: ArrayList<String>?,
    val sellingStartDateTime: TorlanixDate,
    val tags: ArrayList<String>?,
    val youtubeUrl: String?,
    val videoUrl: String?,
    val showPurchaseExtraThreshold: Boolean,
    val purchaseExtraThresholdAdditionalPrice: BigDecimal?,
    val isFavoriteHidden: Boolean,
    val hasSku: Boolean,
    val showStockQty: Boolean,
    val stockCount: Int,
    val isPointTypeProduct: Boolean,
    val pointsPayPairsList: List<PointsPayPairs>,
    val isBooking: Boolean,
    val bookingDays: Int,
    val bookingStartDate: TorlanixDate?,
    val bookingEndDate: TorlanixDate?,
    val locationId: Int,
    val skuPropertySets: ArrayList<SKUPropertySet>,
    val salePageReviewPreview: SalePageReviewPreview,
) : ProductPageMarker {
    /** Brand shown under the title; the sale page data carries none, so it stays unset. */
    var brandName: String? = null
}
