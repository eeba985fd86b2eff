/*
 * Ends the server session in the background. A successful logout, or any error that is not an HTTP
 * error, finishes the work as a success. An HTTP error response asks WorkManager to retry later.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import apiclient.LoginApiServiceHolder
import retrofit2.HttpException

class EndSessionWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {
            LoginApiServiceHolder.loginApiService.logout("text/html")
            Result.success()
        } catch (e: HttpException) {
            // HTTP errors are retried
            Result.retry()
        } catch (e: Exception) {
            // Any other error is ignored
            Result.success()
        }
    }
}
