/*
 * Builds a new TelreMexDataSource whenever the Paging library asks, sharing one work scope,
 * repository and the current salePageParams, and keeps a reference to the latest source. Its three
 * mediator LiveData let observers keep a single subscription while each new source's page info,
 * empty state and loading state are switched in on lifeCycleScope.
 */
package app.salepage

import androidx.paging.DataSource
import app.viewmodel.SingleSourceMediatorLiveData
import category.telremex.TelreMexParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TelreMexDataSourceFactory(
    private val workScope: CoroutineScope,
    private val lifeCycleScope: CoroutineScope,
    private val repo: TelreMexRepository,
    var salePageParams: TelreMexParams
) : DataSource.Factory<Int, TelreMexItem<*>>() {

    val pageInfoSource = SingleSourceMediatorLiveData<OrderByDataWrapper>()
    val emptyStateSource = SingleSourceMediatorLiveData<Boolean>()
    val loadingStateSource = SingleSourceMediatorLiveData<Boolean>()

    private var currentDataSource: TelreMexDataSource? = null
    fun getCurrentDataSource() = currentDataSource

    override fun create(): DataSource<Int, TelreMexItem<*>> {
        return TelreMexDataSource(
            scope = workScope,
            repo = repo,
            telreMexParams = salePageParams
        ).also {
            currentDataSource = it
            lifeCycleScope.launch {
                currentDataSource?.apply {
                    pageInfoSource.setSource(pageInfo)
                    emptyStateSource.setSource(emptyState)
                    loadingStateSource.setSource(loadingState)
                }
            }
        }
    }
}
