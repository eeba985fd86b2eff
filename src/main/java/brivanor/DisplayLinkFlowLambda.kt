package brivanor

import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayLinkFlowLambda(private val `$this$flow`: FlowCollector<VipMemberDisplayLink>) {
    /**
     * Emits exactly one empty VipMemberDisplayLink as the default value.
     */
    suspend fun invoke() {
        `$this$flow`.emit(VipMemberDisplayLink())
    }
}
