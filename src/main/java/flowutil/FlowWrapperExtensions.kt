package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pythia.ResponseWrapper
import com.apollographql.apollo.exception.ApolloException

/**
 * Unwraps each response of the flow to its data. A response that carries errors, or no data,
 * fails the flow with an ApolloException naming the first error.
 */
fun <T> Flow<ResponseWrapper<T>>.asFlowWrapper(): Flow<T> {
    val upstream = this
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            upstream.collect(object : FlowCollector<ResponseWrapper<T>> {
                override suspend fun emit(value: ResponseWrapper<T>) {
                    val data = value.data
                    if (value.errors.isNotEmpty() || data == null) {
                        throw ApolloException(value.errors.firstOrNull()?.message ?: "Response has no data")
                    }
                    collector.emit(data)
                }
            })
        }
    }
}
