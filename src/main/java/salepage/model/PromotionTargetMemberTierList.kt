/*
 * Holds one target member tier of a promotion, copied field by field from the extra sale-page
 * query; every field stays nullable because the source values pass through unchanged, with no
 * defaults or checks added.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class PromotionTargetMemberTierList(
    val promotionTargetMemberTierId: Int?,
    val crmShopMemberCardName: String?,
    val isPromotionEngine: Boolean?
) {
    constructor(targetMemberTierList: Android_salePage_extraQuery.PromotionTargetMemberTierList) : this(
        promotionTargetMemberTierId = targetMemberTierList.promotionTargetMemberTierId,
        crmShopMemberCardName = targetMemberTierList.crmShopMemberCardName,
        isPromotionEngine = targetMemberTierList.isPromotionEngine
    )
}
