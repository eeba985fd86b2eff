/*
 * Promotion model for shop categories, built from the GraphQL Promotion fragment through a
 * secondary constructor.
 */
package app.shopcategory.model

import app.time.Timestamp
import com.torlanix.graphql.api.fragment.Promotion

data class ShopCategoryPromotion(
        val id: Int,
        val name: String?,
        val description: String?,
        val startTime: Timestamp?,
        val endTime: Timestamp?,
        val conditionDiscountType: String?,
        val conditionType: String?,
        val rules: List<String>
) {
    /**
     * Copies fields across one to one, with the two condition fields taking the fragment's
     * promotion-prefixed values; a null rules value becomes an empty list, so rules is never null.
     */
    constructor(bffPromotion: Promotion) : this(
            id = bffPromotion.id,
            name = bffPromotion.name,
            description = bffPromotion.description,
            startTime = bffPromotion.startTime,
            endTime = bffPromotion.endTime,
            conditionDiscountType = bffPromotion.promotionConditionDiscountType,
            conditionType = bffPromotion.promotionConditionType,
            rules = bffPromotion.rules?.let { it.toList() } ?: emptyList()
    )
}
