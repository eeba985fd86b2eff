/*
 * Mutable holder for one optional PromotionDiscount, which stays null until it is set.
 */
package app.membercard3

import com.torlanix.data.model.promotion.discount.PromotionDiscount

class PromotionDiscountHolder {
    var promotionDiscount: PromotionDiscount? = null
}
