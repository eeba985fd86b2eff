/*
 * Presents a promotion discount flow as a flow of state: each collection runs the source through a
 * new PromotionDiscountCollector bound to the caller's collector.
 */
package brivanor

import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionDiscountFlow(
    flow: Flow<PromotionDiscount>,
    private val viewModel: BrivaNorViewModel,
) : Flow<BrivaNorData> {
    private val collection = flow
    override suspend fun collect(
        collector: FlowCollector<BrivaNorData>,
    ) = collection.collect(PromotionDiscountCollector(collector, viewModel))
}
