package brivanor

import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import kotlinx.coroutines.flow.flow

/**
 * invoke returns without throwing, so a failure routed here leaves no result.
 */
internal class GetVipMemberSettingsErrorHandler {
    fun invoke() {
        // The fallback flow is only built and never collected, so the error is dropped without emitting anything.
        flow { emit(MemberLocationTradesSummaryRoot()) }
    }
}
