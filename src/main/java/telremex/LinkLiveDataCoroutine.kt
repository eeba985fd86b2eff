/*
 * Forwards the data source factory's page info LiveData into the view model's pageSource mediator:
 * run registers pageInfoSource as a source, and SourceObserver reposts each emitted wrapper to
 * pageSource.
 */
package telremex

import androidx.lifecycle.Observer
import app.salepage.OrderByDataWrapper
import app.salepage.TelreMexDataSourceFactory
import com.torlanix.px.telremex.PxTelreMexMainViewModel

class LinkLiveDataCoroutine(
    private val viewModel: PxTelreMexMainViewModel,
    private val dataSource: TelreMexDataSourceFactory
) {
    suspend fun run() {
        viewModel.pageSource.addSource(
            dataSource.pageInfoSource,
            SourceObserver(viewModel)
        )
    }

    class SourceObserver(private val viewModel: PxTelreMexMainViewModel) : Observer<OrderByDataWrapper> {
        override fun onChanged(wrapper: OrderByDataWrapper?) {
            // postValue accepts updates from any thread, and a null wrapper is forwarded
            // unchanged.
            viewModel.pageSource.postValue(wrapper)
        }
    }
}
