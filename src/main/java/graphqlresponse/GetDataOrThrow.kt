package graphqlresponse

import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

/**
 * Returns the response's data. When the response carries GraphQL errors, [onErrors] receives them
 * (with the data) and throws; a response without data throws an ApolloException.
 */
@Suppress("UNCHECKED_CAST")
fun <D : Any> getDataOrThrow(response: Response<*>, onErrors: (List<Error>, D) -> Nothing): D {
    val data = response.data as D?
    val errors = response.errors.orEmpty()
    if (data == null) {
        throw ApolloException(errors.firstOrNull()?.message ?: "Response has no data")
    }
    if (errors.isNotEmpty()) {
        onErrors(errors, data)
    }
    return data
}
