/*
 * Provides a lazily created WorkManager bound to the application context, along with constraints
 * that require a connected network.
 */
package app.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

/**
 * 设置任务约束
 */
class WorkScheduler(val appContext: Context) {
  val workManager: Lazy<WorkManager> = lazy { WorkManager.getInstance(appContext) }

  val constraints =
    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

}
