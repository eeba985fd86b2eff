package app.welcomepage

import apiclient.GraphQlQuerySuspendLambda
import com.torlanix.graphql.api.LoginStateQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the login-state GraphQL query on the IO dispatcher and returns its raw result.
 */
internal class LoginStateFetchCoroutine : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        withContext(Dispatchers.IO, GraphQlQuerySuspendLambda(LoginStateQuery()))
}
