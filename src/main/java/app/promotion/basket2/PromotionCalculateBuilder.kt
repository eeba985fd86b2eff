/*
 * Collects sale pages into a calculation request for one shop and channel, merging repeats by sale
 * page and SKU. addSalePage either adds quantity to a matching entry or appends a new one.
 * getSalePagesReversed returns the entries newest first.
 */
package app.promotion.basket2

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateRequest
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import app.util2.singletonListOf
import java.math.BigDecimal

class PromotionCalculateBuilder(shopId: Int, channelId: Int) {

    val request = PromotionEngineCalculateRequest(shopId, channelId, mutableListOf())

    fun addSalePage(
            salePageId: Int, skuId: Int, qty: Int, price: BigDecimal,
            imgUrl: String, skuProperty: String, title: String, maxQty: Int,
            tagId: String
    ) {
        // IDs are widened to Long to match stored entries; adding the same page and SKU with qty 2
        // and then 3 leaves one entry with qty 5, keeping the first call's other fields.
        val existingItem = request.telreMex.firstOrNull(SalePageMatcher(salePageId.toLong(), skuId.toLong()))
        if (existingItem != null) {
            // Item already in list, increase qty
            existingItem.qty += qty
        } else {
            // An empty tag ID means no tag list at all.
            val promotionTags = if (tagId == "") null else singletonListOf(tagId)
            request.telreMex.add(
                    PromotionEngineCalculateSalePage(
                            price, qty, salePageId.toLong(), skuId.toLong(),
                            imgUrl, skuProperty, title, maxQty, promotionTags
                    )
            )
        }
    }

    /**
     * Inserting each entry at index 0 reverses the order, so entries A, B, C come back as C, B, A.
     */
    fun getSalePagesReversed(): List<PromotionEngineCalculateSalePage> {
        val reversed = mutableListOf<PromotionEngineCalculateSalePage>()
        for (item in request.telreMex) {
            if (item.salePagePromotionTags == null) {
                // Untagged entries get a list holding one empty string; this changes the stored
                // entries themselves, since the returned list holds the same objects.
                item.salePagePromotionTags = singletonListOf("")
            }
            reversed.add(0, item)
        }
        return reversed
    }

}
