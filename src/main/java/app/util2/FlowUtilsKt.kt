package app.util2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Each transformed inner flow is collected completely before the next upstream value is handled.
fun <T, R> Flow<T>.compatFlatMapConcat(transform: suspend (T) -> Flow<R>): Flow<R> {
    return flow {
        collect { value ->
            emitAll(transform(value))
        }
    }
}
