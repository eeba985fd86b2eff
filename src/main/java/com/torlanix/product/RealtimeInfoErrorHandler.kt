/*
 * Converts the GraphQL errors from the sale page real-time info query into an exception and throws
 * it, so callers can use it as a never-returning handler.
 */
package com.torlanix.product

import com.apollographql.apollo.api.Error
import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery

internal class RealtimeInfoErrorHandler(private val repo: SalePageRepo) :
    (List<Error>, Android_salePage_realtime_infoQuery.Data) -> Nothing {
    override fun invoke(errors: List<Error>, data: Android_salePage_realtime_infoQuery.Data): Nothing {
        val e = repo.toException(errors)
        ("bff/querySalePageRealtimeInfo error" + e).let {
            throw e
        }
    }
}
