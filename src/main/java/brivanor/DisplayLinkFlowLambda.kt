/*
 * Emits one default VipMemberDisplayLink to the wrapped collector as an empty fallback value.
 */
package brivanor

import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayLinkFlowLambda(private val collector: FlowCollector<VipMemberDisplayLink>) {
    suspend fun invoke() {
        collector.emit(VipMemberDisplayLink())
    }
}
