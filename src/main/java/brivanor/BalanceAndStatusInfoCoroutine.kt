/*
 * Records the given shipping status in the view-model state and saves it as JSON, then returns a
 * flow of loyalty point balance. Repository errors are caught and replaced by one default balance,
 * so collectors get a value instead of an exception.
 */
package brivanor

import app.api.url.ApiUrls
import app.config2.AppConfig
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BalanceAndStatusInfoCoroutine(
    private val viewModel: BrivaNorViewModel,
) {

    suspend operator fun invoke(
        shippingStatus: ShippingStatus,
    ): Flow<TotalBalancePointReturnCode> {
        viewModel.brivaNorState.shippingStatus = shippingStatus
        PrefsUtils.saveString(
            viewModel.mDataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus",
            ApiUrls.gson.toJson(shippingStatus),
        )
        // Whether the repository is called depends on the display setting; when it is off, the
        // flow emits one default balance and makes no request.
        return if (viewModel.brivaNorState.displaySettings.Data.IsShowLoyaltyPointInfo) {
            viewModel.repo.getLoyaltyPoints(AppConfig.instance.maxRetryCount)
                .catch {
                    BalanceFallbackErrorCoroutine().invoke(this, it)
                }
        } else {
            flow { BalanceFallbackEmitCoroutine().invoke(this) }
        }
    }
}
