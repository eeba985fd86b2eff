package pythia

import com.apollographql.apollo.api.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data of each response; a response that carries errors is first handed to [onError] with
 * its errors and (possibly partial) data, and its data is still emitted.
 */
fun <T> Flow<ResponseWrapper<T>>.handleErrors(onError: (List<Error>, T?) -> Unit): Flow<T?> =
    map { response ->
        if (response.errors.isNotEmpty()) {
            onError(response.errors, response.data)
        }
        response.data
    }
