package brivanor

import app.api.url.ApiUrls
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import app.config2.AppConfig
import kotlinx.coroutines.flow.catch

internal class BalanceStatusJob(
    private val viewModel: BrivaNorViewModel,
) {

    /**
     * The card is stored in brivaNorState and saved to prefs as JSON before the shipping status
     * request starts, so both are kept even if that request fails.
     */
    suspend fun run(card: CrmShopMemberCard) =
        viewModel.also {
            it.brivaNorState.shopMemberCard = card
        }
            .also {
                PrefsUtils.saveString(
                    viewModel.mDataSaver,
                    "com.torlanix.brivanor.v2.memberzonedatasaver.crmshopmembercard",
                    ApiUrls.gson.toJson(
                        card
                    )
                )
            }.repo.getShippingStatusForUser(AppConfig.instance.maxRetryCount)
            .catch(BalanceStatusErrorHandler(viewModel))
}
