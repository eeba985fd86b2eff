/*
 * Handles a failed member-present request by setting the member card live data to the current
 * state; the throwable is not rethrown.
 */
package brivanor

import kotlinx.coroutines.flow.FlowCollector

class MemberPresentErrorCoroutine(
    private val viewModel: BrivaNorViewModel,
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<*>,
        throwable: Throwable,
    ) {
        viewModel.memberCardLiveData.value = viewModel.brivaNorState
    }
}
