package app.salepage.history

import android.content.Context
import apiclient.WebApiClient
import app.resources8.AppContext
import com.torlanix.data.model.salepage.SalePageShort
import com.torlanix.retrofit.requireBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The recently browsed sale pages: loads them by id and clears the stored browse record.
 */
class TelreMexHistoryRepo {

    /**
     * ids are comma-separated sale page ids ("1,2,3"); a missing list in the answer yields an empty one.
     */
    suspend fun getSalePages(ids: String): List<SalePageShort> {
        val data = withContext(Dispatchers.IO) {
            WebApiClient.webApiService.getSalePageDataByIds(ids).requireBody()
        }
        return data.Data.orEmpty()
    }

    /**
     * Removes the stored ids, in the same preference file TelreMexHistoryFragment reads them from.
     */
    fun clearHistory() {
        AppContext.context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_MULTI_PROCESS)
            .edit()
            .remove(KEY_BROWSE_RECORD)
            .apply()
    }

    companion object {
        /**
         * Records a viewed sale page: its id goes last in the browse record (moved there if it was
         * in already), so TelreMexHistoryFragment, which reverses the record, lists it first.
         */
        fun addHistory(salePageId: Int) {
            val prefs = AppContext.context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_MULTI_PROCESS)
            val ids = prefs.getString(KEY_BROWSE_RECORD, null).orEmpty().split(",").filter { it.isNotBlank() && it != salePageId.toString() }
            prefs.edit().putString(KEY_BROWSE_RECORD, (ids + salePageId.toString()).joinToString(",")).apply()
        }

        private const val PREFERENCE_NAME = "com.torlanix.shared.preference"
        private const val KEY_BROWSE_RECORD = "com.torlanix.browse.record"
    }
}
