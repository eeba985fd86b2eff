/*
 * Converts each shop category promotion query result into a list of ShopCategoryPromotion and
 * emits one list per upstream value.
 */
package category.telremex

import app.shopcategory.model.ShopCategoryPromotion
import com.torlanix.graphql.api.telreMex.Android_getShopCategoryPromotionQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for [PromotionByCategoryIdFlow].
 * Transforms Android_getShopCategoryPromotionQuery response to List<ShopCategoryPromotion>.
 */
internal class PromotionByCategoryIdCollector(
    private val collector: FlowCollector<List<ShopCategoryPromotion>>
) : FlowCollector<Android_getShopCategoryPromotionQuery.Data> {

    override suspend fun emit(value: Android_getShopCategoryPromotionQuery.Data) {
        // Null entries are dropped and order is kept. A missing category or promotion list gives
        // an empty list.
        val promotion = value.shopCategory?.promotionList?.let { list ->
            list.filterNotNull().map {
                "bff/queryPromotionByCategoryId: " + it
                ShopCategoryPromotion(it.fragments.promotion)
            }
        }.orEmpty()

        collector.emit(promotion)
    }
}
