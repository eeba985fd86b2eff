/*
 * Turns a throwable into a report and a user message chosen by its type, using the context from
 * ContextResourceProvider. Nothing happens while the network is unavailable. A
 * CancellationException is unwrapped so that its cause is handled instead.
 */
package app.errorhandling

import android.content.Context
import android.widget.Toast
import app.config2.AppConfig
import app.resource.ContextResourceProvider
import app.resource.ResourceSource
import app.resources.StringIds
import app.util2.ErrorMessages
import app.util2.ErrorReporter
import app.util2.NetworkUtils
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.base.retrofit.NyJsonSyntaxException
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

/**
 * 後台錯誤處理類別
 *
 *
 * Error handler of the backend.
 */
object ErrorHandler {

    @JvmStatic
    fun handleError(throwable: Throwable?) {
        if (throwable != null && throwable.message != null) {
            AppConfig.isDebugMode()
        }
        val context: Context =
            ContextResourceProvider.getInstance().context
        // This early return comes before any branch, so offline errors are neither reported nor
        // shown.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }
        val reporter = ErrorReporter.getInstance()

        when (throwable) {
            is UnknownHostException -> {
                reporter.report(throwable)
                Toast.makeText(
                    context.applicationContext,
                    context.getText(StringIds.network_error),
                    Toast.LENGTH_LONG
                ).show()
            }

            is DisplayCodeException -> {
                reporter.report(throwable)
                ErrorMessages.showDisplayCode(
                    ContextResourceProvider.getInstance().context,
                    throwable.code
                )
            }

            is NyJsonSyntaxException -> {
                // The JSON error is reported as a new Exception whose message joins the cause, the
                // request URL and the response body.
                reporter.report(Exception("Cause: ${throwable.cause} Request: ${throwable.url} Response: ${throwable.body}"))
                ErrorMessages.showGenericError(ContextResourceProvider.getInstance().context)
            }

            is HttpException -> {
                // This branch calls neither the reporter nor any message for an HTTP error. Only a
                // response message of exactly this text leads to the extra call.
                val response = throwable.response()
                if (response != null && response.message() == "session ended, should be logout") {
                    AppConfig.getInstance()
                }
            }

            is CancellationException -> {
                // Recursion follows the cause chain, rechecking the network each time. A
                // cancellation with no cause is dropped silently.
                throwable.cause?.let {
                    handleError(it)
                }
            }

            else -> {
                // A null throwable also lands here: nothing is reported, but the generic error
                // message still shows.
                if (throwable != null) {
                    reporter.report(throwable)
                }
                ErrorMessages.showGenericError(ContextResourceProvider.getInstance().context)
            }
        }
    }


}
