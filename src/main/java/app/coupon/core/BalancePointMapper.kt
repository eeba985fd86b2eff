/*
 * Converts one stream item in one of two ways, picked by caseIndex: case 0 turns a
 * total-balance-point reply into a BigDecimal, and any other index wraps a GraphQL response in a
 * ListResult.
 */
package app.coupon.core

import app.api.url.ApiErrorCode
import app.model.ListResult
import com.apollographql.apollo.api.Response as ApiResponse
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import io.reactivex.functions.Function
import java.math.BigDecimal

class BalancePointMapper(private val caseIndex: Int) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        return when (caseIndex) {
            0 -> {
                val totalBalancePointReturnCode = o as TotalBalancePointReturnCode
                // A return code other than API0001, or API0001 with null data, yields
                // BigDecimal.ZERO instead of an error.
                if (ApiErrorCode.API0001.toString() != totalBalancePointReturnCode.getReturnCode()) {
                    BigDecimal.ZERO
                } else if (totalBalancePointReturnCode.getData() == null) {
                    BigDecimal.ZERO
                } else {
                    totalBalancePointReturnCode.getData().getTotalBalancePoint()
                }
            }
            else -> {
                val apiResponse = o as ApiResponse<*>
                // When the response has null errors, an empty list is passed to ListResult
                // instead.
                ListResult(apiResponse.data, apiResponse.errors ?: emptyList())
            }
        }
    }

    companion object {
        @JvmField
        val BALANCE = BalancePointMapper(0)

        @JvmField
        val LIST_PAIR = BalancePointMapper(1)
    }
}
