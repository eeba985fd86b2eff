/*
 * Wraps the promotion-engine and sale-page web calls behind the promote-detail presenter, reading
 * the shop id from AppConfig on each call. Some calls switch to Dispatchers.IO themselves, and
 * others run in the caller's context. The injected fields are set either by the injector or by the
 * Context constructor. createSalePageFlow supplies the stream that MoveItemToFavAndRemoveCoroutine
 * collects.
 */
package app.promotion.presenter

import android.content.Context
import android.content.SharedPreferences
import app.api.url.ApiErrorCode
import app.config2.AppConfig
import app.promotion8.PromotionDialogPrefs
import app.sale.PromoteSalePageItem
import apiclient.promotionEngineTelreMexFetch
import apiclient.traceSalePageInsertItem
import apiclient.WebApiClient
import apiclient.matchedCartTelreMexFetch
import com.torlanix.data.model.promotion.v3.PromotionEngineMatchedCartTelreMexReturnCode
import com.torlanix.data.model.salepage.SellingQty
import repository.SellingQtyLoader
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.retrofit.requireBody
import currency.CurrencySettings
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class PromoteDetailRepo @Inject constructor() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var dialogPrefs: PromotionDialogPrefs

    @Inject
    lateinit var currencySettings: CurrencySettings

    /** Without an injector: the promotion preferences file, the dialog history and the currency settings of [context]. */
    constructor(context: Context) : this() {
        // Opens the same file name that PromotionDialogPrefs declares, private to the app.
        sharedPreferences = context.getSharedPreferences(PromotionDialogPrefs.PREFS_NAME, Context.MODE_PRIVATE)
        dialogPrefs = PromotionDialogPrefs(context)
        currencySettings = CurrencySettings(context)
    }

    suspend fun fetchPromoteTelreMex(quantityA: Int, quantityB: Int, quantityC: Int, quantityD: Int, echoValue: String): PromotionEngineTelreMex {
        // Only the fetch runs on IO; the shop id is read in the caller's context first.
        val shopId = AppConfig.instance.shopId
        return withContext(Dispatchers.IO) { promotionEngineTelreMexFetch(shopId, quantityA, quantityB, quantityC, quantityD, echoValue) }
    }

    /**
     * Fetches one group at a time, in list order, and keys each result by the group's tagId, which
     * is also sent as the echo value. Groups that share a tagId keep only the last result. An
     * empty list gives an empty map, and one failing fetch throws away all results gathered so
     * far.
     */
    suspend fun fetchPromoteTelreMexByGroups(quantityA: Int, quantityB: Int, quantityC: Int, quantityD: Int, groups: List<PromotionEngineGroup>): HashMap<String, PromotionEngineTelreMex> {
        val result = HashMap<String, PromotionEngineTelreMex>()
        for (group in groups) {
            val echoValue = group.tagId
            val list = fetchPromoteTelreMex(quantityA, quantityB, quantityC, quantityD, group.tagId)
            result[echoValue] = list
        }
        return result
    }

    /**
     * Checks the user's scopes first. The member card id is sent only when that check returns
     * API0001 and carries one; otherwise 0 is sent.
     */
    suspend fun fetchPromotionEngineDetail(promotionId: Int): PromotionEngineDetail {
        val shopId = AppConfig.instance.shopId
        var memberCardId = 0L
        val scopesResult: PromotionEngineIsMatchedUserScopesReturnCode = WebApiClient.isMatchedUserScopes(shopId, promotionId)
        if (scopesResult.returnCode == ApiErrorCode.API0001.name) {
            scopesResult.data?.let { data ->
                data.memberCardId?.let { memberCardId = it }
            }
        }
        return WebApiClient.getPromotionEngineDetail(AppConfig.instance.shopId, promotionId, AppConfig.supportVersion, "AndroidApp", memberCardId)
    }

    /**
     * Asks the CDN service for the item's sale page as a string id and returns the body through
     * requireBody.
     */
    suspend fun fetchSalePageV2Info(promoteSalePageItem: PromoteSalePageItem): SalePageV2Info {
        val result = WebApiClient.webCdnService
            .getSalePageV2Info(
                AppConfig.instance.shopId,
                promoteSalePageItem.promoteSalePage.SalePageId.toString(),
                AppConfig.supportVersion,
                "AndroidApp",
                true,
                ""
            )
            .requireBody()

        return result
    }

    /** How many of each of [skuIds] may still be sold (one request, on IO). */
    suspend fun getSellingQtyList(skuIds: List<Int>): List<SellingQty> =
        withContext(Dispatchers.IO) { SellingQtyLoader(skuIds).load() }

    /** The cart's sale pages that match the promotion [promotionId]. */
    suspend fun getMatchedCartTelreMex(promotionId: Int): PromotionEngineMatchedCartTelreMexReturnCode =
        matchedCartTelreMexFetch(AppConfig.instance.shopId, promotionId, "AndroidApp")

    /**
     * Each collection starts traceSalePageInsertItem again with the flow's producer scope, passing
     * both ids as strings. flowOn moves that producer onto IO, while collectors still run in their
     * own context.
     */
    fun createSalePageFlow(salePageId: Long): Flow<String> {
        return channelFlow<String> { traceSalePageInsertItem(this, salePageId.toString(), AppConfig.instance.shopId.toString()) }.flowOn(Dispatchers.IO)
    }
}
