/*
 * Builds one read-only sale page model from two query results: the main query supplies identity,
 * prices, images, SKU, gift, payment, shipping and sold-out data, and the extra query supplies
 * installment, display, pickup, coupon, promotion and location data. The initializer copies most
 * values straight across. It turns each price into a BigDecimal through its string form and wraps
 * each nested source object in a local model type, dropping null list elements. equals, hashCode
 * and toString then give the result value semantics over every property, so two instances built
 * from matching query data compare equal.
 */
package salepage.model

import app.time.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import java.math.BigDecimal

/**
 * Both query objects are required and are read only inside init. Every property is a val assigned
 * there, so an instance never changes after construction, and neither source object is kept.
 */
class SalePageMainInfoResponse(
    bffMainInfo: Android_salePageQuery.MainInfo,
    bffExtraMainInfo: Android_salePage_extraQuery.MainInfo
) {
    @JvmField val salePageId: Int?
    @JvmField val shopId: Int?
    @JvmField val shopName: String?
    @JvmField val shopCategoryId: Int?
    @JvmField val categoryName: String?
    @JvmField val title: String?
    @JvmField val shortDescription: String?
    @JvmField val subDescript: String?
    @JvmField val suggestPrice: BigDecimal?
    @JvmField val price: BigDecimal?
    @JvmField val minSuggestPrice: BigDecimal?
    @JvmField val minPrice: BigDecimal?
    @JvmField val maxSuggestPrice: BigDecimal?
    @JvmField val maxPrice: BigDecimal?
    @JvmField val sellingStartDateTime: Timestamp?
    @JvmField val imageList: List<SalePageImage2>?
    @JvmField val mainImageVideo: MainVideo?
    @JvmField val hasSKU: Boolean?
    @JvmField val statusDef: String?
    @JvmField val skuPropertySetList: List<SkuPropertySet>?
    @JvmField val pointsPayPairsList: List<PointsPayPair>?
    @JvmField val isShareToBuy: Boolean?
    @JvmField val majorList: List<MajorInfo>?
    @JvmField val salePageGiftList: List<SalePageGift2>?
    @JvmField val payProfileTypeDefList: List<String?>
    @JvmField val payProfileTypeList: List<PayProfileType2>?
    @JvmField val shippingTypeList: List<ShippingType>?
    @JvmField val installmentList: List<InstallmentInfo>?
    @JvmField val isShowSoldQty: Boolean?
    @JvmField val soldQty: Int?
    @JvmField val isShowStockQty: Boolean?
    @JvmField val isShowTradesOrderList: Boolean?
    @JvmField val tradesOrderListUri: TradesOrderListUri2?
    @JvmField val isDisplayExcludeCyteRoDiscount: Boolean?
    @JvmField val freeShippingTypeTag: FreeShippingTag?
    @JvmField val purchaseExtraAmountThreshold: BigDecimal?
    @JvmField val isPurchaseExtra: Boolean?
    @JvmField val salePageKindDef: String?
    @JvmField val canOverseaShipping: Boolean?
    @JvmField val isAPPOnlyPromotion: Boolean?
    @JvmField val isEnableBookingPickupDate: Boolean?
    @JvmField val prepareDays: Int?
    @JvmField val availablePickupStartDateTime: Timestamp?
    @JvmField val availablePickupEndDateTime: Timestamp?
    @JvmField val eCoupons: List<CyteRoInfo>?
    @JvmField val promotions: List<Promotion2>?
    @JvmField val locationId: Int?
    @JvmField val serviceType: String?
    @JvmField val soldOutActionType: String?

    init {
        // The source calls this field id. Only the Kotlin name differs.
        salePageId = bffMainInfo.id
        shopId = bffMainInfo.shopId
        shopName = bffMainInfo.shopName
        shopCategoryId = bffMainInfo.shopCategoryId
        categoryName = bffMainInfo.categoryName
        title = bffMainInfo.title
        shortDescription = bffMainInfo.shortDescription
        subDescript = bffMainInfo.subDescript
        // Each price is rebuilt from its string form, so the BigDecimal keeps the digits and scale
        // of that text. For example, "10.50" gives scale 2 and "10.5" gives scale 1. A string that
        // is not a valid decimal makes the BigDecimal constructor throw NumberFormatException,
        // which aborts the whole construction. A null price stays null.
        suggestPrice = bffMainInfo.suggestPrice?.let { BigDecimal(it.toString()) }
        price = bffMainInfo.price?.let { BigDecimal(it.toString()) }
        minSuggestPrice = bffMainInfo.minSuggestPrice?.let { BigDecimal(it.toString()) }
        minPrice = bffMainInfo.minPrice?.let { BigDecimal(it.toString()) }
        maxSuggestPrice = bffMainInfo.maxSuggestPrice?.let { BigDecimal(it.toString()) }
        maxPrice = bffMainInfo.maxPrice?.let { BigDecimal(it.toString()) }
        sellingStartDateTime = bffMainInfo.sellingStartDateTime
        // The list mapping keeps three cases apart: a null list stays null, an empty list stays
        // empty, and null elements are dropped. For example, [a, null, b] becomes two
        // SalePageImage2 entries. The same pattern is used for every list below except
        // payProfileTypeDefList.
        imageList = bffMainInfo.imageList?.mapNotNull { image ->
            image?.let { SalePageImage2(it) }
        }
        // A missing video stays null rather than becoming an empty MainVideo.
        mainImageVideo = bffMainInfo.mainImageVideo?.let { mainImageVideo ->
            MainVideo(mainImageVideo)
        }
        hasSKU = bffMainInfo.hasSKU
        statusDef = bffMainInfo.statusDef
        skuPropertySetList = bffMainInfo.skuPropertySetList?.mapNotNull { skuPropertySet ->
            skuPropertySet?.let { SkuPropertySet(it) }
        }
        pointsPayPairsList = bffMainInfo.pointsPayPairsList?.mapNotNull { pair ->
            pair?.let { PointsPayPair(it) }
        }
        isShareToBuy = bffMainInfo.isShareToBuy
        majorList = bffMainInfo.majorList?.mapNotNull { majorInfo ->
            majorInfo?.let { MajorInfo(it) }
        }
        salePageGiftList = bffMainInfo.salePageGiftList?.mapNotNull { gift ->
            gift?.let { SalePageGift2(it) }
        }
        // Unlike the other lists, this property is never null, because a missing source list
        // becomes emptyList(). Its elements are not filtered, so null strings from the source are
        // kept as they are.
        payProfileTypeDefList = bffMainInfo.payProfileTypeDefList?.toList() ?: emptyList()
        // Built independently of payProfileTypeDefList above. Nothing here checks that the two
        // lists have the same length or order.
        payProfileTypeList = bffMainInfo.payProfileTypeList?.mapNotNull { payProfieType ->
            payProfieType?.let { PayProfileType2(it) }
        }
        shippingTypeList = bffMainInfo.shippingTypeList?.mapNotNull { shippingType ->
            shippingType?.let { ShippingType(it) }
        }
        // This is the last value read from bffMainInfo, even though the property is declared last
        // among all the fields.
        soldOutActionType = bffMainInfo.soldOutActionType

        // From here on, every value comes from bffExtraMainInfo. installmentList is still null
        // when the source omits the list, whereas payProfileTypeDefList falls back to empty.
        installmentList = bffExtraMainInfo.installmentList?.mapNotNull { installment ->
            installment?.let { InstallmentInfo(it) }
        }
        isShowSoldQty = bffExtraMainInfo.isShowSoldQty
        soldQty = bffExtraMainInfo.soldQty
        isShowStockQty = bffExtraMainInfo.isShowStockQty
        isShowTradesOrderList = bffExtraMainInfo.isShowTradesOrderList
        // The source uri object is wrapped whole in TradesOrderListUri2, and a missing one stays
        // null.
        tradesOrderListUri = bffExtraMainInfo.tradesOrderListUri?.let { uri ->
            TradesOrderListUri2(uri)
        }
        isDisplayExcludeCyteRoDiscount = bffExtraMainInfo.isDisplayExcludeCyteRoDiscount
        freeShippingTypeTag = bffExtraMainInfo.freeShippingTypeTag?.let { freeShippingType ->
            FreeShippingTag(freeShippingType)
        }
        // This is read from the source's purchaseExtraAmountThresholdV2 field, not from a field
        // named like the property. It uses the same string-to-BigDecimal conversion as the prices,
        // with the same scale and NumberFormatException behaviour.
        purchaseExtraAmountThreshold = bffExtraMainInfo.purchaseExtraAmountThresholdV2?.let { threshold ->
            BigDecimal(threshold.toString())
        }
        isPurchaseExtra = bffExtraMainInfo.isPurchaseExtra
        salePageKindDef = bffExtraMainInfo.salePageKindDef
        canOverseaShipping = bffExtraMainInfo.canOverseaShipping
        isAPPOnlyPromotion = bffExtraMainInfo.isAPPOnlyPromotion
        // The booking flag, prepareDays and the pickup window are copied independently. Nothing
        // here checks that the start comes before the end or that prepareDays is non-negative.
        isEnableBookingPickupDate = bffExtraMainInfo.isEnableBookingPickupDate
        prepareDays = bffExtraMainInfo.prepareDays
        availablePickupStartDateTime = bffExtraMainInfo.availablePickupStartDateTime
        availablePickupEndDateTime = bffExtraMainInfo.availablePickupEndDateTime
        // Each non-null source coupon becomes a CyteRoInfo, and null entries are dropped as with
        // the other lists.
        eCoupons = bffExtraMainInfo.eCoupons?.mapNotNull { cyteRo ->
            cyteRo?.let { CyteRoInfo(it) }
        }
        promotions = bffExtraMainInfo.promotions?.mapNotNull { promotion ->
            promotion?.let { Promotion2(it) }
        }
        locationId = bffExtraMainInfo.locationId
        serviceType = bffExtraMainInfo.serviceType
    }

    /**
     * Two instances are equal when every property matches. The class is final, so the is check
     * only accepts other SalePageMainInfoResponse instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SalePageMainInfoResponse) {
            return false
        }
        // The chain of && stops at the first mismatch. Kotlin == treats two nulls as equal,
        // compares lists element by element in order, and uses BigDecimal.equals, which counts
        // scale. So a price of 10.5 and a price of 10.50 make two otherwise identical instances
        // unequal.
        return salePageId == other.salePageId &&
                shopId == other.shopId &&
                shopName == other.shopName &&
                shopCategoryId == other.shopCategoryId &&
                categoryName == other.categoryName &&
                title == other.title &&
                shortDescription == other.shortDescription &&
                subDescript == other.subDescript &&
                suggestPrice == other.suggestPrice &&
                price == other.price &&
                minSuggestPrice == other.minSuggestPrice &&
                minPrice == other.minPrice &&
                maxSuggestPrice == other.maxSuggestPrice &&
                maxPrice == other.maxPrice &&
                sellingStartDateTime == other.sellingStartDateTime &&
                imageList == other.imageList &&
                mainImageVideo == other.mainImageVideo &&
                hasSKU == other.hasSKU &&
                statusDef == other.statusDef &&
                skuPropertySetList == other.skuPropertySetList &&
                pointsPayPairsList == other.pointsPayPairsList &&
                isShareToBuy == other.isShareToBuy &&
                majorList == other.majorList &&
                salePageGiftList == other.salePageGiftList &&
                payProfileTypeDefList == other.payProfileTypeDefList &&
                payProfileTypeList == other.payProfileTypeList &&
                shippingTypeList == other.shippingTypeList &&
                installmentList == other.installmentList &&
                isShowSoldQty == other.isShowSoldQty &&
                soldQty == other.soldQty &&
                isShowStockQty == other.isShowStockQty &&
                isShowTradesOrderList == other.isShowTradesOrderList &&
                tradesOrderListUri == other.tradesOrderListUri &&
                isDisplayExcludeCyteRoDiscount == other.isDisplayExcludeCyteRoDiscount &&
                freeShippingTypeTag == other.freeShippingTypeTag &&
                purchaseExtraAmountThreshold == other.purchaseExtraAmountThreshold &&
                isPurchaseExtra == other.isPurchaseExtra &&
                salePageKindDef == other.salePageKindDef &&
                canOverseaShipping == other.canOverseaShipping &&
                isAPPOnlyPromotion == other.isAPPOnlyPromotion &&
                isEnableBookingPickupDate == other.isEnableBookingPickupDate &&
                prepareDays == other.prepareDays &&
                availablePickupStartDateTime == other.availablePickupStartDateTime &&
                availablePickupEndDateTime == other.availablePickupEndDateTime &&
                eCoupons == other.eCoupons &&
                promotions == other.promotions &&
                locationId == other.locationId &&
                serviceType == other.serviceType &&
                soldOutActionType == other.soldOutActionType
    }

    /**
     * The hash is built by folding over the same properties that equals compares, with a null
     * counting as 0. This keeps equal instances hashing alike, and BigDecimal hashes also depend
     * on scale. For example, salePageId = 1 and shopId = 2 give 31 * 1 + 2 = 33 after two steps.
     * Int overflow on later steps wraps silently.
     */
    override fun hashCode(): Int {
        var result = salePageId?.hashCode() ?: 0
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopCategoryId?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shortDescription?.hashCode() ?: 0)
        result = 31 * result + (subDescript?.hashCode() ?: 0)
        result = 31 * result + (suggestPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (minSuggestPrice?.hashCode() ?: 0)
        result = 31 * result + (minPrice?.hashCode() ?: 0)
        result = 31 * result + (maxSuggestPrice?.hashCode() ?: 0)
        result = 31 * result + (maxPrice?.hashCode() ?: 0)
        result = 31 * result + (sellingStartDateTime?.hashCode() ?: 0)
        result = 31 * result + (imageList?.hashCode() ?: 0)
        result = 31 * result + (mainImageVideo?.hashCode() ?: 0)
        result = 31 * result + (hasSKU?.hashCode() ?: 0)
        result = 31 * result + (statusDef?.hashCode() ?: 0)
        result = 31 * result + (skuPropertySetList?.hashCode() ?: 0)
        result = 31 * result + (pointsPayPairsList?.hashCode() ?: 0)
        result = 31 * result + (isShareToBuy?.hashCode() ?: 0)
        result = 31 * result + (majorList?.hashCode() ?: 0)
        result = 31 * result + (salePageGiftList?.hashCode() ?: 0)
        // payProfileTypeDefList is never null, so this step always uses the list's own hash, and
        // an empty list contributes 1.
        result = 31 * result + (payProfileTypeDefList?.hashCode() ?: 0)
        result = 31 * result + (payProfileTypeList?.hashCode() ?: 0)
        result = 31 * result + (shippingTypeList?.hashCode() ?: 0)
        result = 31 * result + (installmentList?.hashCode() ?: 0)
        result = 31 * result + (isShowSoldQty?.hashCode() ?: 0)
        result = 31 * result + (soldQty?.hashCode() ?: 0)
        result = 31 * result + (isShowStockQty?.hashCode() ?: 0)
        result = 31 * result + (isShowTradesOrderList?.hashCode() ?: 0)
        result = 31 * result + (tradesOrderListUri?.hashCode() ?: 0)
        result = 31 * result + (isDisplayExcludeCyteRoDiscount?.hashCode() ?: 0)
        result = 31 * result + (freeShippingTypeTag?.hashCode() ?: 0)
        result = 31 * result + (purchaseExtraAmountThreshold?.hashCode() ?: 0)
        result = 31 * result + (isPurchaseExtra?.hashCode() ?: 0)
        result = 31 * result + (salePageKindDef?.hashCode() ?: 0)
        result = 31 * result + (canOverseaShipping?.hashCode() ?: 0)
        result = 31 * result + (isAPPOnlyPromotion?.hashCode() ?: 0)
        result = 31 * result + (isEnableBookingPickupDate?.hashCode() ?: 0)
        result = 31 * result + (prepareDays?.hashCode() ?: 0)
        result = 31 * result + (availablePickupStartDateTime?.hashCode() ?: 0)
        result = 31 * result + (availablePickupEndDateTime?.hashCode() ?: 0)
        result = 31 * result + (eCoupons?.hashCode() ?: 0)
        result = 31 * result + (promotions?.hashCode() ?: 0)
        result = 31 * result + (locationId?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (soldOutActionType?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested models and lists print through their own toString, so what each element shows depends
     * on those types.
     */
    override fun toString(): String {
        // The labels do not always match the property names. salePageId prints as "id", eCoupons
        // as "cyteRo", and promotions as "promotion". Anything that parses this output must use
        // these labels.
        return "SalePageMainInfoResponse(id=$salePageId, shopId=$shopId, shopName=$shopName, shopCategoryId=$shopCategoryId, categoryName=$categoryName, title=$title, shortDescription=$shortDescription, subDescript=$subDescript, suggestPrice=$suggestPrice, price=$price, minSuggestPrice=$minSuggestPrice, minPrice=$minPrice, maxSuggestPrice=$maxSuggestPrice, maxPrice=$maxPrice, sellingStartDateTime=$sellingStartDateTime, imageList=$imageList, mainImageVideo=$mainImageVideo, hasSKU=$hasSKU, statusDef=$statusDef, skuPropertySetList=$skuPropertySetList, pointsPayPairsList=$pointsPayPairsList, isShareToBuy=$isShareToBuy, majorList=$majorList, salePageGiftList=$salePageGiftList, payProfileTypeDefList=$payProfileTypeDefList, payProfileTypeList=$payProfileTypeList, shippingTypeList=$shippingTypeList, installmentList=$installmentList, isShowSoldQty=$isShowSoldQty, soldQty=$soldQty, isShowStockQty=$isShowStockQty, isShowTradesOrderList=$isShowTradesOrderList, tradesOrderListUri=$tradesOrderListUri, isDisplayExcludeCyteRoDiscount=$isDisplayExcludeCyteRoDiscount, freeShippingTypeTag=$freeShippingTypeTag, purchaseExtraAmountThreshold=$purchaseExtraAmountThreshold, isPurchaseExtra=$isPurchaseExtra, salePageKindDef=$salePageKindDef, canOverseaShipping=$canOverseaShipping, isAPPOnlyPromotion=$isAPPOnlyPromotion, isEnableBookingPickupDate=$isEnableBookingPickupDate, prepareDays=$prepareDays, availablePickupStartDateTime=$availablePickupStartDateTime, availablePickupEndDateTime=$availablePickupEndDateTime, cyteRo=$eCoupons, promotion=$promotions, locationId=$locationId, serviceType=$serviceType, soldOutActionType=$soldOutActionType)"
    }
}
