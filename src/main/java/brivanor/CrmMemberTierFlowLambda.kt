/*
 * Emits one default CrmMemberTierData to the wrapped collector as an empty fallback value.
 */
package brivanor

import com.torlanix.data.model.brivanor.CrmMemberTierData
import kotlinx.coroutines.flow.FlowCollector

internal class CrmMemberTierFlowLambda(private val collector: FlowCollector<CrmMemberTierData>) {
    suspend fun invoke() {
        collector.emit(CrmMemberTierData())
    }
}
