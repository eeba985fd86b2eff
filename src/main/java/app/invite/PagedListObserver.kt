/*
 * Stores each new PagedList on the shared adapter and refreshes the matching row. Index 0 writes
 * clickListener and row 0; any other index writes extra and row 1.
 */
package app.invite

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import cms.buyagain.MultiTypeListAdapter
import invitecode.RecordItem

/**
 * When PagedList load page data, call notifyItemChanged(0) or notifyItemChanged(1)
 */
class PagedListObserver(val owner: MultiTypeListAdapter, val index: Int) : Observer<Any?> {
    override fun onChanged(p: Any?) {
        when (index) {
            0 -> {
                owner.clickListener = p as PagedList<RecordItem>
                owner.notifyItemChanged(0)
            }
            else -> {
                owner.extra = p as PagedList<RecordItem>
                owner.notifyItemChanged(1)
            }
        }
    }
}
