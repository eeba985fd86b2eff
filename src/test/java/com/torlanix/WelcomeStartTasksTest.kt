/*
 * Checks that the welcome page's start tasks that wait on outside SDKs finish here with nothing to
 * hand on. The deep-link tasks leave no pending URI or intent data, and the FCM token fetch
 * returns null. Both run through finishes, which starts the work on the IO dispatcher and keeps
 * idling the main looper, since the SDKs' callbacks may be posted there.
 */
package com.torlanix

import android.content.Intent
import android.os.Looper
import app.firebase.FcmTokenFetcher
import app.welcomepage.WelcomePageRepoV2
import app.welcomepage.WelcomePageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import navigation.DynamicLinkParser
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The welcome page's start awaits outside SDKs; each calls back here, with nothing to hand on. */
@RunWith(RobolectricTestRunner::class)
class WelcomeStartTasksTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs [block] on IO as the welcome page does, idling the main looper until it ends. */
    private fun <T> finishes(block: suspend CoroutineScope.() -> T): T {
        // Polls every 10 ms for up to 30 s. If the task still hasn't completed, the assert fails,
        // so getCompleted is reached only for a completed task.
        val task = CoroutineScope(Dispatchers.IO).async(block = block)
        val end = System.currentTimeMillis() + 30_000
        while (!task.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("still waiting after 30 s", task.isCompleted)
        return task.getCompleted()
    }

    @Test
    fun deferredAppLinkAndDynamicLinkCallBackEmpty() {
        // Refused first, so that the advertising-ID bind doesn't keep the deferred app link
        // request waiting.
        refusePlayServicesBinding()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, WelcomePageActivity::class.java)
        val viewModel = WelcomePageViewModel(WelcomePageRepoV2(app))

        // awaitAll waits for every deferred the tasks return, so the block ends only once each SDK
        // has called back.
        finishes { viewModel.prepareDeepLinkTasks(this, DynamicLinkParser(), launch).awaitAll() }

        assertNull(viewModel.pendingUri)
        assertNull(viewModel.pendingIntentData)
    }

    @Test
    fun fcmTokenFetchCallsBackWithoutAToken() {
        assertNull(finishes { FcmTokenFetcher().fetchToken() })
    }
}
