/*
 * Fetches the member's selected retail store from the shop API and writes it into
 * RetailStorePrefs. The fetch runs either as an RxJava subscription held by the caller's
 * DisposableHolder or as a suspend call. Both paths save through saveStoreInfo, which copies only
 * the fields that are present. The cached store channels and location state then drive routing:
 * getPageAction and isRetailStorePage map a page code to its channel type. shouldRedirectToStore
 * combines that type with the feature flag and the cached store state.
 */
package com.torlanix.px

import android.content.Context
import app.errorhandling.DisposableHolder
import app.errorhandling.SubscriberFactory
import app.itemlist.ResultConsumer
import app.location.model.MemberLocationWrapper
import app.location.model.RetailStorePagePopupWrapper
import app.aldalor.RetailStorePrefs
import app.config2.AppConfig
import app.resources8.FlowableUtils
import apiclient.memberSelectedRetailStoreFetch
import com.torlanix.base.api.TorlaNixApiClientV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PxRetailStoreHelper(context: Context) {
    /**
     * RetailStorePrefs is fetched only on the first getCacheManager call, and the lambda keeps the
     * context until then.
     */
    private val cacheLazy = lazy {
        RetailStorePrefs.getInstance(context)
    }

    /** Told when the member's selected store has been fetched (or the fetch failed). */
    fun interface Callback {
        fun onStoreLoaded()
    }

    /** 取得目前 session 的門市資料 */
    fun loadMemberSelectedStore(
        compositeDisposableHelper: DisposableHolder,
        callback: Callback?,
    ) {
        val webApiService = TorlaNixApiClientV2.webApiService
        val shopId = AppConfig.instance.shopId
        // Adding the subscription to the caller's holder lets it be disposed together with the
        // caller's other subscriptions.
        compositeDisposableHelper.disposables.add(
            webApiService.getMemberSelectedRetailStore(shopId)
                .compose(FlowableUtils.schedulersHandling())
                .doOnError(
                    ResultConsumer(
                        callback,
                    ),
                )
                .subscribeWith(
                    SubscriberFactory.createWithErrorLog {
                        // When data is null, every wrapper field is null, so saveStoreInfo changes
                        // nothing, yet onStoreLoaded is still called.
                        saveStoreInfo(
                            MemberLocationWrapper(
                                it.data?.locationId,
                                it.data?.locationName,
                                it.data?.address,
                                it.data?.fullAddress,
                                it.data?.shippingProfileType,
                                it.data?.isEnableRetailStore,
                                it.data?.isDefaultLocation,
                            ),
                        )
                        callback?.onStoreLoaded()
                    },
                ),
        )
    }

    /**
     * The fetch runs on the IO dispatcher; saving and building the popup happen back on the
     * caller's context. The result is null for an unsuccessful response or a body without data; a
     * missing popupAlert gives empty title and message with enable false.
     */
    suspend fun getMemberLocationWithCoroutine(): RetailStorePagePopupWrapper? {
        val shopId = AppConfig.instance.shopId
        return withContext(Dispatchers.IO) { memberSelectedRetailStoreFetch(shopId) }.let {
            if (it.isSuccessful) {
                // return@let exits only the let block, so the function returns null without
                // touching the cache.
                val memberSelectedRetailStoreData = it.body()?.data ?: return@let null
                saveStoreInfo(
                    MemberLocationWrapper(
                        memberSelectedRetailStoreData.locationId,
                        memberSelectedRetailStoreData.locationName,
                        memberSelectedRetailStoreData.address,
                        memberSelectedRetailStoreData.fullAddress,
                        memberSelectedRetailStoreData.shippingProfileType,
                        memberSelectedRetailStoreData.isEnableRetailStore,
                        memberSelectedRetailStoreData.isDefaultLocation,
                    ),
                )
                RetailStorePagePopupWrapper(
                    memberSelectedRetailStoreData.popupAlert?.title ?: "",
                    memberSelectedRetailStoreData.popupAlert?.message ?: "",
                    memberSelectedRetailStoreData.popupAlert?.isEnable ?: false,
                )
            } else {
                null
            }
        }
    }

    fun getCacheManager(): RetailStorePrefs {
        return cacheLazy.value
    }

    /**
     * @return pageAction
     */
    fun getPageAction(pageCode: String?): String {
        // Takes the first cached channel with an equal pageCode; a null pageCode matches only a
        // channel whose pageCode is null, and no match gives Back.
        val storeChannelsItem = getCacheManager().getStoreChannels().find {
            it.pageCode == pageCode
        } ?: return StoreNavigationAction.Back.value

        // For example, typeDef "HybridRetailStore" gives GoToHybridRetailStorePage, whose string
        // is "HybridRetailStore"; a null or unlisted typeDef becomes UnKnown and so Back.
        return when (PageType2.fromValue(storeChannelsItem.typeDef)) {
            PageType2.RetailStore -> StoreNavigationAction.GoToRetailStorePage.value
            PageType2.HybridRetailStore -> StoreNavigationAction.GoToHybridRetailStorePage.value
            else -> StoreNavigationAction.Back.value
        }
    }

    /**
     * True only for a channel typed RetailStore or HybridRetailStore; an uncached page code gives
     * false.
     */
    fun isRetailStorePage(pageCode: String): Boolean {
        val storeChannel = getCacheManager().getStoreChannels().find { it.pageCode == pageCode } ?: return false

        return when (PageType2.fromValue(storeChannel.typeDef)) {
            PageType2.RetailStore, PageType2.HybridRetailStore -> true
            else -> false
        }
    }

    /**
     * pageCode 是否為實體門市頁面
     * @return true 需導頁到門市頁面，false 會進頁面留在該原本的頁面
     */
    fun shouldRedirectToStore(pageCode: String?): Boolean {
        // Redirects only when the retail store feature is on, the page code maps to a retail or
        // hybrid store channel, and no usable store is cached: a location id of 0 or the store flag off.
        return pageCode != null && AppConfig.isRetailStoreEnabled && isRetailStorePage(pageCode) &&
            (getCacheManager().getLocationId() == 0 || !getCacheManager().isLocationStoreEnable())
    }

    /**
     * Each value is written only when non-null, and strings must also be non-empty, so a partial
     * response keeps earlier cached values. A locationId of 0 and Boolean false are still stored,
     * since only null is skipped.
     */
    fun saveStoreInfo(wrapper: MemberLocationWrapper) {
        wrapper.locationId?.let {
            getCacheManager().setLocationId(it)
        }

        wrapper.locationName?.let {
            if (it.isNotEmpty()) {
                getCacheManager().setLocationStoreName(it)
            }
        }

        wrapper.deliveryAddress?.let {
            if (it.isNotEmpty()) {
                getCacheManager().deliveryAddress = it
            }
        }

        wrapper.fullAddress?.let {
            if (it.isNotEmpty()) {
                getCacheManager().setFullAddress(it)
            }
        }

        wrapper.shippingType?.let {
            if (it.isNotEmpty()) {
                getCacheManager().selectedShippingType = it
            }
        }

        wrapper.isEnableRetailStore?.let {
            getCacheManager().setLocationStoreEnable(it)
        }

        wrapper.isDefaultLocation?.let {
            getCacheManager().isDefaultLocation = it
        }
    }

    enum class PageType2(val value: String) {
        Home("Home"),
        PartialPickup("PartialPickup"),
        Normal("Normal"),
        PreOrder("PreOrder"),
        RetailStore("RetailStore"),
        HybridRetailStore("HybridRetailStore"),
        UnKnown("UnKnown"),
        ;
        companion object {
            /**
             * Matching is exact and case-sensitive, so "retailstore" or null returns UnKnown.
             */
            fun fromValue(value: String?): PageType2 {
                return values().find { it.value == value } ?: UnKnown
            }
        }
    }

    /**
     * The value strings are what getPageAction returns. GoToHybridRetailStorePage uses
     * "HybridRetailStore", the same string as PageType2.HybridRetailStore, not its own name.
     */
    enum class StoreNavigationAction(val value: String) {
        Back("Back"),
        GoToRetailStorePage("GoToRetailStorePage"),
        GoToHybridRetailStorePage("HybridRetailStore"),
        GoToShoppingCart("GoToShoppingCart"),
        ;
        companion object
    }
}
