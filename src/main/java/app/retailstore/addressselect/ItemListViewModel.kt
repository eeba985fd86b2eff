package app.retailstore.addressselect

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.util.LiveData2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The writable source; callers outside should observe items instead.
     */
    val mutableItems = LiveData2<List<ListItem<*>>>()

    val items: LiveData<List<ListItem<*>>> = mutableItems

    private var queryJob: Job? = null

    /**
     * Looks up addresses matching [query] with the platform geocoder and publishes them as
     * suggestions; a blank query, a missing geocoder or a failed lookup gives no suggestions. A new
     * query cancels the one still running.
     */
    fun submitQuery(query: String) {
        queryJob?.cancel()
        if (query.isBlank() || !Geocoder.isPresent()) {
            mutableItems.value = emptyList()
            return
        }
        queryJob = viewModelScope.launch {
            val suggestions = withContext(Dispatchers.IO) {
                try {
                    Geocoder(getApplication()).getFromLocationName(query, MAX_SUGGESTIONS)
                        .orEmpty()
                        .mapNotNull { it.getAddressLine(0) }
                        .distinct()
                } catch (e: Exception) {
                    emptyList()
                }
            }
            mutableItems.value = suggestions.map { AutoFillAddressItem(it) }
        }
    }

    companion object {
        private const val MAX_SUGGESTIONS = 5
    }
}
