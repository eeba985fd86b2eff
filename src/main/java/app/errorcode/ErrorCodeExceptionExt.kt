/*
 * Turns failures from coroutine blocks, Retrofit responses and Apollo calls into
 * DisplayCodeException, so callers handle one exception type that carries a display code. Each
 * helper rethrows DisplayCodeException and CancellationException unchanged. That way codes already
 * built are not wrapped again and coroutine cancellation still propagates. Other throwables go to
 * a caller-supplied factory, or, for Apollo, are mapped to a PythiaErrorCode and formatted by
 * buildErrorCode with the BFF host.
 */
package app.errorcode

import app.errorcode.ErrorCodeFormatter.ApiHost
import app.errorcode.ErrorCodeFormatter.PageType
import app.errorcode.ErrorCodeFormatter.buildErrorCode
import app.util2.AsyncBuilder
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.torlanix.base.retrofit.DisplayCodeException
import com.apollographql.apollo.api.Response as ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

@Throws(DisplayCodeException::class)
fun <T> AsyncBuilder<T>.asyncWithErrorCode(
    factory: (Throwable) -> DisplayCodeException,
    block: suspend CoroutineScope.() -> T,
) {
    launch {
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation must pass through untouched, or a cancelled job would surface as an
            // error code.
            if (e is DisplayCodeException || e is CancellationException) {
                throw e
            } else {
                throw factory(e)
            }
        }
    }
}

@Throws(DisplayCodeException::class)
fun <T> Response<T>?.getBodyOrThrow(
    factory: (Throwable) -> DisplayCodeException,
): T {
    try {
        // A null receiver or a null body makes !! throw NullPointerException, which the catch
        // below hands to factory, as it does any exception from body().
        return this?.body()!!
    } catch (throwable: Throwable) {
        throw factory(throwable)
    }
}

@Throws(DisplayCodeException::class)
suspend fun <T> tryThrowPythiaError(
    apiSerial: String,
    pageType: PageType?,
    func: suspend () -> ApiResponse<T>?,
): ApiResponse<T>? {
    return try {
        val apiResponse = func()
        // Only the first GraphQL error is read; a null or empty error list returns the response as
        // is.
        apiResponse?.errors?.takeIf {
            it.isNotEmpty()
        }?.first()?.let { error ->
            val codeStr = error.customAttributes["code"].takeIf {
                it is String
            } as? String ?: ""
            val errorCode = PythiaErrorCode.values().find {
                it.pythiaErrorCode == codeStr
            } ?: PythiaErrorCode.UNKNOWN_ERROR
            // This throw lands in the catch below, which rethrows it unchanged because it is
            // already a DisplayCodeException.
            throw DisplayCodeException(
                buildErrorCode(
                    ApiHost.BFF,
                    apiSerial,
                    errorCode.appErrorCode,
                    pageType = pageType,
                ),
            )
        }
        apiResponse
    } catch (throwable: Throwable) {
        if (throwable is DisplayCodeException || throwable is CancellationException) {
            throw throwable
        } else {
            val errorCode = when (throwable) {
                is ApolloHttpException -> when (throwable.code() / 100) {
                    4 -> PythiaErrorCode.HTTP_400
                    5 -> PythiaErrorCode.HTTP_500
                    else -> PythiaErrorCode.UNKNOWN_ERROR
                }
                is ApolloNetworkException -> PythiaErrorCode.NETWORK_ERROR
                else -> PythiaErrorCode.UNKNOWN_ERROR
            }
            // Example: apiSerial "123", NETWORK_ERROR and SalePage give "B:123.96p".
            val code = buildErrorCode(
                ApiHost.BFF,
                apiSerial,
                errorCode.appErrorCode,
                pageType = pageType,
            )
            throw DisplayCodeException(code)
        }
    }
}
