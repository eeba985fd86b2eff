/*
 * Holds a selected index that starts at 0 and exposes it read-only; setIndex posts, so observers
 * update asynchronously.
 */
package search.filter

import androidx.lifecycle.ViewModel
import app.viewmodel.DefaultLiveData
import app.viewmodel.NonNullLiveData

class FilterIndexViewModel : ViewModel() {

    private val mutableIndex = DefaultLiveData(0)

    val index: NonNullLiveData<Int> = mutableIndex

    fun setIndex(index: Int) {
        mutableIndex.postValue(index)
    }
}
