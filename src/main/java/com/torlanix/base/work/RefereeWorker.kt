/*
 * Records a referral binding through the web API, using the worker's input data, but only within
 * one day of the referral click. Integer inputs use -1 as the absent marker through inputInt.
 * toWorkResult turns the response body into success only for the API0001 return code, and
 * otherwise into a failure that carries a "reason".
 */
package com.torlanix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import apiclient.WebApiClient
import app.api.url.ApiErrorCode
import com.torlanix.data.model.referee.RefereeInsert
import retrofit2.HttpException

class RefereeWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    // Returns null when the key is absent from the input data
    fun inputInt(key: String): Int? {
        // An input that really holds -1 is also reported as null.
        val t = inputData.getInt(key, -1)
        return if (t == -1) {
            null
        } else {
            t
        }
    }

    fun RefereeInsert?.toWorkResult() = this?.let {
        if (returnCode == ApiErrorCode.API0001.name) {

            Result.success()
        } else {
            Result.failure(Data.Builder().putString("reason", returnCode).build())
        }
    } ?: Result.failure(Data.Builder().putString("reason", "no data").build())

    override suspend fun doWork(): Result {
        return try {
            val guidKey = inputData.getString("GUID_Key")
            val shopId = inputData.getInt("ShopId", 0)
            val locationId = inputInt("LocationId")
            val employeeId = inputInt("EmployeeId")
            val refereeClickTime = inputData.getLong("RefereeClickTime", 0)
            // 24*60*60*1000 is 86,400,000 ms. A missing click time defaults to 0, so the elapsed
            // time is always over a day and the work fails.
            if (System.currentTimeMillis() - refereeClickTime > (24 * 60 * 60 * 1000)) {
                Result.failure(Data.Builder().putString("reason", "over one day").build())
            } else {
                val returnData = WebApiClient.webApiService.insertAppReferee(
                    guid = guidKey.orEmpty(),
                    shopId = shopId,
                    locationId = locationId ?: -1,
                    empId = employeeId,
                    isRequireLogin = true,
                    sourceTypeDef = "ReferrerBindingLink"
                )
                returnData?.body().toWorkResult()
            }
        } catch (e: HttpException) {
            Result.retry()
        }
    }
}
