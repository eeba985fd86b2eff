/*
 * Maps a coupon's eligibility flags to a usability verdict for three kinds of coupon, and holds
 * the enums those verdicts come from. Each check is a when-chain, so the first failing condition
 * in order decides the result and later conditions are never looked at.
 */
package app.cart.promotion

import com.torlanix.data.model.cytero.CyteRoCouponDetail
import com.torlanix.data.model.cytero.GiftCyteRoDetail
import com.torlanix.data.model.cytero.ShippingCouponDetail

class CouponUsabilityChecker {

    fun getCyteRoUsability(hasPromoCode: Boolean, coupon: CyteRoCouponDetail): CyteRoUsability {
        return when {
            // With a promo code present, items outside the coupon's range report PromoCodeFirst
            // rather than NotMeetRange. The next line only catches the same range failure when
            // there is no promo code.
            hasPromoCode && !coupon.IsShoppingCartItemsMeetRange -> CyteRoUsability.PromoCodeFirst
            !coupon.IsShoppingCartItemsMeetRange -> CyteRoUsability.NotMeetRange
            coupon.HasCyteRoUsingMinPrice && !coupon.IsAchieveUsingMinPrice -> CyteRoUsability.NotAchieveMinPrice
            else -> CyteRoUsability.Usable
        }
    }

    fun getGiftCouponUsability(coupon: GiftCyteRoDetail): GiftCouponUsability {
        return when {
            coupon.HasStock == false -> GiftCouponUsability.NoStock
            // The explicit == true and == false comparisons mean only a definite flag value picks
            // a failing branch; any other value falls through to Usable.
            coupon.HasCyteRoUsingMinPrice == true && coupon.IsAchieveUsingMinPrice == false -> GiftCouponUsability.NotAchieveMinPrice
            else -> GiftCouponUsability.Usable
        }
    }

    fun getShippingCouponUsability(shippingCoupon: ShippingCouponDetail): ShippingCouponUsability {
        return when {
            // Checked in order: shipping profile, item range, minimum price, then piece threshold,
            // so a cart that fails several of them reports only the first.
            shippingCoupon.isMatchShoppingCartShopShippingProfile == false -> ShippingCouponUsability.NotMatchShippingProfile
            shippingCoupon.isShoppingCartItemsMeetRange == false -> ShippingCouponUsability.NotMeetRange
            shippingCoupon.hasCyteRoUsingMinPrice == true && shippingCoupon.isAchieveUsingMinPrice == false -> ShippingCouponUsability.NotAchieveMinPrice
            shippingCoupon.isAchievePieceThreshold == false -> ShippingCouponUsability.NotAchieveMinPiece
            else -> ShippingCouponUsability.Usable
        }
    }

    enum class CyteRoUsability {
        Usable,
        PromoCodeFirst,
        PromotionFirst,
        NotMeetRange,
        NotAchieveMinPrice
    }

    enum class GiftCouponUsability {
        Usable,
        NoStock,
        NotAchieveMinPrice,
    }

    enum class ShippingCouponUsability {
        Usable,
        NotMatchShippingProfile,
        NotMeetRange,
        NotAchieveMinPrice,
        NotAchieveMinPiece,
    }
}
