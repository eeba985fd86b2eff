/*
 * Declares the member zone data calls, each a suspend function. Every call except
 * getResponseString and getPhantomMember takes a shopId and returns a Flow of one model, which
 * callers chain and collect. Those two return a Retrofit Response directly, so the caller must
 * check the HTTP status and body itself. Several flows emit nullable values, and their collectors
 * must handle null.
 */
package brivanor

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
import retrofit2.Response

/**
 * 會員專區 Api Wrap Retrofit
 */
interface BrivaNorApi {

    /**
     * startIndex and pageSize page the results, filterKey and filterValue form one filter pair,
     * and locationId may be null.
     */
    suspend fun getPromotionDiscount(
        shopId: Int,
        promotionId: Int,
        sortType: String,
        startIndex: Int,
        pageSize: Int,
        filterKey: String,
        filterValue: String,
        locationId: Int?
    ): Flow<PromotionDiscount>

    /**
     * MemberTierDescriptionLambda matches this flow's type and cause parameter, so it can replace
     * a failure with a blank description.
     */
    suspend fun getMemberTierCalculateDescription(
        shopId: Int
    ): Flow<MemberTierCalculateDescription>

    /**
     * 【會員】等級試算
     */
    suspend fun getCrmMemberTier(
        shopId: Int,
    ): Flow<CrmMemberTierData>

    /**
     * 【會員】是否開啟 Vip 自訂連結
     */
    suspend fun getVipMemberCustomLinkSettings(
        shopId: Int
    ): Flow<VipMemberDisplayLink?>

    /**
     * 【會員】取得會員基礎資料
     */
    suspend fun getVipInfo(
        shopId: Int,
        forceRefresh: Boolean
    ): Flow<VipMemberDataRoot>

    /**
     * Emits the VIP display settings for the given shop.
     */
    suspend fun getVIPMemberDisplaySettings(
        shopId: Int
    ): Flow<VIPMemberDisplaySettings>

    /**
     * Point balances arrive wrapped in a return-code model, not as a bare number.
     */
    suspend fun getLoyaltyPoints(
        shopId: Int
    ): Flow<TotalBalancePointReturnCode>

    /**
     *【會員】取得全額贈禮資訊
     */
    suspend fun getMemberPresentWithPurchase(
        shopId: Int
    ): Flow<FullCostGift>

    /**
     * Takes no shop and returns the raw string response, not a flow.
     */
    suspend fun getResponseString(): Response<String>

    /**
     * Emits the shipping status for the current user in that shop.
     */
    suspend fun getShippingStatusForUser(
        shopId: Int,
    ): Flow<ShippingStatus>

    /**
     * 【會員】取得Phantom 資料
     */
    suspend fun getPhantomMember(): Response<PhantomMember>

    /**
     * The emitted card may be null.
     */
    suspend fun getCrmShopMemberCardInfo(
        shopId: Int,
    ): Flow<CrmShopMemberCard?>

    /**
     * This call and the two below take the same shopId and memberCode and emit a nullable
     * PresentStatus.
     */
    suspend fun getBirthdayPresentStatus(
        shopId: Int,
        memberCode: String,
    ): Flow<PresentStatus?>

    /**
     * Same arguments and nullable result as the birthday call.
     */
    suspend fun getNonVIPOpenCardPresentStatus(
        shopId: Int,
        memberCode: String,
    ): Flow<PresentStatus?>

    /**
     * Same arguments and nullable result as the two calls above.
     */
    suspend fun getOpenCardPresentStatus(
        shopId: Int,
        memberCode: String,
    ): Flow<PresentStatus?>

    /**
     * BrivaNorSettingListFallback can turn a failure here into a CDN display-code error.
     */
    suspend fun getBrivaNorSettingList(
        shopId: Int,
    ): Flow<BrivanorSettingListReturnCode>

    /**
     * Emits the member's trade summary grouped by location.
     */
    suspend fun getMemberLocationTradesSummary(
        shopId: Int
    ): Flow<MemberLocationTradesSummaryRoot>
}
