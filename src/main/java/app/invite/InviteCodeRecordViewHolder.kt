/*
 * Holds one page of invite code records: a RecyclerView fed by a paged adapter, plus an empty
 * layout that gives way once rows arrive.
 */
package app.invite

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import invitecode.RecordListAdapter
import app.resources8.ViewIds

class InviteCodeRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Lazy lookups let the adapter's observer and the init block reach these views after the item
     * view exists.
     */
    val emptyLayout: View by lazy { itemView.findViewById(ViewIds.invite_code_record_empty_layout) }
    val recyclerView: RecyclerView by lazy { itemView.findViewById(ViewIds.invite_code_record_recycler_view) }
    val adapter = RecordListAdapter().also {
        it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            private var inserted = false
            // Visibility flips only on the first non-empty insert; later inserts are ignored, and
            // removals never bring the empty layout back.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (!inserted && itemCount > 0) {
                    inserted = true
                    recyclerView.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                }
            }
        })
    }

    /** Shows the records of one page (0 or 1) of the record pager. */
    fun bind(list: androidx.paging.PagedList<invitecode.RecordItem>, position: Int) = adapter.submitList(list)

    /**
     * Kotlin runs initializers in declaration order, so the adapter above already exists when it
     * is attached here.
     */
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }
}
