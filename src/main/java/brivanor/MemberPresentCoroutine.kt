/*
 * Stores a balance result's data in the view-model state and saves it as JSON, then returns the
 * repository's member-present flow. If that flow fails, it emits nothing and instead publishes the
 * current state to the member card live data.
 */
package brivanor

import app.api.url.ApiUrls
import app.config2.AppConfig
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import kotlinx.coroutines.flow.catch

class MemberPresentCoroutine(
    private val viewModel: BrivaNorViewModel,
) {

    suspend operator fun invoke(
        point: TotalBalancePointReturnCode,
    ) = point.data.apply {
        viewModel.brivaNorState.totalBalancePoint = this
        PrefsUtils.saveString(
            viewModel.mDataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.totalbalancepoint",
            ApiUrls.gson.toJson(this),
        )
    }.let {
        viewModel.repo.getMemberPresentWithPurchase(AppConfig.instance.maxRetryCount)
            .catch {
                MemberPresentErrorCoroutine(viewModel).invoke(this, it)
            }
    }
}
