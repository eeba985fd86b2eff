package agathamonitor

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torlanix.base.agatha.AgathaLogWorker

/**
 * Keeps the stored Agatha events flowing to the logger service: each call queues one more
 * AgathaLogWorker run after the current one, so the store is sent batch by batch until a run finds
 * it empty (that run queues nothing). A failed run fails the runs queued behind it.
 */
class AgathaMonitor private constructor(private val context: Context) {

    fun autoCustomActionDetect() {
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            OneTimeWorkRequest.Builder(AgathaLogWorker::class.java).build()
        )
    }

    companion object {
        private const val WORK_NAME = "com.torlanix.base.agatha.AgathaLogWorker"

        @Volatile
        private var instance: AgathaMonitor? = null

        @JvmStatic
        fun getInstance(context: Context): AgathaMonitor =
            instance ?: synchronized(this) {
                instance ?: AgathaMonitor(context.applicationContext).also { instance = it }
            }
    }
}
