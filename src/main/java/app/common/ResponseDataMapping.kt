package app.common

import io.reactivex.Flowable
import pythia.ResponseWrapper

/**
 * The data of each response; a response with errors or without data fails the stream.
 */
fun <T : Any> Flowable<ResponseWrapper<T>>.mapResponseData(): Flowable<T> = map { response ->
    val data = response.data
    if (response.errors.isNotEmpty() || data == null) {
        throw RuntimeException(response.errors.firstOrNull()?.message ?: "Response has no data")
    }
    data
}
