/*
 * A predicate that matches an entry only when both its sale page ID and SKU ID equal the stored
 * pair.
 */
package app.promotion.basket2

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage

class SalePageMatcher(val salePageId: Long, val skuId: Long) : (PromotionEngineCalculateSalePage) -> Boolean {
    override fun invoke(req: PromotionEngineCalculateSalePage): Boolean {
        return req.salePageId == salePageId && req.saleProductSKUId == skuId
    }
}
