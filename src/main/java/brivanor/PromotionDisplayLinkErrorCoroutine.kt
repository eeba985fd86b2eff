/*
 * Turns any failure of the promotion discount request into a display-code exception for the CDN
 * host with code 002. The original throwable is dropped, and the new exception goes on to the
 * collector.
 */
package brivanor

import app.errorcode.ErrorCodeFormatter
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.FlowCollector

class PromotionDisplayLinkErrorCoroutine(
    private val viewModel: BrivaNorViewModel,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<PromotionDiscount>,
        throwable: Throwable,
    ) {
        throw viewModel.newDisplayCodeException(ErrorCodeFormatter.ApiHost.CDN, "002")
    }
}
