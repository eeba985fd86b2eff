/*
 * Supplies the cart coupon selector with its list rows and its promo code actions, all built on
 * the stored cart of ShoppingCartHolder's component. Recalculating the cart through calculateCart
 * is the shared path: CartLoadDelegate, calculatePromoCode and removePromoCode each start one, and
 * the latter two change the stored cart before doing so. fetchRalreNiaData makes no request and
 * reads the stored cart as it is at that moment. dispatchPromoCode is separate from the cart and
 * touches no cart state.
 */
package ralrenia

import android.content.Context
import app.aldalor.PromoCodePrefs
import app.api.url.ApiErrorCode
import app.api.url.ApiUrls
import app.cart.CartResultCallback
import app.cart.ShoppingCartView
import app.cart.promotion.CouponUsabilityChecker
import app.cart2.ContextHolder
import app.cart2.CouponItem
import app.config2.AppConfig
import app.coupon.core.CouponRepository
import app.cytero.CyteroUtils
import app.errorhandling.ErrorHandler
import app.promotion2.CouponType
import app.resources8.MemberPrefs
import app.shoppingcart2.ShoppingCartHolder
import apiclient.WebApiClient
import com.google.gson.JsonParser
import com.torlanix.R
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResponse
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResult
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.retrofit.requireBody
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.await
import price.PriceFormatHelper
import shoppingcart.api.ShoppingCartApi
import java.math.BigDecimal

/**
 * The cart coupon selector's data. The coupons come from the stored cart (the cart component's
 * data store); a code is dispatched through PromoCode/DispatchPromoCode. Applying or removing a
 * promo code goes through the cart's own calculation (ShoppingCartV4/Calculate), which reads the
 * code from the cart's PromoCodeInfo and answers it there, matched or not.
 */
class RalreNiaRepo(private val context: Context) {

    /**
     * One checker per repo, reused for every coupon row in fetchRalreNiaData to turn a coupon, and
     * for e-coupons whether a promo code is present, into a usability value that picks the reason
     * text.
     */
    private val usabilityChecker = CouponUsabilityChecker()

    /**
     * Returns the constructor's context; fetchRalreNiaData takes its strings from the holder's
     * context instead.
     */
    fun getContext(): Context = context

    /**
     * Looked up from ShoppingCartHolder on every call rather than cached, so each step sees the
     * component current at that moment.
     */
    fun getShoppingCartDataManager(): ShoppingCartView =
        ShoppingCartHolder.getShoppingCartComponent().shoppingCartView

    /** Each listener added gets the next cart load, which this delegate starts at once. */
    fun getShoppingCartApiDelegate(): CartLoadDelegate = CartLoadDelegate()

    inner class CartLoadDelegate {
        fun addLoadListener(listener: CartResultCallback) {
            // Each call starts its own recalculation; on failure the error goes only to
            // ErrorHandler and the listener is never called.
            calculateCart().subscribe({ listener.onCartLoaded(it) }, { ErrorHandler.handleError(it) })
        }
    }

    /** Recalculates the stored cart and stores the answer, as the cart screen's own load does. */
    private fun calculateCart(): Flowable<ShoppingCartV4> {
        // Taken once, so the cart token read and the setCustomerNote call in map act on the same
        // cart view.
        val manager = getShoppingCartDataManager()
        return ShoppingCartApi.calculateShoppingCart(manager.getCartToken(), AppConfig.instance.appKey)
            .map { source ->
                manager.setCustomerNote(source)
                // The raw JSON source goes to setCustomerNote before it is parsed into
                // ShoppingCartV4, so the manager gets it before any subscriber receives the parsed
                // cart.
                ApiUrls.gson.fromJson(JsonParser().parse(source), ShoppingCartV4::class.java)
            }
    }

    /**
     * Suspends until the dispatch answer arrives; it sends the shop id, the code, the member guid
     * and two support versions, and reads no cart state.
     */
    suspend fun dispatchPromoCode(code: String): DispatchCodeResponse? =
        WebApiClient.webApiService.dispatchPromoCode(
            AppConfig.instance.shopId,
            code,
            MemberPrefs().getGuid(),
            CouponRepository.SUPPORT_VERSION,
            AppConfig.instance.supportVersion
        ).requireBody()

