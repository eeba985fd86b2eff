/*
 * Each emitted list replaces the adapter's items wholesale, then notifyDataSetChanged redraws
 * every row.
 */
package app.retailstore.addressselect

import androidx.lifecycle.Observer
import px.category.PxCategoryAdapter

class ListUpdateObserver(private val adapter: PxCategoryAdapter) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as List<ListItem<*>>).apply {
            adapter.items = this
            adapter.notifyDataSetChanged()
        }
    }
}
