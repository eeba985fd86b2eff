/*
 * Emits a default-constructed balance result in place of a failure; the throwable is ignored, so
 * the error never reaches downstream collectors.
 */
package brivanor

import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import kotlinx.coroutines.flow.FlowCollector

class BalanceFallbackErrorCoroutine {

    suspend operator fun invoke(
        flowCollector: FlowCollector<TotalBalancePointReturnCode>,
        throwable: Throwable,
    ) = flowCollector.emit(TotalBalancePointReturnCode())
}