    /** Puts the code into the stored cart and reads the cart's answer from its PromoCodeInfo. */
    suspend fun calculatePromoCode(code: String): ShoppingCartPromoCodeCalculateResponse? {
        // Must come before calculateCart, which builds its request from the same manager's cart
        // token.
        getShoppingCartDataManager().setDeliveryMessage(code, "")
        // Waits for the first recalculated cart only; an empty stream or a failed request makes
        // this await throw out of the suspend call, and nothing below runs.
        val cart = calculateCart().firstOrError().await()
        // Null when the answer has no cart data or no PromoCodeInfo; both cases count as unmatched
        // below and give a null result in the response.
        val info = cart.shoppingCartData?.promoCodeInfo
        // A code the cart did not match is not kept in the stored cart.
        if (info?.isMatched != true) getShoppingCartDataManager().clearCart()
        // Only pool group id, promo code, matched flag, canUseCyteRo and discount price are
        // carried over from PromoCodeInfo; every other slot is null or false.
        return ShoppingCartPromoCodeCalculateResponse(
            info?.let {
                ShoppingCartPromoCodeCalculateResult(
                    it.poolGroupId, it.promoCode, it.isMatched, it.canUseCyteRo, null,
                    null, null, false, it.discountPrice, null
                )
            },
            cart.message,
            // A calculated cart (API5011) is the selector's success (API0001).
            if (cart.returnCode == ApiErrorCode.API5011.name) ApiErrorCode.API0001.name else cart.returnCode
        )
    }

    /** Drops the code from the prefs and the stored cart, then recalculates the cart. */
    fun removePromoCode(onResult: (ShoppingCartV4) -> Unit, onError: () -> Unit) {
        // Both clears run synchronously before calculateCart builds its request, so the request
        // goes out only after the code is dropped from the prefs and the stored cart.
        PromoCodePrefs(context).clearPromoCode()
        getShoppingCartDataManager().clearCart()
        calculateCart().subscribe({ onResult(it) }, {
            // ErrorHandler sees the failure first; onError then tells the caller, without any
            // detail of the error.
            ErrorHandler.handleError(it)
            onError()
        })
    }

