package pythia

import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow: each collect collects the upstream once and emits one wrapper per response.
 */
class FlowResponseWrapper<T>(private val upstream: Flow<Response<T>>) : Flow<ResponseWrapper<T>> {

    override suspend fun collect(collector: FlowCollector<ResponseWrapper<T>>) {
        upstream.collect(object : FlowCollector<Response<T>> {
            override suspend fun emit(value: Response<T>) {
                collector.emit(ResponseWrapper(value.data, value.errors ?: emptyList()))
            }
        })
    }
}
