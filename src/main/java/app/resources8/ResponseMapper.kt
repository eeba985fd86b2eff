/*
 * Maps RxJava stream results for announcements and for point-coupon exchange, with the conversion
 * chosen by the constructor's kind. The companion's announcementMapper and couponMapper are the
 * ready instances for the two kinds. Casts are unchecked, so each instance must receive the input
 * type its field declares, or apply throws ClassCastException.
 */
package app.resources8

import app.api.url.ApiErrorCode
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode
import com.torlanix.graphql.api.AppAnnouncementQuery
import com.torlanix.module.coupon.service.ExchangeCouponException
import coupon.exchange.CouponExchangePoint
import io.reactivex.functions.Function
import com.apollographql.apollo.api.Response

/**
 * Converts a GraphQL response into an [AnnouncementAction] list (kind 0), or checks the return
 * code of a point coupon exchange (any other kind).
 */
class ResponseMapper<T1 : Any, R>(private val kind: Int) : Function<T1, R> where R : Any {

    @Suppress("UNCHECKED_CAST")
    override fun apply(responseBody: T1): R {
        return when (kind) {
            0 -> {
                val response = responseBody as Response<AppAnnouncementQuery.Data>
                // Null data at any level gives an empty list rather than an error.
                response.data?.welcomePage?.appAnnouncementList?.actions?.let { actions ->
                    val announcementActions = ArrayList<AnnouncementAction>(
                        actions.size
                    )
                    for (action in actions) {
                        val announcementAction = AnnouncementAction()
                        // A null item or a null code becomes code 0.
                        announcementAction.code = action?.code?.toInt() ?: 0
                        // A null item still adds an entry, with null message, announcementId and
                        // frequency.
                        announcementAction.message = action?.message
                        announcementAction.announcementId = action?.announcementId
                        announcementAction.frequency = action?.frequency
                        announcementActions.add(announcementAction)
                    }
                    announcementActions
                } ?: arrayListOf<AnnouncementAction>()
            }
            else -> {
                val returnCode = responseBody as ExchangePointCouponReturnCode
                // Destructuring follows the component order of ExchangePointCouponReturnCode, so
                // the names here hold whatever its first three components are.
                val (result, cyteRoSlaveId, message) = returnCode
                // Only API0001 succeeds; any other result, null included, throws
                // ExchangeCouponException, so the stream errors with the server message.
                if (!ApiErrorCode.API0001.toString().equals(result)) {
                    throw ExchangeCouponException(message)
                }
                // On success the server message and cyteRoSlaveId are passed on to the caller.
                CouponExchangePoint(message, cyteRoSlaveId)
            }
        } as R
    }

    companion object {
        val couponMapper = ResponseMapper<ExchangePointCouponReturnCode, CouponExchangePoint>(Integer.valueOf(1));
        val announcementMapper =
                ResponseMapper<Response<AppAnnouncementQuery.Data>, List<AnnouncementAction>>(Integer.valueOf(0))
    }
}
