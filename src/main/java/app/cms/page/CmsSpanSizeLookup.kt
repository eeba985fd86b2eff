package app.cms.page

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CmsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * With no adapter set every position gets span 1; otherwise 3 of 6 spans means two items share
     * a row.
     */
    override fun getSpanSize(position: Int): Int {
        val adapter = this.adapter ?: return 1
        val type = adapter.getItemViewType(position)
        // View types 6 and 13 take half of the row, all others the full row
        return if (type == 6 ||
            type == 13
        ) {
            3
        } else {
            6
        }
    }
}
