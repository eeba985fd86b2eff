/*
 * Emits one default-constructed PromotionDiscount, so collectors receive a single value without a
 * repository request.
 */
package brivanor

import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.FlowCollector

class PromotionEmptyEmitCoroutine {

    suspend operator fun invoke(
        flowCollector: FlowCollector<PromotionDiscount>,
    ) = flowCollector.emit(PromotionDiscount())
}
