/*
 * Exposes two paged lists of RecordItem plus processing and complete counts, all drawn from one
 * InviteCodeRecordRepo. Each list comes from its own ListDataSourceFactory bound to
 * viewModelScope, so loading stops when the view model is cleared. Both lists use pages of 20 with
 * no placeholders.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import invitecode.RecordItem
import datasource.ListDataSourceFactory

class PagedViewModel(repo: InviteCodeRecordRepo) : ViewModel() {
    val processingCount: LiveData<Int>
    val completeCount: LiveData<Int>

    val firstPagedList: LiveData<PagedList<RecordItem>>
    val secondPagedList: LiveData<PagedList<RecordItem>>

    init {
        processingCount = repo.processingCountLiveData
        completeCount = repo.completeCountLiveData

        // This factory gets the value 1 and the second list's factory gets 0;
        // ListDataSourceFactory decides what each value selects.
        val sourceFirstFactory = ListDataSourceFactory(viewModelScope, repo, 1)
        val configFirst = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        this.firstPagedList =  LivePagedListBuilder(sourceFirstFactory, configFirst).build()

        val sourceSecondFactory = ListDataSourceFactory(viewModelScope, repo, 0)
        val configSecond = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        this.secondPagedList = LivePagedListBuilder(sourceSecondFactory, configSecond).build()
    }

}
