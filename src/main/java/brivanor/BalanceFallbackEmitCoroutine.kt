package brivanor

import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import kotlinx.coroutines.flow.FlowCollector

class BalanceFallbackEmitCoroutine {

    /**
     * Emits one default point object so collectors receive a value even without a request.
     */
    suspend operator fun invoke(
        flowCollector: FlowCollector<TotalBalancePointReturnCode>,
    ) = flowCollector.emit(TotalBalancePointReturnCode())
}
