/*
 * Wraps the shop queries used by the brand jobs. getBrandIdentity runs a GraphQL query on the IO
 * dispatcher and copies its display settings into a new CustomizeBrandData. getOuterPoint maps the
 * return code of an outer point request to a result, to null, or to an exception.
 * getShopIntroduction unwraps an HTTP response or throws with its message.
 */
package app.shop

import apiclient.DynamicDomainApiClient
import apiclient.graphQlQuery
import apiclient.shopIntroduction
import app.api.url.ApiErrorCode
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.brand.CustomizeBrandSetting
import com.torlanix.data.model.brand.OuterPoint
import com.torlanix.data.model.shopinfo.ShopIntroduction
import com.torlanix.graphql.api.BrandIdentityQuery
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import app.config2.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopMainRepo {

    suspend fun getBrandIdentity(appId: Int): CustomizeBrandData {
        val query = BrandIdentityQuery(appId)

        // A null data payload yields an empty CustomizeBrandData rather than null, so callers
        // always get an object back.
        return (withContext(Dispatchers.IO) { graphQlQuery(query) }.data as BrandIdentityQuery.Data?)
            ?.let { data ->
                // display
                val vipMemberCustomLinkGroup01Display = data
                    .welcomePage
                    ?.customizedBrandIdentityDisplaySettings
                    ?.vipMemberCustomLinkGroup01
                val vipMemberCustomLinkGroup02Display = data
                    .welcomePage
                    ?.customizedBrandIdentityDisplaySettings
                    ?.vipMemberCustomLinkGroup02
                val outerUserPointDisplay = data
                    .welcomePage
                    ?.customizedBrandIdentityDisplaySettings
                    ?.outerUserPoint

                // All three settings are created even when the query returned none of them, which
                // leaves their text and URL null. The fetch job relies on a null URL to skip the
                // outer point request.
                CustomizeBrandData().also { customizedBrandData ->
                    customizedBrandData.OuterUserPoint = CustomizeBrandSetting()
                    customizedBrandData.VipMemberCustomLinkGroup01 = CustomizeBrandSetting()
                    customizedBrandData.VipMemberCustomLinkGroup02 = CustomizeBrandSetting()
                    customizedBrandData.VipMemberCustomLinkGroup01.DisplayText = vipMemberCustomLinkGroup01Display?.displayText
                    customizedBrandData.VipMemberCustomLinkGroup01.Url = vipMemberCustomLinkGroup01Display?.url
                    customizedBrandData.VipMemberCustomLinkGroup02.DisplayText = vipMemberCustomLinkGroup02Display?.displayText
                    customizedBrandData.VipMemberCustomLinkGroup02.Url = vipMemberCustomLinkGroup02Display?.url
                    customizedBrandData.OuterUserPoint.DisplayText = outerUserPointDisplay?.displayText
                    customizedBrandData.OuterUserPoint.Url = outerUserPointDisplay?.url
                }
            }
            ?: CustomizeBrandData()
}

    suspend fun getOuterPoint(outerUserPointUrl: String): OuterPoint? {
        val json = DynamicDomainApiClient.getOuterPoint(outerUserPointUrl)

        // API0001 returns the parsed response itself, and API0002 means there is no point, so it
        // gives null. Any other code throws with the response message, which the calling jobs
        // catch.
        return when (ApiErrorCode.from(json.ReturnCode)) {
            ApiErrorCode.API0001 -> json
            ApiErrorCode.API0002 -> null
            else -> throw ApiErrorException(json.Message)
        }
    }

    suspend fun getShopIntroduction(): ShopIntroduction? {
        val shopId = AppConfig.instance.maxRetryCount
        return withContext(Dispatchers.IO) { shopIntroduction(shopId) }.let {
            // A response counts as a success only when it is successful and has no error body.
            // Even then, the returned body may still be null.
            if (it.isSuccessful && it.errorBody() == null) {
                it.body()
            } else {
                throw ApiErrorException(it.message())
            }
        }
    }
}
