/*
 * Loads one page of the list starting at the view model's nextPage. It publishes the list items
 * and paging to boardLiveData and the filter to filterLiveData.
 */
package ixrorix

import com.apollographql.apollo.api.Input
import com.torlanix.graphql.api.type.PagingInput

/**
 * Fetches staff board list
 *
 * @param viewModel [IxroRixListViewModel]
 */
internal class FetchIxroRixListSuspend(
    private val viewModel: IxroRixListViewModel,
) {

    suspend fun run() {
        try {
            viewModel.startLoading()
            // A fixed 20 is passed with the current nextPage.
            val pagingInput = PagingInput(Input.fromNullable<Int?>(20), viewModel.nextPage)
            val ixroRixStateWrapper = viewModel.ixroRixListRepository.getIxroRixListWithFilter(pagingInput)

            // When paging or its next value is null, nextPage goes back to 0.
            viewModel.nextPage = ixroRixStateWrapper.paging?.next ?: 0
            viewModel.boardLiveData.value = IxroRixHolderData(viewModel.toListItems(ixroRixStateWrapper), ixroRixStateWrapper.paging)
            viewModel.filterLiveData.value = ixroRixStateWrapper.filterItem
        } catch (e: Exception) {
            // a failed fetch leaves the current list as it is
        } finally {
            // finishLoading runs after success and after failure alike.
            viewModel.finishLoading()
        }
    }
}
