package ralrenia

/**
 * Posted once a referral (KOL / MGO) promo code is applied to the cart; the selector then closes.
 */
class ReferralAppliedEvent
