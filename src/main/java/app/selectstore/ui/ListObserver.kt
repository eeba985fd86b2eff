/*
 * Pushes each emitted value into a PxCategoryAdapter as its item list, cast to List<Any>, then
 * redraws every row.
 */
package app.selectstore.ui

import androidx.lifecycle.Observer
import px.category.PxCategoryAdapter

class ListObserver<T>(
    private val adapter: PxCategoryAdapter
) : Observer<T> {
    override fun onChanged(list: T) {
        adapter.items = list as List<Any>
        adapter.notifyDataSetChanged()
    }
}
