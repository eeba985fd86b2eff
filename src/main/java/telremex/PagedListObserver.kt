/*
 * Relays each paged list from one source into the view model's pagedLists entry for its service
 * wrapper, casting the element type on the way.
 */
package telremex

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import app.salepage.TelreMexItem
import com.torlanix.px.telremex.PxTelreMexMainViewModel
import com.torlanix.px.telremex.data.ServicePageWrapper

class PagedListObserver(
    private val viewModel: PxTelreMexMainViewModel,
    private val wrapper: ServicePageWrapper
) : Observer<PagedList<*>> {
    override fun onChanged(pagedList: PagedList<*>?) {
        // If pagedLists has no entry for this wrapper, the update is dropped.
        viewModel.pagedLists[wrapper]?.postValue(pagedList as PagedList<TelreMexItem<*>>?)
    }
}
