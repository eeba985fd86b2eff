package app.retailstore.addressselect

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.util.LiveData2

class ItemListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The writable source; callers outside should observe items instead.
     */
    val mutableItems = LiveData2<List<ListItem<*>>>()

    val items: LiveData<List<ListItem<*>>> = mutableItems
}
