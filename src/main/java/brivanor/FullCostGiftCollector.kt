/*
 * Gets the chain's final gift result, stores it in the shared state, saves it as JSON, then
 * republishes the state.
 */
package brivanor

import app.api.url.ApiUrls
import com.torlanix.data.model.brivanor.FullCostGift
import kotlinx.coroutines.flow.FlowCollector

class FullCostGiftCollector(private val viewModel: BrivaNorViewModel) : FlowCollector<FullCostGift> {
    override suspend fun emit(value: FullCostGift) {
        viewModel.brivaNorState.fullCostGift = value
        PrefsUtils.saveString(
            viewModel.mDataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.fullcostgift",
            ApiUrls.gson.toJson(value)
        )
        // Runs last, after the state field and saved copy are updated, so observers see the gift.
        viewModel.memberCardLiveData.value = viewModel.brivaNorState
    }
}
