/*
 * Packs several unrelated RxJava mapping steps into one Function class: each public constructor
 * stores a fixed tag and its one argument, and apply switches on that tag. Tags 0 through 6 each
 * have their own branch, while tag 7 and any other tag reach the final else branch. In every
 * branch the input is cast to the type that branch expects, so a mismatched input throws
 * ClassCastException. Results range from mapped lists and API responses to new Flowables, so
 * callers must use the return value in the way their tag implies.
 */
package app.loyaltypoint

import app.api.url.ApiErrorCode
import app.cache.mb.ShoppingCartPromotionLoader
import app.config2.AppConfig
import app.common.mapResponseData
import com.apollographql.apollo.api.Response as ApiResponse
import hotsale.HotSaleRankItem
import app.login.password.LoginPasswordRepository
import app.login2.AfterLoginHelper
import producttag.ProductTagGroup
import producttag.ProductTagKey
import app.fragment.toPythiaResponses
import pythia.ResponseWrapper as AsyncResult
import app.search.SearchPageViewModel
import app.cytero.ResponseMapper
import app.cytero.ResponseMapper2
import app.util2.ErrorReporter
import com.torlanix.data.model.brivanor.TransactionReturnCode
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.graphql.api.FavoriteListQuery
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.shopapp.theme.AbsShopHomeDataDroidFragmentV2
import coupon.detail.DirectGiftCouponPresenter
import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function2

/**
 * The private constructor ties constructId to args, and each branch of apply casts args back to
 * the type its public constructor took.
 */
internal class ChainedFunction private constructor(private val constructId: Int, val args: Any?) : Function<Any, Any> {

    /**
     * Tag 7 has no branch of its own and is handled by the else branch of apply.
     */
    constructor(fragment: AbsShopHomeDataDroidFragmentV2) : this(7, fragment)
    constructor(helper: AfterLoginHelper) : this(1, helper)
    constructor(presenter: DirectGiftCouponPresenter) : this(6, presenter)
    constructor(callback: Function2<Any?, Any?, Any?>?) : this(4, callback)
    constructor(viewModel: SearchPageViewModel) : this(5, viewModel)
    constructor(loader: ShoppingCartPromotionLoader) : this(3, loader)
    constructor(passwordRepository: LoginPasswordRepository) : this(2, passwordRepository)
    constructor(repository: LoyaltyPointRepository) : this(0, repository)

    override fun apply(p: Any): Any {
        return when (constructId) {
            0 -> {
                val repository = args as LoyaltyPointRepository?
                val code = p as TransactionReturnCode
                // Only a return code equal to the string form of API0001 counts as success. Any
                // other code throws ApiErrorException carrying the server message, so the list is
                // never mapped.
                if (ApiErrorCode.API0001.toString() != code.getReturnCode())
                    throw ApiErrorException(code.getMessage())
                repository!!.toPointRecords(code.getData().getTransactionList())
            }
            // Turns a Throwable into a value: the error is logged, then a FavoriteListQuery
            // response with null data for the helper's member is returned in place of the error.
            1 -> {
                val helper = args as AfterLoginHelper?
                val e = p as Throwable
                ErrorReporter.getInstance()
                        .logError(e, "FavoriteListQuery: " + (e.message ?: "Unknown Error"))
                val query = FavoriteListQuery(helper!!.memberId)
                ApiResponse.builder<FavoriteListQuery.Data>(query).data(null).build()
            }
            // The token input is combined with the repository's stored country, phone and app
            // fields. The two literal client labels are passed as they are.
            2 -> {
                val passwordRepository = args as LoginPasswordRepository?
                val token = p as String
                TorlaNixApiClient.resetMemberPassword(passwordRepository!!.countryCode, passwordRepository.countryId, passwordRepository.cellPhone, passwordRepository.appId, "AndroidApp", "Mobile", token)
            }
            // Ignores its input. It builds an empty promotion response with empty message fields
            // and stores it on the loader. It then returns that same object, so the loader's value
            // and the emitted value are identical.
            3 -> {
                val loader = args as ShoppingCartPromotionLoader?
                val data = ShoppingCartPromotionResponse.Data(emptyList(), emptyList())
                val response = ShoppingCartPromotionResponse(data, "", "")
                loader!!.promotionResponse = response
                response
            }
            // A result with errors or with null data is reported through the callback, or throws
            // RuntimeException when there is no callback. For example, errors=[e] with data d runs
            // callback([e], d) and still returns d. With null data, the !! below throws even after
            // the callback.
            4 -> {
                val callback = args as Function2<Any?, Any?, Any?>?
                val result = p as AsyncResult<*>
                if (result.errors.isNotEmpty() || result.data == null) {
                    if (callback == null) {
                        throw RuntimeException()
                    }
                    callback.invoke(result.errors, result.data)
                }
                result.data!!
            }
            // An empty key produces a Flowable that completes without emitting anything. Otherwise
            // the suggestion query runs for the configured shop, and onErrorReturn maps any
            // failure to a value.
            5 -> {
                val key = p as String
                if (key.isEmpty()) {
                    Flowable.empty<Any>()
                } else {
                    val toObservableChainProxy = TorlaNixApiClient.executeOnPrimaryProxy(Android_searchSuggestKeywordsQuery(AppConfig.instance.shopId, key))
                    toObservableChainProxy.toPythiaResponses()
                        .mapResponseData()
                        .map(ResponseMapper.searchSuggestMapper)
                        .onErrorReturn(ResponseMapper2.errorMapper)
                }
            }
            6 -> {
                val presenter = args as DirectGiftCouponPresenter?
                val data = p as Android_searchProductByKeywordQuery.Data
                // The flag is set before the tags are mapped, so it is true even when the search
                // data holds no tag groups.
                presenter!!.shouldShowCoupon = true
                // A null at any step of this safe-call chain makes orEmpty yield an empty list.
                // Each group and each of its keys is copied field by field into ProductTagGroup
                // and ProductTagKey.
                presenter.mView = data.search
                    ?.product
                    ?.fragments
                    ?.searchResultResponse
                    ?.tags
                    ?.fragments
                    ?.productTag
                    ?.groups
                    ?.map {
                        ProductTagGroup(
                            it.groupDisplayName,
                            it.groupId,
                            it.isKeyShowMore,
                            it.keys.map { key ->
                                ProductTagKey(
                                    key.keyDisplayName,
                                    key.keyId
                                )
                            }
                        )
                    }
                    .orEmpty()
                presenter.mView
            }
            else -> {
                // Hot-sale items are replaced only when both data and its ranking list are
                // non-null. Otherwise the fragment keeps its earlier items, and the recommendation
                // request is returned in either case.
                val fragment = args as AbsShopHomeDataDroidFragmentV2?
                val response = p as ApiResponse<*>

                if (response.data != null && (response.data as HotSaleRankingListQuery.Data).hotSaleRankingList != null) {
                    fragment!!.hotSaleRankItems = (response.data as HotSaleRankingListQuery.Data)
                        .hotSaleRankingList!!
                        .map { HotSaleRankItem(it) }
                }
                TorlaNixApiClient.getRecommendSalePages(fragment!!.buildRecommendRequest())
            }
        }
    }
}
