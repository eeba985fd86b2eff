/*
 * Turns a shopping cart promotion response into one ordered list of display rows and hands it to
 * the checkout view. The cart data comes from the CartPromotionConverter's cart. Matched
 * promotion-engine entries come from the response itself. Sections are appended in a fixed order:
 * temperature-grouped sale pages, several groups of unavailable sale pages, promotions, a coupon
 * usage block, promotion-engine rewards, shipping hints and a closing cart summary row. The
 * finished list goes through the converter's applyPromotionInfo and is appended to the presenter's
 * repository. The view is then told to show it, hide its dialog and, for some item counts, set a
 * discount.
 */
package app.cache.mb

import com.torlanix.R
import app.cache.gc.FreezerItem
import app.cache.gc.RefrigeratorItem
import app.cache.gc.SalePageItemWrapper
import app.cache.gc.ShippingHintItem
import app.cache.gc.ShoppingCartItem
import app.cache.dc.QtySalePageItemType25
import app.cache.dc.SalePageItemType17
import app.cache.dc.SalePageItemType27
import app.cache.dc.SalePageItemType29
import app.cache.dc.SalePageItemType4
import app.cache.dc.UnmappedShippingAreaSalePageItem
import app.cache.dc.UnmappedShippingTypeSalePageItem
import app.cart.SalePageItemInfo
import app.cart.promotion.CartPromotionConverter
import app.cart.promotion.CouponUsabilityChecker
import app.cytero.CyteroUtils
import app.locale.LocaleHelper
import app.promotion5.PromotionItemSpacing
import app.promotion5.RewardPointPromotionWrapper
import app.promotion4.CreditCardPromotionItemWrapper
import app.promotion4.DesignatePaymentPromotionWrapper
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.v4.PayShippingIntersectionStatus
import com.torlanix.data.model.shoppingcart.v4.PromotionDisplayType
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef
import coupon.block.CouponBlockWrapper
import couponusage.CouponUsageType
import couponusage.CouponUsageWrapper
import price.PriceFormatHelper
import price.PriceFormatter
import shipping.ShippingType
import app.util2.isPromoCodeMatchedWithoutCyteRo
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * A function object that takes a ShoppingCartPromotionResponse and returns Unit, so it can be
 * passed wherever such a callback is expected. The constructor's shoppingCart is used only for the
 * closing discount check and is separate from cartHelper.cart, which feeds every section.
 */
