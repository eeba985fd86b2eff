/*
 * Registers three async tasks that gather launch link data into the view model: a deferred app
 * link from the Facebook SDK, the intent's data URI when its scheme passes the checker, and the
 * dynamic link parser's result for the intent. Each task writes a separate field.
 */
package app.welcomepage

import android.content.Intent
import navigation.DynamicLinkParser
import app.util2.AsyncBuilder
import app.util2.UrlSchemeChecker
import com.facebook.applinks.AppLinkData
import pelnomex.AppLinkCallback
import pelnomex.FacebookManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LinkTasksCollector(
    private val viewModel: WelcomePageViewModel,
    private val intent: Intent?,
    private val handler: DynamicLinkParser
) : (AsyncBuilder<Any?>) -> Unit {

    override fun invoke(collector: AsyncBuilder<Any?>) {
        collector.collect {
            // Bridges the SDK callback into the coroutine; the task stays suspended until the
            // callback resumes it.
            viewModel.pendingUri = suspendCoroutine { continuation ->
                AppLinkData.fetchDeferredAppLinkData(
                    viewModel.repo.context,
                    AppLinkCallback(
                        FacebookManager.getInstance().state
                    ) {
                        continuation.resume(it)
                    })
            }
        }
        collector.collect {
            if (UrlSchemeChecker.isValidUrlScheme(intent?.data?.toString())) {
                viewModel.pendingPayload = intent?.data?.toString()
            }
        }
        collector.collect {
            viewModel.pendingIntentData = handler.handleIntent(intent)
        }
    }
}
