/*
 * Rebuilds the paging setup with one page list per service offered by the store. It reads the
 * services, builds a wrapper for each and refills pagedLists with fresh mediators. Then, for each
 * wrapper, it creates a TelreMexDataSourceFactory, links the factory's page info into pageSource
 * and attaches a LivePagedList to that wrapper's mediator. It also records the factory in
 * servicePageStates. The wrapper list is posted only at the end, and any throwable aborts the
 * setup partway through.
 */
package telremex

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.errorhandling.ErrorHandler
import app.aldalor.RetailStorePrefs
import app.salepage.TelreMexDataSourceFactory
import app.salepage.filter.SelectedTelreMexFilterOption
import app.salepage2.ServiceData
import app.salepage2.ServiceType
import app.util2.singletonListOf
import category.telremex.TelreMexParams
import com.torlanix.category.SalePageOrderType
import com.torlanix.px.telremex.PxTelreMexMainViewModel
import com.torlanix.px.telremex.data.ServicePageWrapper
import kotlinx.coroutines.withContext
import app.viewmodel.SingleSourceMediatorLiveData

class SetupSalePageDataCoroutine(
    private val logErrors: Boolean,
    private val viewModel: PxTelreMexMainViewModel,
    private val categoryId: Int,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val categoryFilter: SalePageOrderType?
) {
    suspend fun run() {
        try {
            val repository = viewModel.repository
            val storePrefs = RetailStorePrefs.getInstance(repository.context)

            // With no stored services, a single wrapper with empty text and NoService type is
            // used, so at least one page list is still built.
            val servicePageWrappers = storePrefs
                .getServices()
                .ifEmpty { singletonListOf(ServiceData("", ServiceType.NoService)) }
                .map { ServicePageWrapper(it.text, it.type) }

            // Clearing both maps keeps out wrappers from an earlier run, and pagedLists must be
            // filled before the loop because the loop looks entries up by wrapper.
            viewModel.pagedLists.clear()
            viewModel.servicePageStates.clear()
            servicePageWrappers.forEach {
                viewModel.pagedLists[it] = SingleSourceMediatorLiveData()
            }
            val isCuratorable =
                viewModel.repository.getIsCuratorable(categoryId)
            // Dropping the earlier sources means pageSource follows only the factories created
            // below.
            viewModel.pageSource.removeAllSources()

            for (it in servicePageWrappers) {
                val sourceFactory = TelreMexDataSourceFactory(
                    viewModel.viewModelScope,
                    lifecycleScope,
                    viewModel.repository,
                    TelreMexParams(
                        categoryId,
                        categoryFilter,
                        isCuratorable,
                        SelectedTelreMexFilterOption(),
                        RetailStorePrefs.getInstance(viewModel.repository.context).getLocationId(),
                        it.type.value
                    )
                )
                // The page info source is linked on the lifecycle scope's context
                withContext(lifecycleScope.coroutineContext) {
                    LinkLiveDataCoroutine(viewModel, sourceFactory).run()
                }
                // Pages hold 40 items, the initial load is also 40, and with placeholders off the
                // list contains only loaded items.
                val dataSourceLiveData =
                    LivePagedListBuilder(
                        sourceFactory,
                        PagedList.Config.Builder()
                            .setPageSize(40)
                            .setInitialLoadSizeHint(40)
                            .setEnablePlaceholders(false)
                            .build()
                    )
                        .build()

                // Clearing first leaves this mediator relaying only this factory's list.
                viewModel.pagedLists[it]?.run {
                    removeAllSources()
                    addSource(dataSourceLiveData, PagedListObserver(viewModel, it))
                }

                viewModel.servicePageStates[it] = sourceFactory
            }
            // The wrappers are posted after every one has its list and factory, so observers find
            // both maps filled.
            viewModel.servicePageWrappers.postValue(servicePageWrappers)
        } catch (ex: Throwable) {
            // A failure leaves whatever was already set up, and it is reported only when logErrors
            // is true.
            if (logErrors) {
                ErrorHandler.handleError(ex)
            }
        }
    }
}
