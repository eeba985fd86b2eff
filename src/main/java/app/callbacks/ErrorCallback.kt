package app.callbacks

import app.login2.AfterLoginHelper
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.FavoriteListQuery
import io.reactivex.functions.Function

/**
 * Stands in for a failed favorites query after login: a response with no data, so the login goes
 * on and the favorites list is left as it is.
 */
class ErrorCallback(private val helper: AfterLoginHelper) : Function<Throwable, Response<FavoriteListQuery.Data>> {
    override fun apply(error: Throwable): Response<FavoriteListQuery.Data> =
        Response.builder<FavoriteListQuery.Data>(FavoriteListQuery(helper.memberId)).build()
}
