package category.telremex

import kotlinx.coroutines.flow.FlowCollector
import search2.PayAndShippingType

// On upstream failure, emits empty pay and shipping type lists instead.
class PayShippingTypeErrorHandler : suspend (FlowCollector<PayAndShippingType>, Throwable) -> Unit {
    /**
     * The error is ignored and never rethrown, so collectors always see a value instead of a
     * failure.
     */
    override suspend fun invoke(
        collector: FlowCollector<PayAndShippingType>,
        error: Throwable
    ) {
        collector.emit(
            PayAndShippingType(
                payTypeList = emptyList(),
                shippingTypeList = emptyList()
            )
        )
    }
}
