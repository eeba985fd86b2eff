/*
 * Keeps up to ten recent search queries as one JSON array string in private shared preferences,
 * oldest first. The history getter decodes that string again on every read, and addQuery rewrites
 * the whole string each time.
 */
package app.search

import android.content.Context
import app.api.url.ApiUrls.gson as sGson
import preferences.PreferenceDelegate
import com.google.gson.reflect.TypeToken

class SearchHistory(context: Context) {

    private val prefsProvider = lazy {
        context.getSharedPreferences("com.torlanix.searchview.searchResult", Context.MODE_PRIVATE)
    }

    private var historyMergedString by PreferenceDelegate(prefsProvider.value, "historyItem", "")

    val history: ArrayList<String>
        get() {
            val history: ArrayList<String>? = sGson.fromJson<ArrayList<String>>(
                this.historyMergedString,
                object : TypeToken<ArrayList<String>>() {

                }.type
            )
            // Falls back to an empty list when Gson decodes nothing from the stored string.
            return history ?: arrayListOf()
        }

    fun addQuery(query: String) {
        val newHistory = this.history

        // A repeated query is removed first, so it appears only once, at the newest end.
        if (newHistory.contains(query)) {
            newHistory.remove(query)
        }

        newHistory.add(query)

        // Example: with ten stored queries and a new one, the size reaches 11 and the oldest entry
        // at index 0 is dropped.
        if (newHistory.size > 10) {
            newHistory.removeAt(0)
        }

        historyMergedString = sGson.toJson(newHistory)
    }

    /**
     * Forgets every stored query.
     */
    fun clear() {
        historyMergedString = ""
    }
}
