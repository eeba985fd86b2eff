package app.resources8

import app.cache.gh.MainThreadTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Composes the flowable with a [MainThreadTransformer].
 */
fun <T : Any> Flowable<T>.composeFlowable(): Flowable<T> = compose(MainThreadTransformer<T>())

/**
 * Runs API flowables on the io scheduler and delivers their items on the main thread.
 */
object FlowableUtils {

    /**
     * Subscribes on the io scheduler and observes on the main thread.
     */
    @JvmStatic
    fun <T : Any> schedulersHandling(): FlowableTransformer<T, T> =
        FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Throws NullPointerException naming [expression] when the flowable is null, as a Kotlin
     * null check of a platform value does.
     */
    @JvmStatic
    @JvmOverloads
    fun <T : Any> composeFlowable(flowable: Flowable<T>?, expression: String = "flowable"): Flowable<T> {
        if (flowable == null) {
            throw NullPointerException("$expression must not be null")
        }
        return flowable.compose(schedulersHandling())
    }

    @JvmStatic
    fun <T : Any> applySchedulers(flowable: Flowable<T>?): Flowable<T> = composeFlowable(flowable)

    @JvmStatic
    fun <T : Any> wrap(flowable: Flowable<T>?, expression: String): Flowable<T> =
        composeFlowable(flowable, expression)
}
