/*
 * Exposes shop category promotion query results as a flow of ShopCategoryPromotion lists, with the
 * mapping done by PromotionByCategoryIdCollector.
 */
package category.telremex

import app.shopcategory.model.ShopCategoryPromotion
import com.torlanix.graphql.api.telreMex.Android_getShopCategoryPromotionQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for [PromotionByCategoryIdCollector].
 * Transforms Android_getShopCategoryPromotionQuery.Data flow to List<ShopCategoryPromotion> flow.
 */
internal class PromotionByCategoryIdFlow(
    private val upstream: Flow<Android_getShopCategoryPromotionQuery.Data>
) : Flow<List<ShopCategoryPromotion>> {

    override suspend fun collect(collector: FlowCollector<List<ShopCategoryPromotion>>) {
        // Each collect call subscribes to the upstream again, wrapping the given collector in a
        // fresh mapper.
        upstream.collect(PromotionByCategoryIdCollector(collector))
    }
}
