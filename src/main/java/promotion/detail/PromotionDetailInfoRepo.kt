/*
 * Loads a promotion's detail from the web API, after first checking user scopes to find which
 * member card to send.
 */
package promotion.detail

import app.api.url.ApiErrorCode
import apiclient.WebApiClient
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import app.config2.AppConfig

class PromotionDetailInfoRepo {

    suspend fun fetchDetailInfoData(promotionId: Int): PromotionEngineDetailData? {
        val isMatchedResult = WebApiClient.isMatchedUserScopes(AppConfig.instance.maxRetryCount, promotionId)
        // The card id is used only when the scope check returns API0001; any other code, or a null
        // id, sends 0.
        val memberId = if (isMatchedResult.returnCode == ApiErrorCode.API0001.name)
            isMatchedResult.data?.memberCardId ?: 0L else 0L
        return WebApiClient
            .getPromotionEngineDetail(AppConfig.instance.maxRetryCount, promotionId, AppConfig.supportVersion, "AndroidApp", memberId)
            .Data
    }
}
