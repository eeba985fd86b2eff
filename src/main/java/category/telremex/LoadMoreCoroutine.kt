/*
 * Loads the next page of sale-page items for the presenter and always clears its loading state
 * afterwards, whether the fetch succeeds, fails or is skipped.
 */
package category.telremex

import app.errorhandling.ErrorHandler

internal class LoadMoreCoroutine(
    private val reportErrors: Boolean,
    private val presenter: TelreMexPresenter
) {
    suspend fun run() {
        try {
            // A null curator flag ends the run early, and the finally block still hides loading.
            val curator = presenter.fetchShowTagCategory() ?: return

            val params = TelreMexParams(
                categoryId = presenter.salePageSortId,
                orderBy = presenter.categoryInfo,
                isCuratorable = curator,
                filterOption = presenter.filterState.selectedTelreMexFilterOption,
                locationId = presenter.selectedTagId,
            )

            presenter.repository
                .fetchSalePagePaging(
                    presenter.categoryId,
                    presenter.salePageItems.size / 40,
                    params,
                )
                .collect(SalePageItemsCollector(presenter))

        } catch (throwable: Throwable) {
            if (reportErrors) ErrorHandler.handleError(throwable)
            presenter.run {
                "bff/loadTelreMex: get telreMex error. error: ${throwable.stackTrace}"
            }
        } finally {
            presenter.view.hideLoading()
            presenter.isLoading = false
        }
    }
}