    /** The promo code in use, then the e-coupons, shipping coupons and gift coupons of the stored cart. */
    fun fetchRalreNiaData(holder: ContextHolder): List<CouponItem> {
        val ctx = holder.context
        // No cart data gives no rows at all, not even the promo code row or any title.
        val data = getShoppingCartDataManager().shoppingCart.shoppingCartData ?: return emptyList()
        val items = ArrayList<CouponItem>()
        val promoCode = data.promoCodeInfo?.promoCode
        // A null or empty code adds no promo code row, and the same test tells the e-coupon
        // checker whether a code is in use.
        if (!promoCode.isNullOrEmpty()) {
            val discount = data.promoCodeInfo?.discountPrice
            // The discount is shown as a formatted price with its currency symbol, or as an empty
            // string when absent.
            items.add(CouponItem.PromoCode(promoCode, if (discount != null) PriceFormatHelper.format(discount).withSymbol().toString() else ""))
        }
        val cyteRos = data.cyteRoCouponDetailList.orEmpty()
        // Each group gets its Title row only when it has coupons, so the result runs promo code,
        // titled e-coupons, titled shipping coupons, titled gift coupons, with empty groups left
        // out entirely.
        if (cyteRos.isNotEmpty()) {
            items.add(CouponItem.Title(ctx.getString(R.string.shoppingcart_cytero)))
            cyteRos.forEach {
                // Any usability value the when does not list maps to 0, which becomes an empty
                // reason string in the row below.
                val reason = when (usabilityChecker.getCyteRoUsability(!promoCode.isNullOrEmpty(), it)) {
                    CouponUsabilityChecker.CyteRoUsability.PromoCodeFirst -> R.string.shoppingcart_coupon_selector_unusable_promo_code_first
                    CouponUsabilityChecker.CyteRoUsability.NotMeetRange -> R.string.shoppingcart_coupon_selector_unusable_not_meet_range
                    CouponUsabilityChecker.CyteRoUsability.NotAchieveMinPrice -> R.string.shoppingcart_coupon_selector_unusable_min_price
                    else -> 0
                }
                // Tagged offline only when offline and not online; a missing end time becomes 0;
                // selected when its Id equals the cart's selectedCyteRoSlaveId.
                items.add(
                    CouponItem.CyteRo(
                        it.CyteRoId, it.Id, it.TicketDisplayText.orEmpty(), holder.helper.getTagText(it.IsOffline && !it.IsOnline),
                        CyteroUtils.getDiscountText(ctx, it), minPriceRule(ctx, it.HasCyteRoUsingMinPrice, it.CyteRoUsingMinPrice),
                        it.UsingEndDateTime?.timeLong ?: 0L, if (reason != 0) ctx.getString(reason) else "",
                        it.Id == data.selectedCyteRoSlaveId
                    )
                )
            }
        }
        val shippingCoupons = data.shippingCouponDetailList.orEmpty()
        if (shippingCoupons.isNotEmpty()) {
            items.add(CouponItem.Title(ctx.getString(R.string.shopping_cart_shipping_coupon)))
            shippingCoupons.forEach {
                val reason = when (usabilityChecker.getShippingCouponUsability(it)) {
                    CouponUsabilityChecker.ShippingCouponUsability.NotMatchShippingProfile -> R.string.shoppingcart_coupon_selector_unusable_shipping_profile
                    CouponUsabilityChecker.ShippingCouponUsability.NotMeetRange -> R.string.shoppingcart_coupon_selector_unusable_not_meet_range
                    CouponUsabilityChecker.ShippingCouponUsability.NotAchieveMinPrice -> R.string.shoppingcart_coupon_selector_unusable_min_price
                    CouponUsabilityChecker.ShippingCouponUsability.NotAchieveMinPiece -> R.string.shoppingcart_coupon_selector_unusable_min_piece
                    else -> 0
                }
                // Shipping coupons get an empty discount text, default null ids to 0, tag on
                // isOffline alone, and compare slaveId, not id, with
                // selectedShippingCyteRoSlaveId.
                items.add(
                    CouponItem.ShippingCoupon(
                        it.id ?: 0L, it.slaveId ?: 0L, it.ticketDisplayText.orEmpty(), holder.helper.getTagText(it.isOffline == true),
                        "", minPriceRule(ctx, it.hasCyteRoUsingMinPrice == true, it.cyteRoUsingMinPrice),
                        it.usingEndDateTime?.timeLong ?: 0L, if (reason != 0) ctx.getString(reason) else "",
                        it.slaveId == data.selectedShippingCyteRoSlaveId
                    )
                )
            }
        }
        val gifts = data.giftCyteRoCouponDetailList.orEmpty()
        if (gifts.isNotEmpty()) {
            items.add(CouponItem.Title(ctx.getString(R.string.shopping_cart_gift_coupon)))
            gifts.forEach { gift ->
                val reason = when (usabilityChecker.getGiftCouponUsability(gift)) {
                    CouponUsabilityChecker.GiftCouponUsability.NoStock -> R.string.shoppingcart_coupon_selector_unusable_no_stock
                    CouponUsabilityChecker.GiftCouponUsability.NotAchieveMinPrice -> R.string.shoppingcart_coupon_selector_unusable_min_price
                    else -> 0
                }
                // The title prefers the gift sale page title over the ticket text; the type is the
                // first CouponType whose typeDef equals TypeDef ignoring case, or null when none
                // does; selection comes from the coupon's own IsSelected flag.
                items.add(
                    CouponItem.GiftCoupon(
                        gift.CyteRoId ?: 0L, gift.Id ?: 0L, gift.GiftCyteRoSalePage?.title ?: gift.TicketDisplayText.orEmpty(),
                        holder.helper.getTagText(gift.IsOffline == true && gift.IsOnline != true), gift.TicketDisplayText.orEmpty(),
                        minPriceRule(ctx, gift.HasCyteRoUsingMinPrice == true, gift.CyteRoUsingMinPrice),
                        gift.UsingEndDateTime?.timeLong ?: 0L,
                        CouponType.values().firstOrNull { it.typeDef.equals(gift.TypeDef, ignoreCase = true) },
                        if (reason != 0) ctx.getString(reason) else "", gift.IsSelected == true
                    )
                )
            }
        }
        return items
    }

    /**
     * Empty unless the flag is set and a price exists; for example a flag of true with a null
     * price still gives an empty rule.
     */
    private fun minPriceRule(ctx: Context, hasMinPrice: Boolean, minPrice: BigDecimal?): String =
        if (hasMinPrice && minPrice != null)
            ctx.getString(R.string.shoppingcart_coupon_selector_rule_min_price, PriceFormatHelper.format(minPrice).withSymbol().toString())
        else ""
}
