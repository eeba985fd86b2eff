/*
 * Turns shopping cart response data into rows for a cart list. appendPromotionItems wraps each
 * product of a sale page group in a delivery row or a gift coupon row, and takes cart-wide flags
 * from the held cart. buildPromotionItems turns promotion entries into an optional header followed
 * by one wrapper per recognised promotion. applyPromotionInfo then updates flags on existing
 * product rows from per-product promotion data.
 */
package app.cart.promotion

import androidx.annotation.VisibleForTesting

import display.DisplayUtils
import app.cache.dc.DeliverySalePageItem
import app.cache.gc.PromotionEngineWrapper
import app.cache.gc.PromotionMatchItem
import app.cache.gc.PromotionNonMatchItem
import app.cache.gc.GiftCouponSalePageWrapper
import app.cart.CartSalePageItem
import app.cart.SalePageItemInfo
import app.common.PromotionTypes

import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartSalePagePromotionInfo
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

/**
 * Holds the cart response used to fill item rows; the cart itself may be null, but the Normal
 * branch still requires selectedCyteRoSlaveId to be present.
 */
class CartPromotionConverter(val cart: ShoppingCartV4?) {

    /**
     * Appends to itemList without clearing it, one row per entry of groupList.telreMex, in that
     * order.
     */
    fun appendPromotionItems(type: GroupType, itemList: ArrayList<SalePageItemInfo>, groupList: SalePageGroupList) {
        when (type) {
            GroupType.Normal -> {
                val telreMex = groupList.telreMex
                // The shop id and the used flag below are computed once and passed unchanged to
                // every row of the group.
                val shopCyteRoId = cart?.shoppingCartData?.selectedCyteRoSlaveId!!.toLong()
                // Elvis binds tighter than ||, so this is (hasActiveCyteroCode ?: false) ||
                // detail list not empty; a null cart gives false.
                val hasShopUsedCyteRo = cart?.shoppingCartData?.hasActiveCyteroCode
                    ?: false || (cart?.shoppingCartData?.cyteRoCouponDetailList?.size ?: 0) > 0

                // Null when the cart or its data is null; every row then gets a null pickTimeInfo.
                val isMatch = cart?.shoppingCartData?.selectedDeliveryPeriodList
                telreMex.forEach { salePageInfo ->
                    val pickTimeInfo = isMatch?.find { it.saleProductSkuId == salePageInfo.saleProductSKUId.toLong() }
                    // Same value for every row; false when the cart or the promo code info is
                    // missing.
                    val hasUseCouponCode = cart?.shoppingCartData?.promoCodeInfo?.isMatched ?: false

                    itemList.add(DeliverySalePageItem(salePageInfo, shopCyteRoId, hasShopUsedCyteRo, pickTimeInfo, hasUseCouponCode))
                }
            }
            GroupType.GiftCoupon -> {
                // Gift coupon rows use no cart data, so this branch runs even with a null cart.
                groupList.telreMex.forEach {
                    itemList.add(GiftCouponSalePageWrapper(it))
                }
            }
        }
    }

    /**
     * Visible for tests only. Returns a new list with an optional header followed by wrappers in
     * the order of list.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun buildPromotionItems(
        list: ArrayList<PromotionList>,
        isCanReachTotalPriceOrTotalQty: Int
    ): ArrayList<SalePageItemInfo> {

        val items = ArrayList<SalePageItemInfo>()

        // An empty list gives an empty result, with no header even when the code is 10 or 11.
        if (list.isNullOrEmpty()) {
            return items
        }

        // 10 adds a match header and 11 adds a non-match header; any other value adds no header.
        when (isCanReachTotalPriceOrTotalQty) {
            10 -> items.add(PromotionMatchItem())
            11 -> items.add(PromotionNonMatchItem())
        }

        list.forEach {

            // Engine promotions are wrapped as they are and skip the type checks below.
            if (it.isPromotionEngine) {
                items.add(PromotionEngineWrapper(it))
                return@forEach
            }

            val promotionType = it.promotionConditionTypeDef
            val discountType = it.promotionConditionDiscountTypeDef

            // The first matching check wins, and a promotion that matches none is dropped. For
            // example, code 10 with one engine promotion and one unrecognised promotion gives
            // [PromotionMatchItem, PromotionEngineWrapper].
            when {
                PromotionTypes.isCrmTierDiscountRate(promotionType, discountType) -> items.add(PromotionEngineWrapper(it, PromotionTypeDef.TotalPrice, 0))
                PromotionTypes.isReachQtyFixedPrice(promotionType, discountType) -> items.add(PromotionEngineWrapper(it, PromotionTypeDef.ReachQty, 2))
                PromotionTypes.isTotalPriceDiscount(promotionType, discountType) -> items.add(PromotionEngineWrapper(it, PromotionTypeDef.TotalPrice, 2))
                PromotionTypes.isTotalQtyDiscount(promotionType, discountType) -> items.add(PromotionEngineWrapper(it, PromotionTypeDef.TotalQty, 2))
                PromotionTypes.isTotalPriceFreeGift(promotionType, discountType) -> items.add(PromotionEngineWrapper(it, PromotionTypeDef.TotalPriceFreeGift, 2))
            }
        }
        return items
    }

    /**
     * Uses Class.isInstance, so subclasses of c count as well; an empty list gives false.
     */
    fun containsItemOfType(array: ArrayList<SalePageItemInfo>, c: Class<*>): Boolean {
        return array.firstOrNull {
            c.isInstance(it)
        } != null
    }

    /**
     * Only CartSalePageItem rows change. Each is matched to the first promotion entry with equal
     * sale page, product and SKU ids, and rows without a match keep their flags.
     */
    fun applyPromotionInfo(wrapperList: List<SalePageItemInfo>, promotionList: List<ShoppingCartSalePagePromotionInfo>) {
        wrapperList.forEach {
            if (it is CartSalePageItem) {
                promotionList.find { promotionItem ->
                    promotionItem.salePageId == it.salePage.salePageId.toLong() &&
                            promotionItem.saleProductId == it.salePage.saleProductId.toLong() &&
                            promotionItem.saleProductSKUId == it.salePage.saleProductSKUId.toLong()
                }
                    ?.let { item ->
                        // 是否為促銷獎勵
                        it.checked = item.isPromotionReward ?: false

                        // 是否為 App 限定促銷
                        if (item.isAppOnlyPromotion == true) {
                            // checked is overwritten on every match, but checkedValue is only ever
                            // set to true here and never cleared.
                            it.checkedValue = true
                        }
                    }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun resolveTemperature(temperature: Int): Int {
        return DisplayUtils.dpToPx(temperature)
    }

    /**
     * Chooses which branch of appendPromotionItems builds the rows.
     */
    enum class GroupType {
        Normal,
        GiftCoupon,
    }
}
