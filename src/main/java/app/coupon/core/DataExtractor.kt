/*
 * Maps RxJava stream values with one of three behaviors chosen by kind, each exposed as a shared
 * companion instance. Kind 0 turns a coupon usage response into a list of CouponHistory, or throws
 * GetCouponHistoryException. Kind 1 pulls the hot search keywords out of a GraphQL result. Kind 2
 * copies the non-null parts of a SidebarBuilder into the process-wide
 * SidebarDataHolder.sidebarData and returns that object.
 */
package app.coupon.core

import com.torlanix.data.model.cytero.CyteRoUsingList
import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import com.torlanix.module.coupon.service.GetCouponHistoryException
import com.torlanix.module.coupon.service.GetCouponHistoryException.GetCouponHistoryErrorType
import coupon.exchange.CouponHistory
import app.api.url.ApiErrorCode
import app.sidebar.SidebarBuilder
import app.sidebar.SidebarDataHolder
import io.reactivex.functions.Function
import java.util.ArrayList

/**
 * Function with three variants.
 * kind 0: coupon history response mapping
 * kind 1: hot keywords response mapping
 * kind 2: sidebar data extraction and assignment
 */
class DataExtractor(
    val kind: Int
) : Function<Any, Any> {

    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            val cyteRoUsingList = t as CyteRoUsingList
            // Only API0001 counts as success; any other code throws an UNKNOWN error carrying the
            // server's message.
            if (ApiErrorCode.API0001.toString() == cyteRoUsingList.ReturnCode) {
                val couponHistoryList = ArrayList<CouponHistory>()
                val data = cyteRoUsingList.Data
                // A successful response with null or empty data throws EMPTY, so a success never
                // yields an empty list.
                if (data == null || data.isEmpty()) {
                    throw GetCouponHistoryException(GetCouponHistoryErrorType.EMPTY, "")
                }
                for (d in cyteRoUsingList.Data) {
                    val couponHistoryBuilder = CouponHistory.Builder()
                    couponHistoryBuilder.cyteRoId = d.CyteRoId
                    couponHistoryBuilder.cyteRoName = d.CyteRoName
                    couponHistoryBuilder.usingDateTime = d.UsingDateTime
                    couponHistoryBuilder.usingSource = d.UsingSource
                    couponHistoryBuilder.usingChannelType = d.UsingChannelType
                    // isUnused is the inverse of IsUsing: an entry with IsUsing true gets isUnused
                    // false.
                    couponHistoryBuilder.isUnused = !d.IsUsing
                    couponHistoryBuilder.usingEndDateTime = d.UsingEndDateTime
                    couponHistoryBuilder.cyteRoSlaveId = d.CyteRoSlaveId
                    couponHistoryBuilder.exchangeLocationId = d.ExchangeLocationId
                    couponHistoryBuilder.isExchangeLocation = d.IsExchangeLocation
                    couponHistoryBuilder.discountTypeDef = d.DiscountTypeDef
                    couponHistoryBuilder.cyteRoTypeDef = d.CyteRoTypeDef
                    couponHistoryList.add(couponHistoryBuilder.build())
                }
                couponHistoryList
            } else {
                throw GetCouponHistoryException(GetCouponHistoryErrorType.UNKNOWN, cyteRoUsingList.Message)
            }
        }
        1 -> {
            val data = t as Android_searchHotKeywordsQuery.Data
            // A missing search, hotKeyword or keyword list gives an empty list.
            data.search?.hotKeyword?.keywords ?: emptyList<String>()
        }
        else -> {
            // kind == 2
            val builder = t as SidebarBuilder
            // Each part overwrites the shared sidebar data only when the builder has it; null
            // parts leave whatever an earlier call stored.
            builder.attributes?.let {
                SidebarDataHolder.sidebarData.attributes = it
            }
            builder.phpCouponList?.let {
                SidebarDataHolder.sidebarData.couponList = it
            }
            builder.cyteRoDetails?.let {
                SidebarDataHolder.sidebarData.cyteRoDetails = it
            }
            builder.categories?.let {
                SidebarDataHolder.sidebarData.categories = it
            }
            builder.promotions?.let {
                SidebarDataHolder.sidebarData.promotions = it
            }
            builder.activities?.let {
                SidebarDataHolder.sidebarData.activityList = it
            }
            // Returns SidebarDataHolder.sidebarData after the updates above, so parts not supplied
            // here come from earlier calls.
            SidebarDataHolder.sidebarData
        }
    }

    companion object {
        @JvmField
        val COUPON_HISTORY = DataExtractor(0)
        @JvmField
        val HOT_KEYWORDS = DataExtractor(1)
        @JvmField
        val SIDEBAR_CONFIG = DataExtractor(2)
    }
}
