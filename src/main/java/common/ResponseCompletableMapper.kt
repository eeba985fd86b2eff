package common

import app.api.url.ApiErrorCode
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.data.model.apiresponse.ReturnCode
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Turns a server ReturnCode into a Completable: API0001 completes, any other code fails with the
 * server's message.
 */
object ResponseCompletableMapper : Function<ReturnCode, CompletableSource> {

    /** Java callers read the object's own static INSTANCE field. */
    val INSTANCE: ResponseCompletableMapper get() = this

    override fun apply(returnCode: ReturnCode): CompletableSource =
        if (ApiErrorCode.API0001.toString() == returnCode.ReturnCode) {
            Completable.complete()
        } else {
            Completable.error(ApiErrorException(returnCode.Message))
        }
}
