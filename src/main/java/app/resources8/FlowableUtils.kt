package app.resources8

import app.cache.gh.MainThreadTransformer
import io.reactivex.Flowable

/**
 * Composes the flowable with a [MainThreadTransformer].
 */
fun <T : Any> Flowable<T>.composeFlowable(): Flowable<T> = compose(MainThreadTransformer<T>())
