/*
 * Promotion row for promotion-engine entries; position is always 0 and quantity is derived from
 * the variant.
 */
package app.cache.gc

import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

class PromotionEngineWrapper(
    promotionList: PromotionList,
    override val promotionType: PromotionTypeDef,
    val variant: Int
) : PromotionWrapper(promotionList) {

    override val position: Int = 0

    // the variant selects which row layout this promotion is shown with
    override val quantity: Int
        get() = when (variant) {
            0 -> 14
            1 -> 21
            else -> 12
        }

    /**
     * Defaults to PromotionEngine with variant 1, so a wrapper built this way reports a quantity
     * of 21.
     */
    constructor(promotionList: PromotionList) :
        this(promotionList, PromotionTypeDef.PromotionEngine, 1)
}
