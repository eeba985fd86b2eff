/*
 * An RxJava Function whose type code picks how a response is converted. Code 0 reads a GraphQL
 * coupon list into CouponCheckData items, code 1 takes the first member status from a status list,
 * and any other code reads search suggestion terms. Input and output are typed Any, so each branch
 * casts the response, and a response of another type throws ClassCastException. The three
 * companion instances are preset with codes 0, 1 and 2.
 */
package app.cytero

import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.graphql.api.CouponListQuery
import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import coupon2.CouponCheckData
import com.apollographql.apollo.api.Response as ApiResponse
import app.coupon.core.CouponRepository
import io.reactivex.functions.Function

class ResponseMapper(val type: Int) : Function<Any, Any> {

    companion object {
        @JvmField
        val couponListMapper = ResponseMapper(0)
        @JvmField
        val cyteRoStatusMapper = ResponseMapper(1)
        @JvmField
        val searchSuggestMapper = ResponseMapper(2)
    }

    override fun apply(
        response: Any
    ): Any {
        return when (type) {
            0 ->
                ((response as ApiResponse<*>).data as CouponListQuery.Data?)?.couponList?.feed.orEmpty().map {
                    CouponCheckData(
                        id = it?.coupon?.id?.toInt() ?: 0,
                        startDate = it?.coupon?.useStartDate?.millis ?: 0,
                        endDate = it?.coupon?.useEndDate?.millis ?: 0,
                        kind = it?.coupon?.kind ?: ""
                    )
                }
            1 -> {
                (response as CyteRoStatusList).let { statusList ->
                    val memberStatusList = statusList.MemberCyteRoStatusList
                    // A null or empty member list returns the shared EMPTY_STATUS_LIST from
                    // CouponStatusHelper instead of a status.
                    if (memberStatusList != null && memberStatusList.size > 0) {
                        return statusList.MemberCyteRoStatusList[0]
                    }
                    return com.torlanix.module.coupon.service.CouponStatusHelper.EMPTY_STATUS_LIST
                }
            }
            else -> {
                ((response as Android_searchSuggestKeywordsQuery.Data).search)?.suggestKeyword?.suggestKeywords?.map { it.termText }.orEmpty()
            }
        }
    }
}
