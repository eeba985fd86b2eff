/*
 * Implements BrivaNorApi by turning each shop membership request into either a cold Flow or a
 * direct Retrofit Response. Most methods pass a nested type from BrivaNorV2Repo to the flow
 * builder, which runs that type's code as the collector block. The rest call
 * WebApiClient.webApiService inline and emit the body once when present. No request is sent until
 * a collector subscribes, and each new collection repeats the call.
 */
package brivanor

import apiclient.LoginApiServiceHolder
import brivanor.BrivaNorV2Repo.BrivaNorSettingListFlow
import brivanor.BrivaNorV2Repo.NonVipOpenCardPresentStatusFlow
import brivanor.BrivaNorV2Repo.OpenCardPresentStatusFlow
import brivanor.BrivaNorV2Repo.ShippingStatusForUserFlow
import brivanor.BrivaNorV2Repo.ShopPromotionDiscountListFlow
import brivanor.BrivaNorV2Repo.VipInfoFlow
import brivanor.BrivaNorV2Repo.VipMemberCustomLinkSettingsFlow
import brivanor.BrivaNorV2Repo.VipMemberDisplaySettingsFlow
import apiclient.WebApiClient
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.PhantomMember
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class BrivaNorRepoImpl : BrivaNorApi {
    override suspend fun getVipInfo(shopId: Int, isRefresh: Boolean): Flow<VipMemberDataRoot> {
        // VipInfoFlow is used as the flow builder's block, so it runs with shopId and isRefresh
        // only on collection; this method does no network work itself.
        return flow(VipInfoFlow(shopId, isRefresh))
    }

    override suspend fun getResponseString(): Response<String> {
        // Calls logout on the login service with "text/html" and returns the raw Response<String>
        // at once, not wrapped in a Flow, so the caller must check success and body.
        return LoginApiServiceHolder.loginApiService.logout("text/html")
    }

    override suspend fun getVIPMemberDisplaySettings(shopId: Int): Flow<VIPMemberDisplaySettings> {
        return flow(VipMemberDisplaySettingsFlow(shopId))
    }

    override suspend fun getVipMemberCustomLinkSettings(shopId: Int): Flow<VipMemberDisplayLink> {
        return flow(VipMemberCustomLinkSettingsFlow(shopId))
    }

    override suspend fun getPhantomMember(): Response<PhantomMember> {
        // Also returns a Response directly, so the request runs when this suspend function is
        // called rather than on collection.
        return WebApiClient.webApiService.getIsPhantomMember()
    }

    override suspend fun getBrivaNorSettingList(shopId: Int): Flow<BrivanorSettingListReturnCode> {
        return flow(BrivaNorSettingListFlow(shopId))
    }

    override suspend fun getShippingStatusForUser(shopId: Int): Flow<ShippingStatus> {
        return flow(ShippingStatusForUserFlow(shopId))
    }

    override suspend fun getLoyaltyPoints(shopId: Int): Flow<TotalBalancePointReturnCode> = flow {
        // Runs inside the flow block, so each collection sends a fresh request, and any exception
        // thrown here reaches the collector.
        val response = WebApiClient.webApiService.getLoyaltyPoints(shopId)
        // Emits at most one value: a null response, or a null body as Retrofit gives for a non-2xx
        // status, ends the flow with nothing emitted, which collectors cannot tell apart from an
        // empty result.
        response?.body()?.let {
            emit(it)
        }
    }

    override suspend fun getPromotionDiscount(
        shopId: Int,
        promotionId: Int,
        sortType: String,
        startIndex: Int,
        pageSize: Int,
        filterKey: String,
        filterValue: String,
        locationId: Int?
    ): Flow<PromotionDiscount> {
        // All paging and filter arguments are forwarded unchanged, and locationId may be null.
        return flow(ShopPromotionDiscountListFlow(shopId, promotionId, sortType, startIndex, pageSize, filterKey, filterValue, locationId))
    }

    override suspend fun getMemberPresentWithPurchase(shopId: Int): Flow<FullCostGift> = flow {
        val response = WebApiClient.webApiService.getMemberPresentWithPurchase(shopId)
        response?.body()?.let {
            emit(it)
        }
    }

    override suspend fun getMemberLocationTradesSummary(shopId: Int): Flow<MemberLocationTradesSummaryRoot> = flow {

        val response = WebApiClient.webApiService.getMemberLocationTradesSummary(shopId)
        response?.body()?.let {
            emit(it)
        }
    }

    override suspend fun getOpenCardPresentStatus(shopId: Int, token: String): Flow<PresentStatus> {
        return flow(OpenCardPresentStatusFlow(shopId, token))
    }

    override suspend fun getNonVIPOpenCardPresentStatus(shopId: Int, token: String): Flow<PresentStatus> {
        // Differs from getOpenCardPresentStatus only in the BrivaNorV2Repo type it hands to the
        // flow builder; both forward the token with shopId.
        return flow(NonVipOpenCardPresentStatusFlow(shopId, token))
    }

    override suspend fun getBirthdayPresentStatus(shopId: Int, token: String): Flow<PresentStatus> = flow {
        // The token goes to the service call along with shopId; otherwise this follows the same
        // emit-once-or-nothing pattern as getLoyaltyPoints.
        val response = WebApiClient.webApiService.getBirthdayPresentStatus(shopId, token)
        response?.body()?.let {
            emit(it)
        }
    }

    override suspend fun getCrmMemberTier(shopId: Int): Flow<CrmMemberTierData> = flow {
        val response = WebApiClient.webApiService.getCrmMemberTier(shopId)
        response?.body()?.let {
            emit(it)
        }
    }

    override suspend fun getCrmShopMemberCardInfo(shopId: Int): Flow<CrmShopMemberCard> = flow {
        val response = WebApiClient.webApiService.getCrmShopMemberCardInfo(shopId)
        response?.body()?.let {
            emit(it)
        }
    }

    override suspend fun getMemberTierCalculateDescription(shopId: Int): Flow<MemberTierCalculateDescription> = flow {
        // Like the other inline fetches, this emits once or completes empty and keeps no cached
        // value between collections.
        val response = WebApiClient.webApiService.getMemberTierCalculateDescription(shopId)
        response?.body()?.let {
            emit(it)
        }
    }
}
