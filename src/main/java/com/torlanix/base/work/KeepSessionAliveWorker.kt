/*
 * Pings the server to keep the login session alive in the background. An HTTP error response
 * requests a retry, while success or any other error finishes the work as a success.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import apiclient.LoginApiServiceHolder
import retrofit2.HttpException

class KeepSessionAliveWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {
            LoginApiServiceHolder.loginApiService.keepSessionAlive()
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
