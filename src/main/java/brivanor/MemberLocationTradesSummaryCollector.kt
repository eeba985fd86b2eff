/*
 * Collects a summary flow by keeping only the last emitted value in result, which keeps its
 * initial value when nothing is emitted.
 */
package brivanor

import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class for collecting MemberLocationTradesSummaryRoot from Flow
 */
internal class MemberLocationTradesSummaryCollector(
    var result: MemberLocationTradesSummaryRoot?
) : FlowCollector<MemberLocationTradesSummaryRoot> {
    override suspend fun emit(value: MemberLocationTradesSummaryRoot) {
        result = value
    }
}
