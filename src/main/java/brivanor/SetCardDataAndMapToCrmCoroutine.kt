package brivanor

import app.api.url.ApiUrls
import app.config2.AppConfig
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import shop.ShopMode

class SetCardDataAndMapToCrmCoroutine(
    private val viewModel: BrivaNorViewModel,
) {

    /**
     * Keeps the display links in state and prefs, then loads the CRM shop member card; outside
     * ShopMode no card request is made and one empty card is emitted instead.
     */
    suspend operator fun invoke(
        displayLink: VipMemberDisplayLink?,
    ): Flow<CrmShopMemberCard> {
        viewModel.brivaNorState.displayLink = displayLink
        PrefsUtils.saveString(
            viewModel.mDataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaylink",
            ApiUrls.gson.toJson(displayLink),
        )
        return if (ShopMode.isEnabled()) {
            viewModel.repo.getCrmShopMemberCardInfo(AppConfig.instance.maxRetryCount)
                .map { it ?: CrmShopMemberCard() }
        } else {
            flow { emit(CrmShopMemberCard()) }
        }
    }
}
