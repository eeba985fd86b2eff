/*
 * Wraps single remote requests as suspend functions that take a flow collector. Each nested class
 * fixes its request arguments at construction and, when invoked, makes one call through
 * WebApiClient and emits at most one value. All but the promotion discount class read the response
 * body from webApiService or webCdnService, and they emit nothing when the response or its body is
 * null. The classes keep no state beyond their arguments, so every invoke makes a fresh call.
 */
package brivanor

import apiclient.WebApiClient
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.FlowCollector

/**
 * Serves only as a namespace with no members of its own. The classes inside are nested rather than
 * inner, so they are built without an outer instance.
 */
class BrivaNorV2Repo {
    class BrivaNorSettingListFlow (private val shopId: Int) : suspend (FlowCollector<BrivanorSettingListReturnCode>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BrivanorSettingListReturnCode>){
            // A null response or null body ends invoke without emitting, so the collector receives
            // no value rather than an error. Exceptions thrown by the call propagate out of
            // invoke.
            WebApiClient.webCdnService.getBrivaNorSettingList(shopId)?.body()?.let {
                collector.emit(it)
            }
        }
    }

    class VipMemberDisplaySettingsFlow(private val shopId: Int) : suspend (FlowCollector<VIPMemberDisplaySettings>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<VIPMemberDisplaySettings>) {
            WebApiClient.webApiService.getVIPMemberDisplaySettings(shopId)?.body()?.let {
                collector.emit(it)
            }
        }
    }

    /**
     * isSkipCache is forwarded unchanged as the second argument of getVipInfo.
     */
    class VipInfoFlow (private val shopId: Int, private val isSkipCache: Boolean) : suspend (FlowCollector<VipMemberDataRoot>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<VipMemberDataRoot>){
            WebApiClient.webApiService.getVipInfo(shopId, isSkipCache)?.body()?.let {
                collector.emit(it)
            }
        }
    }

    class VipMemberCustomLinkSettingsFlow (private val shopId: Int) : suspend (FlowCollector<VipMemberDisplayLink>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<VipMemberDisplayLink>) {
            WebApiClient.webCdnService.getVipMemberCustomLinkSettings(shopId)?.body()?.let {
                collector.emit(it)
            }
        }
    }

    /**
     * This class and NonVipOpenCardPresentStatusFlow take the same arguments and emit the same
     * type, but they call different endpoints.
     */
    class OpenCardPresentStatusFlow (private val shopId: Int, private val memberId:String) : suspend (FlowCollector<PresentStatus>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<PresentStatus>) {
            WebApiClient.webApiService.getOpenCardPresentStatus(shopId,memberId)?.body()?.let {
                collector.emit(it)
            }

        }
    }

    class NonVipOpenCardPresentStatusFlow (private val shopId: Int,private val memberId:String) : suspend (FlowCollector<PresentStatus>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<PresentStatus>) {
            WebApiClient.webApiService.getNonVIPOpenCardPresentStatus(shopId,memberId)?.body()?.let {
                collector.emit(it)
            }
        }
    }

    /**
     * Arguments are forwarded in constructor order, and level is passed through even when it is
     * null.
     */
    class ShopPromotionDiscountListFlow(private val shopId: Int,
                                        private val activityStatus:Int,
                                        private val customerId:String,
                                        private val skip:Int,
                                        private val take:Int,
                                        private val order:String,
                                        private val orderBy:String,
                                        private val level:Int?
    ) : suspend (FlowCollector<PromotionDiscount>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<PromotionDiscount>) {
            // There is no null check here, so the returned value is always emitted, and the
            // trailing argument is always null.
            WebApiClient.getShopPromotionDiscountList(
                shopId,activityStatus,customerId,skip,take,order,orderBy,level,null
            )
                .let { data ->
                    collector.emit(data)
                }
        }
    }

    class ShippingStatusForUserFlow (private val shopId: Int) : suspend (FlowCollector<ShippingStatus>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ShippingStatus>) {
            // Same single-emission rule as above: a null response or null body emits nothing.
            WebApiClient.webApiService.getShippingStatusForUser(shopId)?.body()?.let {
                collector.emit(it)

            }

        }
    }
}
