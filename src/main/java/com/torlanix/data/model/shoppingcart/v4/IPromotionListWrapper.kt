/*
 * Contract for the read-only promotion display values that implementing classes supply.
 */
package com.torlanix.data.model.shoppingcart.v4

interface IPromotionListWrapper {
    /**
     * Every property is nullable, so readers must handle null, including for the Boolean flags and
     * promotionId.
     */
    val title: String?
    val promotionTypeTitle: String?
    val promotionConditionTitle: String?
    val promotionDiscountTitle: String?
    val payShippingTargetTypeDef: String?
    val calculateTypeDef: String?
    val isPromotionMatchCondition: Boolean?
    val canUseCyteRo: Boolean?
    val promotionId: Int?
    val enabledDetailRedirect: Boolean?
    val isRegisterPromotionShow: Boolean?
}
