package rxutil

import io.reactivex.Flowable
import pythia.ResponseWrapper

/**
 * The data of each response; a response without data ends the Flowable with an error (so an
 * onErrorReturn fallback takes over).
 */
fun <T> Flowable<ResponseWrapper<T>>.mapResponseData(): Flowable<T> =
    map { it.data ?: throw IllegalStateException("Response without data, errors: ${it.errors}") }
