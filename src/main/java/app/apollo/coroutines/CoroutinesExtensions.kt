package app.apollo.coroutines

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import com.apollographql.apollo.internal.RealApolloCall

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> ApolloCall<T>.toFlow(): Flow<Response<T>> = channelFlow {
    // The call is cloned so collecting the same flow again enqueues a fresh request instead of
    // reusing one that may already have run.
    val clonedCall = this@toFlow.clone()
    // Responses arrive on the call's own threads; the channel buffers them between here and the
    // collector.
    clonedCall.enqueue(object : ApolloCall.Callback<T>() {
        override fun onFailure(e: ApolloException) {
            close(e) // Close the channel with an error
        }

        override fun onResponse(response: Response<T>) {
            // offer throws once the channel has been closed; that failure is swallowed and the response dropped.
            runCatching { trySend(response) }
        }

        // Only COMPLETED ends the flow normally, so a call that can deliver several responses
        // stays open until then.
        override fun onStatusEvent(event: ApolloCall.StatusEvent) {
            if (event == ApolloCall.StatusEvent.COMPLETED) {
                close() // Signal completion normally
            }
        }
    })
    awaitClose { // Runs once the channel is closed or the collector is cancelled
        clonedCall.cancel() // Propagate cancellation to the API call
    }
}

@OptIn(InternalCoroutinesApi::class)
fun <T> ApolloCall<T>.toDeferred(): Deferred<Response<T>> {
    val deferred = CompletableDeferred<Response<T>>()
    // invokeImmediately means that if the deferred is already cancelled, the handler runs right
    // away and the call is still cancelled.
    deferred.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
        if (deferred.isCancelled) {
            cancel() // Cancel the underlying API call if the Deferred is cancelled
        }
    }

    // Failure and response can race with cancellation, so each checks isActive and the first
    // outcome wins.
    val callback = object : ApolloCall.Callback<T>() {
        override fun onFailure(e: ApolloException) {
            if (deferred.isActive) { // Avoid completing an already completed/cancelled deferred
                deferred.completeExceptionally(e)
            }
        }

        override fun onResponse(response: Response<T>) {
            if (deferred.isActive) { // Avoid completing an already completed/cancelled deferred
                deferred.complete(response)
            }
        }
    }

    enqueue(callback)

    // The deferred is returned before any callback fires; awaiting it suspends until the call
    // answers or fails.
    return deferred
}
