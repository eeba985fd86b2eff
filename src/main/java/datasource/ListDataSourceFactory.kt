/*
 * Builds a fresh paging source on every create call, picking the complete list source when type is
 * 0 and the processing list source for any other value.
 */
package datasource

import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import invitecode.RecordItem
import viewmodel.InviteCodeRecordRepo

class ListDataSourceFactory(
    @JvmField val scope: CoroutineScope,
    @JvmField val repo: InviteCodeRecordRepo,
    @JvmField val type: Int
) :
    DataSource.Factory<Int, RecordItem>() {

    override fun create(): DataSource<Int, RecordItem> {
        return when (type) {
            0 -> CompleteListDataSource(scope, repo)
            else -> ProcessingListDataSource(scope, repo)
        }
    }

}
