/*
 * Checks the hibernation reminder in two steps. First, a shop API call through
 * ShopApiRequestInterceptor in check-hibernation mode records a time in HibernationStore and
 * enqueues unique work named "hibernation_prevent", at most once a day. Second,
 * HibernationRemindWorker, run directly with hand-built WorkerParameters, posts its notification.
 * The HTTP calls never reach a network, because a last interceptor answers 200 itself.
 */
package network.interceptor

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.torlanix.R
import com.torlanix.base.work.HibernationRemindWorker
import hibernation.HibernationStore
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HibernationReminderTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A shop API call through the hibernation interceptor; the server answers 200 here. */
    private fun callShopApi() {
        // The interceptor added last answers every request with an empty 200, so the hibernation
        // interceptor before it sees a full request and response with no network.
        OkHttpClient.Builder()
            .addInterceptor(ShopApiRequestInterceptor(app, ShopApiRequestInterceptor.MODE_CHECK_HIBERNATION))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build()
            }
            .build().newCall(Request.Builder().url("http://localhost/api").build()).execute().close()
    }

    /**
     * Blocks for up to 10 seconds for the state of every work item under the unique name.
     */
    private fun reminders() =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("hibernation_prevent").get(10, TimeUnit.SECONDS)

    /**
     * With the plain Application set in Config, the program's own application class does not run,
     * so WorkManager is set up by hand below and an "already initialized" error is ignored.
     */
    @Test
    @Config(application = Application::class)
    fun aShopApiCallSchedulesTheReminderAtMostOnceADay() {
        // What the manifest's androidx.startup provider does at the app's start.
        try { WorkManager.initialize(app, Configuration.Builder().build()) } catch (already: IllegalStateException) {}
        val store = HibernationStore(app)
        // A stored time of 0 means nothing has been scheduled yet in this test.
        assertEquals(0L, store.lastScheduledTime)
        callShopApi()
        val scheduledAt = store.lastScheduledTime
        // The new time must be within a minute of now, so it was written by this call.
        assertTrue(System.currentTimeMillis() - scheduledAt < 60_000)
        assertEquals(WorkInfo.State.ENQUEUED, reminders().single().state)

        callShopApi()
        // A second call in the same day leaves the stored time unchanged.
        assertEquals(scheduledAt, store.lastScheduledTime)

        // Backdating the stored time by two days (2 × 86,400,000 ms) makes the next call due
        // again.
        store.lastScheduledTime = System.currentTimeMillis() - 2 * 86_400_000L
        callShopApi()
        assertTrue(store.lastScheduledTime >= scheduledAt)
        // Even after the new schedule, only one reminder is enqueued under the unique name.
        assertEquals(1, reminders().count { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun theReminderWorkerPostsTheHibernationNotification() {
        // Granting the permission lets the worker post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The executors run tasks inline on the test thread, and the progress and foreground
        // updaters return futures that never complete, which this worker does not wait on.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            Runnable::run, WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() },
        )
        val result = runBlocking { HibernationRemindWorker(app, params).doWork() }
        assertEquals(ListenableWorker.Result.success(), result)
        // Reads the notification that the worker posted under id 281 from the shadow notification
        // manager.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(281)
        val shown = shadowOf(notification)
        // Only the start of the title is checked against the string resource, while the text must
        // match exactly.
        assertTrue(shown.contentTitle.toString().startsWith(app.getString(R.string.hibernation_reminder_title)))
        assertEquals(app.getString(R.string.hibernation_reminder_message), shown.contentText.toString())
    }
}
