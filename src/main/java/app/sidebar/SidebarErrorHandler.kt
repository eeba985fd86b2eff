/*
 * Logs the GraphQL errors of a sidebar query through ErrorReporter, tagged with a fixed
 * IllegalStateException. It returns Unit, so the caller carries on with the response data.
 */
package app.sidebar

import app.util2.ErrorReporter
import com.apollographql.apollo.api.Error
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import io.reactivex.Flowable

class SidebarErrorHandler private constructor() : Function2<List<Error>, Android_getSidebarQuery.Data?, Unit> {

    override fun invoke(error: List<Error>, data: Android_getSidebarQuery.Data?) {
        ErrorReporter.getInstance().logError(IllegalStateException("onApolloError SidebarQuery"), error.toString())
        Flowable.just(data)
    }

    companion object {
        val instance = SidebarErrorHandler()
    }
}
