/*
 * Runs the login-state GraphQL query on the IO dispatcher and returns its response, cast to
 * Response<Any?>, as a suspend function value.
 */
package app.welcomepage

import apiclient.graphQlQuery
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.LoginStateQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoginStateFetchCoroutine : suspend () -> Response<Any?>? {
    override suspend fun invoke(): Response<Any?>? =
        withContext(Dispatchers.IO) { graphQlQuery(LoginStateQuery()) as Response<Any?> }
}