class CartItemsLambda(
    private val cartHelper: CartPromotionConverter,
    private val presenter: ShoppingCartCheckoutPresenter,
    private val shoppingCart: ShoppingCartV4?
) : (ShoppingCartPromotionResponse) -> Unit {
    /**
     * Each section is built in its own local list and then appended to sortedGroupList, so the
     * order of the blocks below is the row order on screen. Each sale-page section uses
     * cartHelper.resolveTemperature(14) for its first row and 0 for the rest.
     */
    override fun invoke(cartPromotionResponse: ShoppingCartPromotionResponse) {
        // Receives every section in display order and becomes the list handed to
        // applyPromotionInfo and the repository.
        val sortedGroupList = ArrayList<SalePageItemInfo>()

        // Sale pages split by temperature type: normal, refrigerator and freezer
        val mSHList = ArrayList<SalePageItemInfo>()
        val mSHICList = ArrayList<SalePageItemInfo>()
        val freezerList = ArrayList<SalePageItemInfo>()
        // Collects the three temperature lists plus the unreached-threshold rows before they are
        // copied into sortedGroupList.
        val salePageItems = ArrayList<SalePageItemInfo>()
        // The when below has no else branch, so Normal and GiftCoupon are the only group types.
        // Both feed the same three temperature lists, in enum declaration order.
        for (groupType in CartPromotionConverter.GroupType.values()) {
            val groupList = when (groupType) {
                CartPromotionConverter.GroupType.Normal ->
                    cartHelper.cart?.shoppingCartData?.salePageGroupList ?: emptyList()
                CartPromotionConverter.GroupType.GiftCoupon ->
                    cartHelper.cart?.shoppingCartData?.salePageGiftCyteRoGroupList ?: emptyList()
            }
            for (salePageGroupList in groupList) {
                // Groups whose temperature maps to none of the three listed types fall to the else
                // branch and produce no rows.
                when (TemperatureTypeDef.from(salePageGroupList.temperatureTypeDef)) {
                    TemperatureTypeDef.Normal -> {
                        cartHelper.appendPromotionItems(groupType, mSHList, salePageGroupList)
                    }

                    TemperatureTypeDef.Refrigerator -> {
                        // The header item is added only once per temperature type
                        if (!cartHelper.containsItemOfType(mSHICList, RefrigeratorItem::class.java)) {
                            mSHICList.add(
                                RefrigeratorItem(
                                    salePageGroupList.temperatureTypeDef,
                                    cartHelper.resolveTemperature(14)
                                )
                            )
                        }
                        cartHelper.appendPromotionItems(groupType, mSHICList, salePageGroupList)
                    }

                    TemperatureTypeDef.Freezer -> {
                        // The freezer header follows the same once-per-list rule as the
                        // refrigerator header, checked against freezerList.
                        if (!cartHelper.containsItemOfType(freezerList, FreezerItem::class.java)) {
                            freezerList.add(
                                FreezerItem(
                                    salePageGroupList.temperatureTypeDef,
                                    cartHelper.resolveTemperature(14)
                                )
                            )
                        }
                        cartHelper.appendPromotionItems(groupType, freezerList, salePageGroupList)
                    }

                    else -> Unit
                }
            }
        }

        val mSHICMutableList = ArrayList<SalePageItemInfo>()
        // The !! on cart inside this block relies on cart having been non-null for the safe-call
        // chain to reach the let.
        cartHelper.cart?.shoppingCartData?.unReachPurchaseExtraAmountThresholdTelreMex?.let { unPurchaseExtraList ->
            val unReachItems = ArrayList<SalePageItemInfo>()
            // A list of three produces spacings of resolveTemperature(14), 0 and 0.
            for (i in 0 until unPurchaseExtraList.size) {
                // Only the first item of a section gets the top spacing
                val temperatureInfo = if (i == 0) cartHelper.resolveTemperature(14) else 0
                unReachItems.add(
                    SalePageItemType17(
                        unPurchaseExtraList[i],
                        cartHelper.cart!!.shoppingCartData.selectedCyteRoSlaveId,
                        temperatureInfo
                    )
                )
            }
            mSHICMutableList.addAll(unReachItems)
        }
        // Fixed section order: normal, refrigerated, frozen, then unreached-threshold rows,
        // whatever order the groups arrived in.
        salePageItems.addAll(mSHList)
        salePageItems.addAll(mSHICList)
        salePageItems.addAll(freezerList)
        salePageItems.addAll(mSHICMutableList)
        sortedGroupList.addAll(salePageItems)

        val alwInfo = ArrayList<SalePageItemInfo>()
        // A null list leaves alwInfo empty, and the empty list is still appended harmlessly.
        cartHelper.cart?.shoppingCartData?.insufficientPointsTelreMex?.forEachIndexed { count, telreMex ->
            val temperatureInfo = if (count == 0) cartHelper.resolveTemperature(14) else 0
            alwInfo.add(
                QtySalePageItemType25(
                    telreMex,
                    cartHelper.cart!!.shoppingCartData.selectedCyteRoSlaveId,
                    temperatureInfo
                )
            )
        }
        sortedGroupList.addAll(alwInfo)

        // mapIndexed yields null when the list is missing, which the elvis below replaces with an
        // empty list.
        val noCheckoutPeriodItems =
            cartHelper.cart?.shoppingCartData?.noAvailableCheckoutPeriodTelreMex?.mapIndexed { index, telreMex ->
                val temperatureInfo = if (index == 0) cartHelper.resolveTemperature(14) else 0
                SalePageItemType27(
                    telreMex,
                    cartHelper.cart!!.shoppingCartData.selectedCyteRoSlaveId,
                    temperatureInfo
                )
            }
        sortedGroupList.addAll(noCheckoutPeriodItems ?: ArrayList())

        val soldOutItems = ArrayList<SalePageItemInfo>()
        // When the list is null or empty nothing is added, and soldOutItems stays empty.
        if (cartHelper.cart?.shoppingCartData?.soldoutTelreMex?.isNotEmpty() == true) {
            cartHelper.cart?.shoppingCartData?.soldoutTelreMex?.forEachIndexed { index, telreMex ->
                val temperatureInfo = if (index == 0) cartHelper.resolveTemperature(14) else 0
                soldOutItems.add(
                    SalePageItemType4(
                        telreMex,
                        cartHelper.cart!!.shoppingCartData.selectedCyteRoSlaveId,
                        temperatureInfo
                    )
                )
            }
        }
        sortedGroupList.addAll(soldOutItems)

        val nonRetailItems = ArrayList<SalePageItemInfo>()
        cartHelper.cart?.shoppingCartData?.nonRetailSameCartTelreMex?.forEachIndexed { index, telreMex ->
            val temperatureInfo = if (index == 0) cartHelper.resolveTemperature(14) else 0
            nonRetailItems.add(
                SalePageItemType29(
                    telreMex,
                    cartHelper.cart!!.shoppingCartData.selectedCyteRoSlaveId,
                    temperatureInfo
                )
            )
        }
        sortedGroupList.addAll(nonRetailItems)

        // The view's context may be null. In that case the wording lookup below is skipped and the
        // shipping name falls back to an empty string.
        val mOOS = presenter.view.context
        val unmapItems = ArrayList<SalePageItemInfo>()
        cartHelper.cart?.shoppingCartData?.unMappingCheckoutTelreMex?.let { unMappingList ->
            val shopShippingError = ArrayList<SalePageItemInfo>()
            val mCSCItems = ArrayList<SalePageItemInfo>()
            // Each unmapped sale page resolves its own shipping name, because the matching
            // delivery type depends on that page's temperature type.
            for (i in 0 until unMappingList.size) {
                val temperatureInfo = if (i == 0) cartHelper.resolveTemperature(14) else 0
                // Stays empty when no checkout shipping type group is selected.
                var selectedShippingName = ""
                cartHelper.cart!!.shoppingCartData.selectedCheckoutShippingTypeGroup?.let {
                    val shoppingCartDeliveryTypeList = it.deliveryTypeList
                    // The group's own name wins unless it is blank. A blank name is replaced by
                    // the ShippingType wording for the group's profile type.
                    selectedShippingName = if (it.name.isBlank()) {
                        if (mOOS != null) {
                            ShippingType.from(it.shippingProfileTypeDef).getWording(mOOS) ?: ""
                        } else {
                            ""
                        }
                    } else {
                        it.name
                    }
                    // The loop does not break, so if several selected delivery types share the
                    // page's temperature type, the last one's typeName is used.
                    for (shoppingCartDeliveryType in shoppingCartDeliveryTypeList) {
                        if (shoppingCartDeliveryType.isSelected &&
                            shoppingCartDeliveryType.temperatureTypeDef == unMappingList[i].temperatureTypeDef
                        ) {
                            selectedShippingName = shoppingCartDeliveryType.typeName
                        }
                    }
                }
                // Gift-coupon pages go to a separate list that is appended after all shipping
                // error rows, even if they came earlier in unMappingList.
                if (unMappingList[i].isGiftCyteRoSalePage) {
                    mCSCItems.add(SalePageItemWrapper(unMappingList[i], selectedShippingName, temperatureInfo))
                } else if (unMappingList[i].payShippingIntersectionStatus == PayShippingIntersectionStatus.OverseaNoIntersection) {
                    // Used only when pay and shipping have no overseas intersection. That case
                    // shows the selected shipping area, not the shipping type name.
                    val shippingArea = cartHelper.cart!!.shoppingCartData?.selectedShippingArea
                    // With isDisplayDeliveryType true, name "North" and deliveryTypeName "Air"
                    // give "North(Air)". A null area gives an empty string.
                    val shippingAreaName = (if (shippingArea?.isDisplayDeliveryType == true) {
                        (shippingArea.name ?: "") + "(" + shippingArea.deliveryTypeName + ")"
                    } else {
                        shippingArea?.name
                    }) ?: ""
                    shopShippingError.add(
                        UnmappedShippingAreaSalePageItem(
                            unMappingList[i],
                            cartHelper.cart!!.shoppingCartData.selectedCyteRoSlaveId,
                            shippingAreaName,
                            temperatureInfo
                        )
                    )
                } else {
                    // Every other unmapped page reports the resolved shipping type name.
                    shopShippingError.add(
                        UnmappedShippingTypeSalePageItem(
                            unMappingList[i],
                            cartHelper.cart!!.shoppingCartData.selectedCyteRoSlaveId,
                            selectedShippingName,
                            temperatureInfo
                        )
                    )
                }
            }
            unmapItems.addAll(shopShippingError)
            unmapItems.addAll(mCSCItems)
        }
        sortedGroupList.addAll(unmapItems)

        // Matched and unmatched promotions are kept apart so all matched rows come before all
        // unmatched rows.
        val matchedPromotions = ArrayList<PromotionList>()
        val unmatchedPromotions = ArrayList<PromotionList>()
        val promotionItems = ArrayList<SalePageItemInfo>()
        cartHelper.cart?.shoppingCartData?.promotionList?.let { promotionsList ->
            for (pl in promotionsList) {
                // Designated-payment promotions are left for the credit card block below. A null
                // isRegisterPromotionShow is not skipped, because only an explicit false is.
                if (pl.displayType == PromotionDisplayType.DesignatePayment || pl.isRegisterPromotionShow == false) {
                    continue
                }
                // A null match flag counts as unmatched.
                if (pl.isPromotionMatchCondition == true) {
                    matchedPromotions.add(pl)
                } else {
                    unmatchedPromotions.add(pl)
                }
            }
            promotionItems.addAll(cartHelper.buildPromotionItems(matchedPromotions, 10))
            promotionItems.addAll(cartHelper.buildPromotionItems(unmatchedPromotions, 11))
        }
        sortedGroupList.addAll(promotionItems)

        val promotionsWrapper = ArrayList<SalePageItemInfo>()
        val designateList = ArrayList<CreditCardPromotionItemWrapper>()
        // promotionList is walked a second time to gather only designated-payment entries. A null
        // title or id becomes "" or 0.
        cartHelper.cart?.shoppingCartData?.promotionList?.let { promotionsList ->
            for (pl in promotionsList) {
                if (pl.displayType == PromotionDisplayType.DesignatePayment) {
                    designateList.add(CreditCardPromotionItemWrapper(pl.title ?: "", (pl.promotionId ?: 0).toInt()))
                }
            }
        }
        // All designated-payment promotions share one wrapper row, and no row is added when there
        // are none.
        if (designateList.isNotEmpty()) {
            promotionsWrapper.add(DesignatePaymentPromotionWrapper(designateList))
        }
        sortedGroupList.addAll(promotionsWrapper)

        // Used for every coupon row's title and label. When it is null, each string falls back to
        // "".
        val couponReasonMatch = presenter.view.context
        // Collects the coupon usage rows in a fixed order: promo code, shipping coupon, selected
        // coupon discount, then the gift coupon count.
        val couponUsageBlockReason = ArrayList<CouponUsageWrapper>()
        val cartPromotionInfo = cartHelper.cart?.shoppingCartData
        val promoCodeInfo = cartPromotionInfo?.promoCodeInfo
        val items = ArrayList<CouponUsageWrapper>()
        // A null isMatched is treated like false, so no promo code row is added.
        if (promoCodeInfo != null && promoCodeInfo.isMatched == true) {
            val title = if (couponReasonMatch != null) {
                couponReasonMatch.getString(
                    R.string.shoppingcart_used_referral_code,
                    promoCodeInfo.promoCode ?: ""
                ) ?: ""
            } else {
                ""
            }
            val discountPrice = promoCodeInfo.discountPrice ?: BigDecimal.ZERO
            // checkNotNull throws IllegalStateException if PriceFormatHelper.instance is null, so
            // this block needs PriceFormatHelper initialised before the callback runs.
            val priceFormatter = PriceFormatter(
                LocaleHelper.getCurrencyInfo(
                    checkNotNull(PriceFormatHelper.instance) {
                        "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                    }.currencySettings.locale
                )
            )
            val currencySettings = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }.currencySettings
            val exchangeRate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.locale)
            // abs().negate() always gives a value of zero or less. A discount of 50 or -50 with an
            // exchange rate of 1 formats -50. Formatting uses a clone of the formatter's
            // DecimalFormat rather than the instance itself.
            val priceLabel = (priceFormatter.decimalFormat.clone() as DecimalFormat)
                .format(discountPrice.abs().negate().multiply(exchangeRate))
            items.add(CouponUsageWrapper(CouponUsageType.PromoCode, title, priceLabel))
        }
        couponUsageBlockReason.addAll(items)

        val selectedShippingCytero = cartPromotionInfo?.selectedShippingCyteRoSlaveId ?: 0L
        val shippingCouponDetailList = cartPromotionInfo?.shippingCouponDetailList ?: emptyList()
        val shippingCyteroItems = ArrayList<CouponUsageWrapper>()
        // Takes the first shipping coupon detail whose slaveId equals the selected id. With no
        // selection the id defaults to 0, so only a detail with slaveId 0 would match.
        val shippingCyteRoDetail = shippingCouponDetailList.firstOrNull { it.slaveId == selectedShippingCytero }
        if (shippingCyteRoDetail != null) {
            val title = couponReasonMatch?.getString(R.string.shoppingcart_used_shipping_coupon) ?: ""
            // Chooses the label by discount type: a negated converted amount, a percent text, a
            // fixed free-shipping string, or empty for any other type.
            val priceLabel = when (ShippingCouponDiscountType.from(shippingCyteRoDetail.discountTypeDef)) {
                ShippingCouponDiscountType.FreeShippingByPrice -> {
                    // Uses the same rule as the promo code amount: a missing price becomes zero,
                    // the sign is forced negative and the exchange rate is applied.
                    val discountPrice = shippingCyteRoDetail.discountPrice ?: BigDecimal.ZERO
                    val priceFormatter = PriceFormatter(
                        LocaleHelper.getCurrencyInfo(
                            checkNotNull(PriceFormatHelper.instance) {
                                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                            }.currencySettings.locale
                        )
                    )
                    val currencySettings = checkNotNull(PriceFormatHelper.instance) {
                        "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                    }.currencySettings
                    val exchangeRate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.locale)
                    (priceFormatter.decimalFormat.clone() as DecimalFormat)
                        .format(discountPrice.abs().negate().multiply(exchangeRate))
                }

                ShippingCouponDiscountType.FreeShippingByPercent -> if (couponReasonMatch != null) {
                    couponReasonMatch.getString(
                        R.string.shop_home_cytero_discount,
                        CyteroUtils.getPercentText(couponReasonMatch, shippingCyteRoDetail.discountPercent ?: 0.0)
                    ) ?: ""
                } else {
                    ""
                }

                ShippingCouponDiscountType.FreeShipping ->
                    couponReasonMatch?.getString(R.string.shoppingcart_used_shipping_coupon_free_shipping) ?: ""

                else -> ""
            }
            shippingCyteroItems.add(CouponUsageWrapper(CouponUsageType.ShippingCoupon, title, priceLabel))
        }
        couponUsageBlockReason.addAll(shippingCyteroItems)

        val selectedCyteroSlaveId = cartPromotionInfo?.selectedCyteRoSlaveId ?: 0L
        val cyteRoDiscount = cartPromotionInfo?.cyteRoDiscount ?: BigDecimal.ZERO
        val cyteRoDiscountItems = ArrayList<CouponUsageWrapper>()
        // The row is shown only for a positive selected id. A missing cyteRoDiscount still yields
        // a row, formatted from zero.
        if (selectedCyteroSlaveId > 0L) {
            val title = couponReasonMatch?.getString(R.string.shoppingcart_used_cytero) ?: ""
            val priceFormatter = PriceFormatter(
                LocaleHelper.getCurrencyInfo(
                    checkNotNull(PriceFormatHelper.instance) {
                        "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                    }.currencySettings.locale
                )
            )
            val currencySettings = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }.currencySettings
            val exchangeRate = LocaleHelper.getExchangeRate(currencySettings, currencySettings.locale)
            val priceLabel = (priceFormatter.decimalFormat.clone() as DecimalFormat)
                .format(cyteRoDiscount.abs().negate().multiply(exchangeRate))
            cyteRoDiscountItems.add(CouponUsageWrapper(CouponUsageType.CyteRo, title, priceLabel))
        }
        couponUsageBlockReason.addAll(cyteRoDiscountItems)

        val counponDetails = cartPromotionInfo?.giftCyteRoCouponDetailList ?: emptyList()
        val couponDetailsWrapper = ArrayList<CouponUsageWrapper>()
        // Entries with a null IsSelected are not counted.
        val giftCouponSelectedCount = counponDetails.filter { it.IsSelected == true }.size
        // One summary row is added however many gift coupons are selected. Its label string
        // receives the count as text.
        if (giftCouponSelectedCount > 0) {
            couponDetailsWrapper.add(
                CouponUsageWrapper(
                    CouponUsageType.CyteRo,
                    couponReasonMatch?.getString(R.string.shoppingcart_used_gift_coupon) ?: "",
                    couponReasonMatch?.getString(
                        R.string.shoppingcart_used_gift_coupon_unit,
                        giftCouponSelectedCount.toString()
                    ) ?: ""
                )
            )
        }
        couponUsageBlockReason.addAll(couponDetailsWrapper)

        // Whether any coupon is still usable but not selected
        val couponChecker = CouponUsabilityChecker()
        val cartData = cartHelper.cart?.shoppingCartData
        // This flag is passed to each coupon usability check, so a coupon's usability can depend
        // on the cart's promo code state.
        val cyteRoCheckFlag = isPromoCodeMatchedWithoutCyteRo(cartData)
        val hasSelectedCyteRo = (cartData?.selectedCyteRoSlaveId ?: 0L) != 0L
        val usableCyteRo = cartData?.cyteRoCouponDetailList?.firstOrNull {
            couponChecker.getCyteRoUsability(cyteRoCheckFlag, it) == CouponUsabilityChecker.CyteRoUsability.Usable
        }
        // Counts only when no coupon of this kind is selected yet. Any nonzero selected id,
        // including a negative one, blocks it.
        val canUseCyteRo = usableCyteRo != null && !hasSelectedCyteRo
        val hasUnselectedGiftCoupon = cartData?.giftCyteRoCouponDetailList?.let { giftCoupons ->
            val usableCount = giftCoupons.filter {
                couponChecker.getGiftCouponUsability(it) == CouponUsabilityChecker.GiftCouponUsability.Usable
            }.size
            // True whenever the two counts differ. For example, 3 usable with 1 selected gives
            // true, 2 usable with 2 selected gives false. A missing gift coupon list gives false.
            usableCount != giftCoupons.filter { it.IsSelected == true }.size
        } ?: false
        val hasSelectedShippingCoupon = (cartData?.selectedShippingCyteRoSlaveId ?: 0L) != 0L
        val usableShippingCoupon = cartData?.shippingCouponDetailList?.firstOrNull {
            couponChecker.getShippingCouponUsability(it) == CouponUsabilityChecker.ShippingCouponUsability.Usable
        }
        // Any one of the three coupon kinds being usable and unselected makes the block report a
        // usable coupon.
        val hasUsableCoupon = canUseCyteRo || hasUnselectedGiftCoupon ||
            (usableShippingCoupon != null && !hasSelectedShippingCoupon)
        val cyteRoClaimAll = cartHelper.cart?.shoppingCartData?.cyteRoClaimAll
        // Exactly one coupon block row is always added, even when couponUsageBlockReason is empty.
        // A missing claim-all entry gives false and 0.
        sortedGroupList.addAll(
            arrayListOf<SalePageItemInfo>(
                CouponBlockWrapper(
                    hasUsableCoupon,
                    couponUsageBlockReason,
                    cyteRoClaimAll?.isAllowClaimAll ?: false,
                    cyteRoClaimAll?.unClaimedCouponCount ?: 0
                )
            )
        )

        // Unlike the earlier sections, these rows come from the response passed to invoke, not
        // from the cart.
        val cartPromotionList = cartPromotionResponse.data?.promotionList ?: emptyList()
        val matchedPromotionInfo = cartPromotionList.filter { it.isPromotionMatchCondition == true }
        // With three matched entries, lastIndex is 2, so only the third wrapper gets true for its
        // last-item flag. An empty list gives -1 and no wrappers.
        val lastIndex = matchedPromotionInfo.lastIndex
        val promotionEngineItems = matchedPromotionInfo.mapIndexed { index, promotionInfo ->
            RewardPointPromotionWrapper(
                (promotionInfo.promotionEngineId ?: 0L).toInt(),
                PromotionTypeDef.PromotionEngine,
                promotionInfo.tagTitle ?: "",
                promotionInfo.promotionConditionTitle ?: "",
                promotionInfo.promotionSubtitle ?: "",
                promotionInfo.promotionQuotaTitle ?: "",
                promotionInfo.isPromotionMatchCondition ?: true,
                index == lastIndex
            )
        }.toMutableList<SalePageItemInfo>()
        // A PromotionItemSpacing row is put first only when at least one matched entry exists.
        if (promotionEngineItems.size > 0) {
            promotionEngineItems.add(0, PromotionItemSpacing())
        }
        sortedGroupList.addAll(promotionEngineItems)

        // Shipping hints are hidden once a shipping coupon is selected
        val selectedShippingCouponSlaveId = cartHelper.cart?.shoppingCartData?.selectedShippingCyteRoSlaveId ?: 0L
        val shippingHintItems: List<SalePageItemInfo> = if (selectedShippingCouponSlaveId != 0L) {
            emptyList()
        } else {
            val hintItems = ArrayList<SalePageItemInfo>()
            // Hints are added in their given order. The first uses resolveTemperature(14) and
            // later ones use resolveTemperature(7).
            cartHelper.cart?.shoppingCartData?.checkoutType?.shopShippingTypeHints?.let { shopShippingTypeHints ->
                for ((index, hint) in shopShippingTypeHints.withIndex()) {
                    hintItems.add(ShippingHintItem(hint, cartHelper.resolveTemperature(if (index == 0) 14 else 7)))
                    // The selected group's profile type is read again on each pass, after the
                    // current hint has already been added.
                    val shippingProfileTypeDef =
                        cartHelper.cart?.shoppingCartData?.selectedCheckoutShippingTypeGroup?.shippingProfileTypeDef
                    // Retail store shipping shows only the first hint
                    if (ShippingType.from(shippingProfileTypeDef) == ShippingType.RetailStoreDelivery ||
                        ShippingType.from(shippingProfileTypeDef) == ShippingType.BelsaDex
                    ) {
                        // Both RetailStoreDelivery and BelsaDex stop the loop here, so either one
                        // leaves only the first hint.
                        break
                    }
                }
            }
            hintItems
        }
        sortedGroupList.addAll(shippingHintItems)

        // The summary row is last in the list and is added only when shoppingCartData exists.
        val shoppingCartItems = ArrayList<SalePageItemInfo>()
        cartHelper.cart?.shoppingCartData?.let { shoppingCartData ->
            shoppingCartItems.add(ShoppingCartItem(shoppingCartData, cartHelper.resolveTemperature(14)))
        }
        sortedGroupList.addAll(shoppingCartItems)

        // applyPromotionInfo gets the complete ordered list together with the response's telreMex,
        // which defaults to an empty list.
        cartHelper.applyPromotionInfo(sortedGroupList, cartPromotionResponse.data?.telreMex ?: emptyList())
        // The new rows are appended to promotionItems and do not replace what it already holds.
        // The view is then given the whole repository list.
        presenter.repository.promotionItems.addAll(sortedGroupList)
        presenter.view.showSalePages(presenter.repository.promotionItems)
        presenter.view.hideDialog()

        // Uses the constructor's shoppingCart, not cartHelper.cart, so the two can differ.
        var showDiscount = false
        if (shoppingCart != null && shoppingCart.shoppingCartData != null) {
            // A missing totalSalePageCount becomes 0, which falls outside the range below.
            val count: Int = shoppingCart.shoppingCartData.totalSalePageCount ?: 0
            // The discount is set only for a total sale page count from 1 to 49. A count of 0 (or
            // none), or 50 and above, leaves it unset.
            if (count in 1 until 50) {
                showDiscount = true
            }
        }
        // setDiscount gets unReachPurchaseExtraAmount, or zero when it is missing. When
        // showDiscount is false, setDiscount is never called at all.
        if (showDiscount) {
            presenter.view.setDiscount(
                shoppingCart?.shoppingCartData?.unReachPurchaseExtraAmount ?: BigDecimal.ZERO
            )
        }
    }
}
