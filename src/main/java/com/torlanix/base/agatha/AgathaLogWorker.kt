/*
 * A WorkManager coroutine worker that sends stored events in batches, one batch per run. It reads
 * the oldest stored row and fetches up to 30 events with the same metaId. It wraps them with that
 * row's metadata in one request to the shared logger service. It then deletes the sent events
 * whether or not the response succeeded, so the returned result reflects only the HTTP outcome.
 */
package com.torlanix.base.agatha

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import agatha.AgathaMetaData
import agatha.AgathaRequestBody
import agathamonitor.AgathaMonitor
import apiclient.AppLoggerServiceHolder
import com.torlanix.base.agatha.room.AgathaDataBase

class AgathaLogWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {
    // Sends one batch of stored events of the oldest meta data and removes them afterwards.
    override suspend fun doWork(): Result {
        val db = AgathaDataBase.getDatabase(applicationContext)
        val dao = db.agathaDao()

        val count = dao.count()
        // An empty store ends the run here, so getOldest is only called when at least one row
        // exists.
        if (count == 0L) return Result.success()

        val oldest = dao.getOldest()
        val batchSize = 30

        val events = dao.getRecentByMetaId(oldest.metaId, batchSize)
        val metaData = AgathaMetaData(
            lang = oldest.lang,
            appVersionSha = oldest.appVersionSha,
            appVersion = oldest.appVersion,
            shopId = oldest.shopId,
            market = oldest.market,
            env = oldest.env,
            guid = oldest.guid,
            userId = oldest.userId,
            osVersion = oldest.osVersion,
            deviceName = oldest.deviceName,
        )

        val service = AppLoggerServiceHolder.appLoggerService
        val response = service.log(AgathaRequestBody(events, metaData))
        AgathaMonitor.getInstance(applicationContext).autoCustomActionDetect()
        // Passes the number actually fetched, e.g. 12 when only 12 remained, rather than
        // batchSize.
        dao.deleteOldestByMetaId(oldest.metaId, events.size)
        // If log throws, this line and the delete above never run and the events stay stored.
        return if (response.isSuccessful) Result.success() else Result.failure()
    }
}
