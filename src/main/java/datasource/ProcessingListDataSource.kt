/*
 * Positional paging source over the repo's processing list, where each load launches a coroutine
 * in scope, fetches a slice by start position and size, and passes it to the paging callback.
 */
package datasource

import androidx.paging.PositionalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import invitecode.RecordItem
import viewmodel.InviteCodeRecordRepo

class ProcessingListDataSource(
    @JvmField val scope: CoroutineScope,
    @JvmField val repo: InviteCodeRecordRepo,
) : PositionalDataSource<RecordItem>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<RecordItem>) {
        scope.launch {
            // Always starts at position 0 and ignores requestedStartPosition.
            val list = repo.getProcessingList(0, params.pageSize)
            callback.onResult(list, 0, list.size)
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<RecordItem>) {
        scope.launch {
            // For example, startPosition 20 and loadSize 10 fetch items 20 to 29.
            val list = repo.getProcessingList(params.startPosition, params.loadSize)
            callback.onResult(list)
        }
    }

}
